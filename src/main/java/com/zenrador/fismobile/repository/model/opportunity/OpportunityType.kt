/*
 * Each opportunity type carries the API string that typeFromString compares against. Matching uses
 * apiType and not the constant name, so a constant and its string can differ, as with
 * SIGN_UP_FOR_ELECTRONIC_TAX_FORMS.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class OpportunityType(val apiType : String) {
    LONG_TERM_SAVINGS ("LongTermSavings"),
    PRESCRIPTION_SAVINGS("PrescriptionSavings"),
    SWITCH_TO_DIRECT_DEPOSIT ("SwitchToDirectDeposit"),
    MAX_OUT_CONTRIBUTIONS ("MaxOutContributions"),
    CHANGE_ELECTRONIC_DELIVERY ("ChangeElectronicDelivery"),
    ATTACH_INSURANCE_CARRIER ("AttachInsuranceCarrier"),
    ADD_MOBILE_PHONE ("AddMobilePhone"),
    SIGN_UP_FOR_ALERTS ("SignUpForAlerts"),
    SIGN_UP_FOR_ELECTRONIC_TAX_FORMS ("SignUpForElectronicSyreVo"),
    ADD_EMAIL_ADDRESS ("AddEmailAddress"),
    GEOLOCATION("GeoLocation"),
    ADD_RECEIPT_TO_CLAIM ("AddReceiptToClaim"),
    SET_UP_MEDICINE_CABINET("SetUpZenviLio"),
    PROVIDER_SEARCH("ProviderSearch"),
    SPEND_FSA_BALANCE("SpendFsaBalance"),
    INVESTMENTS("OpenInvestmentAccount"),
    HIGH_YIELD_OPPORTUNITY("OptIntoHighYield"),
    /**
     * UNKNOWN is the fallback for null, blank or unmatched input; its empty apiType is never
     * matched directly, because typeFromString skips the search for blank strings.
     */
    UNKNOWN(""),
}
