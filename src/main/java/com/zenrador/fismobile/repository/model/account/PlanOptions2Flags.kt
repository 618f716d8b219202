/*
 * Names the bits of a 64-bit plan options bitmask, deriving each entry's mask from its position in
 * the enum.
 */
package com.zenrador.fismobile.repository.model.account

import app.parallel.FlagProvider

/**
 * Declaration order is the bit layout: inserting, removing or reordering entries moves every later
 * flag to a different bit.
 */
enum class PlanOptions2Flags : FlagProvider<Long> {
    None,
    ReimbDedAmt,
    SuppressAutoIssueDep,
    MerchantSubstantiation,
    AutoIssueSpouseOnly,
    HidePlanFromParticipant,
    RestrictClaimsProcessing,
    RealTimeFunding,
    DisableEditQleAmount,
    WcaToGenerateDisclosure,

    AcctWithEmpeDeductibleFlag,
    PlanNotReadyForEnrollment,
    EnablePreventElectionReduction,
    SubGrpHZMsgRequired,
    PreventDeductibleFromIncreasing,
    BasePlanRenewed,
    AllowPartialPayrollDeposit,
    ApplySuspensionLogic,
    HideEmprContribFromParticipant,
    ShowPlanUsage,
    HideDeductible,

    EnableHSAAdvanceFunding,
    EnableAccountDormancy,
    ShowCustomPlanDescriptionInCoveragePeriods,
    DCAContinuationCoverage,
    AutoOffsetBalanceDue,
    GracePeriod,
    RequireEnrollment,
    HRATypeChanged,
    PreventDepAcctLinkingByParticipant,
    PreventDepAcctLinkingByAdmin,
    PlanGracePeriodChanged,
    DormancyNoEnrollmentAgentRan,
    TaxationDeadline,
    TaxationDateofService,
    TaxationReimbursementDate,
    AnnualLimitDeadline,
    AnnualLimitDateofService,
    AnnualLimitReimbursementDate,
    PreTaxLimit,
    HideAutoPay,

    HidePayrollInfoandCharts,
    HideDeadlineChart,
    HideFamilyDetails,
    HideCoveragePeriodDetails,
    HideTaxRelatedInfo,
    /**
     * The Unknown entries hold bits 45 to 47, so HideAutoReimburse, ordinal 49, still maps to bit
     * 48.
     */
    Unknown_2_45,
    Unknown_2_46,
    Unknown_2_47,
    HideAutoReimburse
    ;

    // None has no bit; every other entry maps to bit (ordinal - 1)
    override fun getFlag(): Long =
        if (this == None) 0L
        else 1L shl (ordinal - 1)
}
