package com.zenrador.fismobile.repository.model.signup

/**
 * Each code except All and None is a single bit, so several options can be combined into one Long
 * mask.
 */
enum class TpaOption(val code: Long) {
        All(9169328841326329855),
        None(0),
        ProcessEdi(1),  //  process EDI
        AllowSplit(2),
        ForceDefaultPlan(4), // Force Default Plan
        EmailEdiPerformance(8), // Email EDI Performance
        PayFlexNotifyTemplate(16),
        LimitAcctType(32), // Limit Account Type
        UseDupClaimMatch(64), // Use Duplicate Claim Matching
        AllowMultipleClaimEntry(128), // Allow Multiple Claim Entry
        AllowExternalReimb(256), // Allow External Reimbursable
        AllowIneligiblePOSOffset(512), // Allow Ineligible POS Off
        EnableComboCard(1024), // Enable Combo Card
        EnableMbiIias(2048), // Enable MBI+ IIAS    
        EnableTpaIiasUpdatePlans(4096), // Enable TPA IIAS Updates Of Plans
        EnableTpaIiasUpdateMtcs(8192), // Enable TPA IIAS Updates of MTCs
        PrintCorrispondenceAtASC(16384), // Print Correspondence at ASC
        PrintStatementsAtASC(32768), // Print Statements at ASC
        PrintReimbursementsAtASC(65536), // Print Reimbursements at ASC
        ChangedPlanPriorityByPlanYear(131072), // Allow to change plan priority by Plan Year
        AutoTerminateParticipants(262144), // Auto-Terminate Participants
        AutoTerminateAccounts(524288), // Auto-Terminate Accounts
        CheckDupUponClaimEntry(1048576), // Check for Duplicates Upon Claim Data Entry
        AllowOver10ClaimsPerCheck(2097152), // Allow Over 10 Claims Per Check
        TpaQueueCommunication(4194304),
        PayProvider(8388608), // Pay Provider
        AllowEmpeSelfCreation(16777216), // Allow Employee Creation
        SelfCreationUseSSN(33554432), // Self Creation Uses SSN
        OnlineEnrollPrePopSSN(67108864), // Online Enrollment Pre-Populate SSN
        OnlineEnrollPrePopDoB(134217728), // Online Enrollment Pre-Populate DOB
        OnlineEnrollPrePopMMN(268435456), // Online Enrollment Pre-Populate MMN
        OnlineEnrollPrePopDrivLic(536870912), // Online Enrollment Pre-Populate Driving License
        AllowPendingContributions(1073741824), // Allow Pending Contributions
        AutoGenSSNForEmpeSelfCreation(2147483648), // Auto Generate SSN for Employee Self Creation
        UseEmpeIdForEmpeSelfCreatiom(4294967296), // Use EmployeeID for Employee Self Creation
        EnableDupDepositWarnForUIDeposits(8589934592),
        SetDefaultMCCAcctSetting(17179869184), // Set Default MCC Acct Setting
        AutoClaimReversal(34359738368), // Auto Claim Reversal
        EnablePinMailers(68719476736), // Enable Pin Mailers
        AutoTempInactivateParticipantPrimaryCards(137438953472), // Automatically temp inactivate ppt primary card(s)
        TpaGetCurrentSessionsOn(274877906944), // TPA Get Current Sessions
        MarketplaceIntegration(549755813888), // Marketplace Integration
        HideEmpeProcNotes(1099511627776), // Hide Employee Process Notes
        EnableFraudPrevent(2199023255552),
        Card(4398046511104), //  card
        CardReimbursementDefault(8796093022208), // Card Reimbursement Default
        PopulateRunOutDays(17592186044416), // Populate Run Out Days
        SkipEDIDataComparison(35184372088832),
        EmployerIDwithNoPrefix(70368744177664),
        EnforceCalculatedPOSLimit(140737488355328), // Enforce calculated POS limit
        AllowDependentPrivacy(281474976710656), // Allow Dependent Privacy
        AllowDepPrivFor18Plus(562949953421312), // Allow Dependent Privacy for 18 and Older
        DepPrivacyCommOption(1125899906842624), // Dependent Privacy Communication Option
        EmprTaxIdReq(2251799813685248),  // Employer Tax ID Required
        ManageEmprPayrollFileUploadViaProfile(4503599627370496), // Manage the Employer Payroll File Upload Via Profile
        NotAllowEmailReport(9007199254740992), // Not Allow Email Report
        BypassProcessAcctCreationDeposit(18014398509481984),
        ProcessCustomEdi(72057594037927936),  //  process Custom EDI
        OCRAIClaimsProcessing(144115188075855872),  // OCRAI Claims Processing
        EnableEmployerInvoicing(288230376151711744),  // Enable Employer Invoicing
        AllowSelEmployerByNameInRegistration(576460752303423488),  //   Allow the employee to select the employer by name during self-registration
        HideHeaderofParticipantCommunicationsTemplates(1152921504606846976),
        Payroll(2305843009213693952), // Payroll
        HidePIAccountsFromRest(4611686018427387904),  //   Hide P/I Accounts from REST
        ;

    /**
     * True when every bit of this option's code is also set in option. With option = 6, AllowSplit
     * (2) gives 6 or 2 = 6, so true; ProcessEdi (1) gives 7, so false. None (0) is true for any
     * mask.
     */
    fun hasRight(option: Long): Boolean {
        return (option or code) == option
    }
}
