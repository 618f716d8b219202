/*
 * Defines the shared analytics event constants that screens hand to EventReporter, each built once
 * when the class initializes. Every constant pairs a reported name string with a ControlType, an
 * optional AnalyticsScreen and a trailing int, picked through the three- or four-argument
 * constructor of its event class. The event class decides which reporter methods accept a
 * constant: a ControlTapEvent goes to trackTransaction, trackTransactionEvent,
 * trackHsaContribution, trackMessage or trackProvider, and a ControlInputEvent to trackMedication,
 * trackPharmacySavings, trackOpportunityType, trackParametersOnly or the default shortcuts.
 * Several names appear on more than one constant, so the same reported name can be sent with a
 * different class, control type, screen or trailing int.
 */
package app.analytics;

/**
 * Конкретные события для отслеживания в аналитике.
 */

public abstract class AnalyticsEvents {
    /**
     * Built with the four-argument constructor, so it carries the MENU screen; MENU_CLOSED further
     * down uses the three-argument form and has no screen, so opening and closing the menu differ
     * in more than the name.
     */
    public static final ControlInputEvent MENU_OPENED = new ControlInputEvent("Menu_Opened", ControlType.BUTTON, AnalyticsScreen.MENU, 2);
    /**
     * Uses NAVIGATION, whose getValue label is "Navigation"; ACCOUNT_VIEW_SCROLLED is the other
     * constant with that control type, so scroll gestures are kept apart from button taps by
     * control type as well as by name.
     */
    public static final ControlInputEvent ACCOUNT_CAROUSEL_SCROLLED = new ControlInputEvent("Account_Carousel_Scrolled", ControlType.NAVIGATION, 2);
    /**
     * Shares its name with OPPORTUNITY_LIST_OPENED_FROM_LINK; the two differ only in control type,
     * BUTTON here and NAMED_LINK there, with the same OPPORTUNITIES screen and trailing 7, so pick
     * the constant that matches the control the user touched.
     */
    public static final ControlChangeEvent OPPORTUNITY_LIST_OPENED = new ControlChangeEvent("Opportunity_List_Opened", ControlType.BUTTON, AnalyticsScreen.OPPORTUNITIES, 7);
    /**
     * Change-event twin of ACCOUNT_VIEW_OPENED: same name and NAMED_LINK type but a trailing 0
     * instead of 2. As a ControlChangeEvent it fits trackDefault and the other change-event
     * methods, which the input-event constant cannot be passed to.
     */
    public static final ControlChangeEvent ACCOUNT_VIEW_OPENED_CHANGE = new ControlChangeEvent("Account_View_Opened", ControlType.NAMED_LINK, 0);
    public static final ControlChangeEvent OPPORTUNITY_LIST_OPENED_FROM_LINK = new ControlChangeEvent("Opportunity_List_Opened", ControlType.NAMED_LINK, AnalyticsScreen.OPPORTUNITIES, 7);
    /**
     * This and the next four buttons each record the screen they open through the four-argument
     * constructor: ACCOUNT_ACTIVITY, ACCOUNTS, SCHEDULED_PAYMENTS, FIND_CARE and
     * FUNDING_CALCULATOR in that order.
     */
    public static final ControlInputEvent ACCOUNT_ACTIVITY_OPENED = new ControlInputEvent("Account_Activity_Opened", ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY, 2);
    public static final ControlInputEvent ACCOUNTS_OPENED = new ControlInputEvent("Accounts_Opened", ControlType.BUTTON, AnalyticsScreen.ACCOUNTS, 2);
    public static final ControlInputEvent SCHEDULED_PAYMENTS_OPENED = new ControlInputEvent("Scheduled_Payments_Opened", ControlType.BUTTON, AnalyticsScreen.SCHEDULED_PAYMENTS, 2);
    public static final ControlInputEvent FIND_CARE_OPENED = new ControlInputEvent("Find_Care_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE, 2);
    public static final ControlInputEvent FUNDING_CALCULATOR_OPENED = new ControlInputEvent("Funding_Calculator_Opened", ControlType.BUTTON, AnalyticsScreen.FUNDING_CALCULATOR, 2);
    public static final ControlInputEvent MENU_CLOSED = new ControlInputEvent("Menu_Closed", ControlType.BUTTON, 2);
    /**
     * A ControlTapEvent, so it can be passed to trackTransactionEvent together with
     * ActivityFilterParams; ACCOUNT_ACTIVITY_FILTER_OPENED is a separate input event with its own
     * name and trailing 2.
     */
    public static final ControlTapEvent ACCOUNT_ACTIVITY_FILTERED = new ControlTapEvent("Account_Activity_Filtered", ControlType.BUTTON, 1);
    public static final ControlInputEvent HSA_CONTRIBUTION_YEAR_SELECTED = new ControlInputEvent("HSA_Contribution_Year_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent MENU_ITEM_OPENED = new ControlInputEvent("Menu_Item_Opened", ControlType.NAMED_LINK, 2);
    /**
     * Carries the CONTACT_US screen, while CALL_US_INITIATED further down is a NAMED_LINK input
     * event with no screen of its own.
     */
    public static final ControlInputEvent CONTACT_US_INITIATED = new ControlInputEvent("Contact_Us_Initiated", ControlType.BUTTON, AnalyticsScreen.CONTACT_US, 2);
    public static final ControlInputEvent HOME_OPENED = new ControlInputEvent("Home_Opened", ControlType.BUTTON, AnalyticsScreen.HOME, 2);
    /**
     * An INFORMATION control with trailing 3, where most input events here pass 2; as a
     * ControlInputEvent it can go to trackOpportunityType, which adds the single "Opportunity
     * type" attribute.
     */
    public static final ControlInputEvent OPPORTUNITY_OPENED = new ControlInputEvent("Opportunity_Opened", ControlType.INFORMATION, 3);
    public static final ControlChangeEvent WITHDRAWAL_ACCOUNT_VIEWED = new ControlChangeEvent("Withdrawal_Account_Viewed", ControlType.NAMED_LINK, 7);
    /**
     * Change-event form of INFORMATION_EXPANDED, which is declared later as an input event with
     * the same name and control type but trailing 2; INFORMATION_COLLAPSED exists only in this
     * change form, so the expand and collapse pair matches only through the change constants.
     */
    public static final ControlChangeEvent INFORMATION_EXPANDED_CHANGE = new ControlChangeEvent("Information_Expanded", ControlType.INFORMATION, 7);
    public static final ControlChangeEvent INFORMATION_COLLAPSED = new ControlChangeEvent("Information_Collapsed", ControlType.INFORMATION, 7);
    /**
     * These three message events are ControlTapEvents, the type trackMessage takes together with
     * CommunicationEvent params to add a "Message ID" attribute; all three use NAMED_LINK and
     * trailing 3.
     */
    public static final ControlTapEvent MESSAGE_MARKED_READ = new ControlTapEvent("Message_Marked_Read", ControlType.NAMED_LINK, 3);
    public static final ControlTapEvent MESSAGE_MARKED_UNREAD = new ControlTapEvent("Message_Marked_Unread", ControlType.NAMED_LINK, 3);
    public static final ControlTapEvent MESSAGE_OPENED = new ControlTapEvent("Message_Opened", ControlType.NAMED_LINK, 3);
    /**
     * The two notification-center openers differ only in the name prefix, Toolbar_ or Home_, so
     * the reported name is what tells the two entry points apart; neither carries a screen.
     */
    public static final ControlInputEvent TOOLBAR_NOTIFICATION_CENTER_OPENED = new ControlInputEvent("Toolbar_NotificationCenterOpened", ControlType.BUTTON, 2);
    public static final ControlInputEvent HOME_NOTIFICATION_CENTER_OPENED = new ControlInputEvent("Home_NotificationCenterOpened", ControlType.BUTTON, 2);
    /**
     * Opening the selector records NOTIFICATION_METHOD_SELECTOR, while the selection that follows
     * is a change event on the NOTIFICATION_METHOD screen, so the two steps report different
     * screens.
     */
    public static final ControlInputEvent NOTIFICATION_METHOD_SELECTOR_OPENED = new ControlInputEvent("Notification_Method_Selector_Opened", ControlType.NAMED_LINK, AnalyticsScreen.NOTIFICATION_METHOD_SELECTOR, 2);
    /**
     * A change event with both a screen and trailing int 6. Only change events can go to
     * trackParameters, trackQuanoTix, trackOpportunityScore or trackConditions.
     */
    public static final ControlChangeEvent NOTIFICATION_METHOD_SELECTED = new ControlChangeEvent("Notification_Method_Selected", ControlType.SELECTOR, AnalyticsScreen.NOTIFICATION_METHOD, 6);

    public static final ControlInputEvent INFORMATION_EXPANDED = new ControlInputEvent("Information_Expanded", ControlType.INFORMATION, 2);
    public static final ControlInputEvent ACCOUNT_ACTIVITY_FILTER_OPENED = new ControlInputEvent("Account_Activity_Filter_Opened", ControlType.BUTTON, 2);
    /**
     * The name and the screen are independent fields, so this event reports the
     * Expense_Portal_Opened name together with the SUBMIT_CLAIM screen.
     */
    public static final ControlInputEvent EXPENSE_PORTAL_OPENED = new ControlInputEvent("Expense_Portal_Opened", ControlType.BUTTON, AnalyticsScreen.SUBMIT_CLAIM, 2);
    public static final ControlInputEvent ADD_RECEIPT_OPENED = new ControlInputEvent("Add_Receipt_Opened", ControlType.BUTTON, 2);
    public static final ControlInputEvent HISTORICAL_ACCOUNT_OPENED = new ControlInputEvent("Historical_Account_Opened", ControlType.BUTTON, 2);
    public static final ControlInputEvent ACCOUNT_ACTIVITY_MENU_EXPANDED = new ControlInputEvent("Account_Activity_Menu_Expanded", ControlType.BUTTON, 2);
    public static final ControlInputEvent ACCOUNT_ACTIVITY_MENU_COLLAPSED = new ControlInputEvent("Account_Activity_Menu_Collapsed", ControlType.BUTTON, 2);
    /**
     * A tap event with trailing 0, a value shared only with ACCOUNT_VIEW_OPENED_CHANGE,
     * PRESCRIPTION_ADDED and PRESCRIPTION_ADD_CANCELED.
     */
    public static final ControlTapEvent CLAIM_DETAILS_OPENED = new ControlTapEvent("Claim_Details_Opened", ControlType.BUTTON, 0);
    /**
     * This and MARK_AS_PAID_SCREEN_OPENED report the same name; only the second carries the
     * ACCOUNT_ACTIVITY_MARK_AS_PAID screen, so choose by whether a screen should be recorded.
     */
    public static final ControlInputEvent MARK_AS_PAID_OPENED = new ControlInputEvent("Mark_As_Paid_Opened", ControlType.BUTTON, 2);
    public static final ControlInputEvent MARK_AS_PAID_SCREEN_OPENED = new ControlInputEvent("Mark_As_Paid_Opened", ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY_MARK_AS_PAID, 2);
    public static final ControlInputEvent CLAIM_SUMMARY_EXPANDED = new ControlInputEvent("Claim_Summary_Expanded", ControlType.BUTTON, AnalyticsScreen.ACCOUNT_ACTIVITY_CLAIM_SUMMARY, 2);
    /**
     * Profile events split by screen: opening the editor records EDIT_PROFILE, DEPENDENT_ADDED and
     * PROFILE_EDITED record PROFILE, and REIMBURSEMENT_ACCOUNT_SUBMITTED and DIRECT_DEPOSIT_ADDED
     * again record EDIT_PROFILE.
     */
    public static final ControlInputEvent PROFILE_EDIT_OPENED = new ControlInputEvent("Profile_Edit_Opened", ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 2);
    public static final ControlInputEvent DEPENDENT_ADD_OPENED = new ControlInputEvent("Dependent_Add_Opened", ControlType.BUTTON, AnalyticsScreen.ADD_DEPENDENT, 2);
    public static final ControlInputEvent ACCOUNT_VALIDATION_OPENED = new ControlInputEvent("Account_Validation_Opened", ControlType.BUTTON, AnalyticsScreen.PROFILE_VALIDATION, 2);
    public static final ControlInputEvent ACCOUNT_VALIDATE_SUBMITTED = new ControlInputEvent("Account_Validate_Submitted", ControlType.BUTTON, 2);
    public static final ControlInputEvent ADDRESS_COPIED = new ControlInputEvent("Address_Copied", ControlType.BUTTON, 2);
    public static final ControlInputEvent DEPENDENT_ADDED = new ControlInputEvent("Dependent_Added", ControlType.BUTTON, AnalyticsScreen.PROFILE, 2);
    public static final ControlInputEvent ADD_BENEFICIARY = new ControlInputEvent("Beneficiary_Added", ControlType.BUTTON, 2);
    public static final ControlInputEvent PROFILE_EDITED = new ControlInputEvent("Profile_Edited", ControlType.BUTTON, AnalyticsScreen.PROFILE, 2);
    public static final ControlInputEvent REIMBURSEMENT_METHOD_SELECTED = new ControlInputEvent("Reimbursement_Method_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent REIMBURSEMENT_ACCOUNT_SUBMITTED = new ControlInputEvent("Reimbursement_Account_Submitted", ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 2);
    /**
     * DEPENDENT_EDITED records DEPENDENT_PROFILE and DEPENDENT_EDIT_OPENED records
     * EDIT_DEPENDENT_PROFILE, matching the account-holder pair PROFILE_EDITED and
     * PROFILE_EDIT_OPENED.
     */
    public static final ControlInputEvent DEPENDENT_EDITED = new ControlInputEvent("Dependent_Edited", ControlType.BUTTON, AnalyticsScreen.DEPENDENT_PROFILE, 2);
    public static final ControlInputEvent DEPENDENT_EDIT_OPENED = new ControlInputEvent("Dependent_Edit_Opened", ControlType.BUTTON, AnalyticsScreen.EDIT_DEPENDENT_PROFILE, 2);
    public static final ControlInputEvent ISSUE_DEPENDENT_CARD_REQUESTED = new ControlInputEvent("Issue_Dependent_Card_Requested", ControlType.BUTTON, 2);
    public static final ControlInputEvent CARD_FLIPPED = new ControlInputEvent("Card_Flipped", ControlType.BUTTON, 2);
    public static final ControlInputEvent CARD_ACTIVATE_SUBMITTED = new ControlInputEvent("Card_Activate_Submitted", ControlType.BUTTON, 2);
    public static final ControlInputEvent CARD_VIEW_PIN = new ControlInputEvent("Card_View_Pin", ControlType.BUTTON, 2);
    /**
     * Both lost-or-stolen events are buttons, but this one records CARDS_LOST_STOLEN and the
     * reissue request records CARDS; CARD_REQUEST_SUBMITTED also records CARDS, while
     * CARD_REQUEST_INITIATED records CARD_REQUEST.
     */
    public static final ControlInputEvent CARD_LOST_OR_STOLEN = new ControlInputEvent("Card_Lost_Or_Stolen", ControlType.BUTTON, AnalyticsScreen.CARDS_LOST_STOLEN, 2);
    public static final ControlInputEvent CARD_LOST_OR_STOLEN_REISSUE_REQUESTED = new ControlInputEvent("Card_Lost_Or_Stolen_Reissue_Requested", ControlType.BUTTON, AnalyticsScreen.CARDS, 2);
    public static final ControlInputEvent CARD_REQUEST_INITIATED = new ControlInputEvent("Card_Request_Initiated", ControlType.BUTTON, AnalyticsScreen.CARD_REQUEST, 2);
    public static final ControlInputEvent CARD_REQUEST_SUBMITTED = new ControlInputEvent("Card_Request_Submitted", ControlType.BUTTON, AnalyticsScreen.CARDS, 2);
    /**
     * The account summary expand and collapse events, ACCOUNTS_SHOW_YEARS and the account view
     * events carry no screen of their own and use the three-argument constructor.
     */
    public static final ControlInputEvent ACCOUNT_SUMMARY_EXPANDED = new ControlInputEvent("Account_Summary_Expanded", ControlType.BUTTON, 2);
    public static final ControlInputEvent ACCOUNTS_SHOW_YEARS = new ControlInputEvent("Accounts_Show_Years", ControlType.NAMED_LINK, 2);
    public static final ControlInputEvent ACCOUNT_SUMMARY_COLLAPSED = new ControlInputEvent("Account_Summary_Collapsed", ControlType.BUTTON, 2);
    public static final ControlInputEvent ACCOUNT_VIEW_OPENED = new ControlInputEvent("Account_View_Opened", ControlType.NAMED_LINK, 2);
    public static final ControlInputEvent ACCOUNT_VIEW_SCROLLED = new ControlInputEvent("Account_View_Scrolled", ControlType.NAVIGATION, 2);
    public static final ControlInputEvent HSA_LIMIT_SELECTED = new ControlInputEvent("HSA_Limit_Selected", ControlType.SELECTOR, 2);
    /**
     * The HSA contribution steps: initiating and DATE_SELECTED record MAKE_CONTRIBUTION, opening
     * the date selector records CONTRIBUTION_DATE, the preview records CONTRIBUTION_PREVIEW, and
     * the submission records CONTRIBUTION_CONFIRMATION.
     */
    public static final ControlInputEvent HSA_CONTRIBUTION_INITIATED = new ControlInputEvent("HSA_Contribution_Initiated", ControlType.BUTTON, AnalyticsScreen.MAKE_CONTRIBUTION, 2);
    public static final ControlInputEvent ACCOUNT_EDIT_OPENED = new ControlInputEvent("Account_Edit_Opened", ControlType.BUTTON, AnalyticsScreen.BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT, 2);
    public static final ControlInputEvent ACCOUNT_TYPE_SELECTED = new ControlInputEvent("Account_Type_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent ACCOUNT_EDITED = new ControlInputEvent("Account_Edited", ControlType.BUTTON, AnalyticsScreen.BILL_PAY_WITHDRAWAL_ACCOUNT, 2);
    public static final ControlInputEvent DATE_SELECTOR_OPENED = new ControlInputEvent("Date_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_DATE, 2);
    public static final ControlInputEvent HSA_CONTRIBUTION_PREVIEW_OPENED = new ControlInputEvent("HSA_Contribution_Preview_Opened", ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_PREVIEW, 2);
    public static final ControlInputEvent DATE_SELECTED = new ControlInputEvent("Date_Selected", ControlType.SELECTOR, AnalyticsScreen.MAKE_CONTRIBUTION, 2);
    /**
     * The one tap event built with a screen; its ControlTapEvent type lets it go to
     * trackHsaContribution, which takes its attribute map from the HsaContributionEvent params.
     */
    public static final ControlTapEvent HSA_CONTRIBUTION_SUBMITTED = new ControlTapEvent("HSA_Contribution_Submitted", ControlType.BUTTON, AnalyticsScreen.CONTRIBUTION_CONFIRMATION, 2);
    /**
     * The three add-receipt sources, camera, gallery and file, share the BUTTON type and have no
     * screen, so the source is told apart only by the name.
     */
    public static final ControlInputEvent ADD_RECEIPT_CAMERA_IMAGE_SELECTED = new ControlInputEvent("Add_Receipt_Camera_Image_Selected", ControlType.BUTTON, 2);
    public static final ControlInputEvent ADD_RECEIPT_GALLERY_IMAGE_SELECTED = new ControlInputEvent("Add_Receipt_Gallery_Image_Selected", ControlType.BUTTON, 2);
    public static final ControlInputEvent ADD_RECEIPT_FILE_SELECTED = new ControlInputEvent("Add_Receipt_File_Selected", ControlType.BUTTON, 2);
    public static final ControlInputEvent CAMERA_PERMISSION_SELECTED = new ControlInputEvent("Camera_Permission_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent UPLOAD_FILE_SELECTED = new ControlInputEvent("Upload_File_Selected", ControlType.BUTTON, 2);
    /**
     * Find care choices record the screen they lead to: primary care, urgent care, drug prices and
     * pharmacy record FIND_CARE_SEARCH, while procedure and specialist record
     * FIND_CARE_TYPE_SEARCH.
     */
    public static final ControlInputEvent PRIMARY_CARE_SELECTED = new ControlInputEvent("Primary_Care_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    public static final ControlInputEvent PROCEDURE_SELECTED = new ControlInputEvent("Procedure_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_TYPE_SEARCH, 2);
    public static final ControlInputEvent SPECIALIST_SELECTED = new ControlInputEvent("Specialist_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_TYPE_SEARCH, 2);
    public static final ControlInputEvent URGENT_CARE_FACILITY_SELECTED = new ControlInputEvent("Urgent_Care_Facility_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    public static final ControlInputEvent DRUG_PRICES_SELECTED = new ControlInputEvent("Drug_Prices_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    public static final ControlInputEvent PHARMACY_SELECTED = new ControlInputEvent("Pharmacy_Selected", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    public static final ControlInputEvent TYPE_OF_CARE_SELECTOR_OPENED = new ControlInputEvent("Type_Of_Care_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE, 2);
    /**
     * Typing into a search box uses the SEARCH control type, whose label is "Search"; the matching
     * selector openers are BUTTON events recording FIND_CARE_SEARCH.
     */
    public static final ControlInputEvent PROCEDURE_SEARCHED = new ControlInputEvent("Procedure_Searched", ControlType.SEARCH, 2);
    public static final ControlInputEvent PROCEDURE_SELECTOR_OPENED = new ControlInputEvent("Procedure_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    public static final ControlInputEvent SPECIALTY_SEARCHED = new ControlInputEvent("Specialty_Searched", ControlType.SEARCH, 2);
    public static final ControlInputEvent SPECIALTY_SELECTOR_OPENED = new ControlInputEvent("Specialty_Selector_Opened", ControlType.BUTTON, AnalyticsScreen.FIND_CARE_SEARCH, 2);
    /**
     * The two search-submitted change events match the change-event reporter methods, for example
     * trackQuanoTix.
     */
    public static final ControlChangeEvent FIND_CARE_SEARCH_SUBMITTED = new ControlChangeEvent("Find_Care_Search_Submitted", ControlType.BUTTON, 2);
    /**
     * A change event with its own name, distinct from PHARMACY_SEARCH_SUBMITTED, which is declared
     * with the medicine cabinet events as an input event.
     */
    public static final ControlChangeEvent FIND_PHARMACY_SEARCH_SUBMITTED = new ControlChangeEvent("Find_Pharmacy_Search_Submitted", ControlType.BUTTON, 2);
    /** The results of a find care search, as the results screen shows them. */
    public static final ControlChangeEvent PROVIDER_SEARCH = new ControlChangeEvent("Provider_Search", ControlType.BUTTON, 2);
    /**
     * A tap event with trailing 4, the type trackProvider takes;
     * CARE_PROVIDER_CALL_INITIATED_INPUT reports the same name as an input event with trailing 1,
     * so one reported name is reachable through both routes.
     */
    public static final ControlTapEvent CARE_PROVIDER_CALL_INITIATED = new ControlTapEvent("Care_Provider_Call_Initiated", ControlType.NAMED_LINK, 4);

    /**
     * This and EDIT_PRESCRIPTION_OPENED both record MEDICINE_CABINET_ADD_PRESCRIPTION, while
     * PRESCRIPTION_DETAILS_OPENED records MEDICINE_CABINET_EDIT_PRESCRIPTION, so the screen alone
     * does not tell adding from editing.
     */
    public static final ControlInputEvent ADD_PRESCRIPTION_OPENED = new ControlInputEvent("Add_Prescription_Opened", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PRESCRIPTION, 2);
    public static final ControlInputEvent PRESCRIPTION_DETAILS_OPENED = new ControlInputEvent("Prescription_Details_Opened", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_EDIT_PRESCRIPTION, 2);
    public static final ControlInputEvent EDIT_PHARMACY_OPENED = new ControlInputEvent("Edit_Pharmacy_Opened", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PHARMACY, 2);
    public static final ControlInputEvent SEARCH_RADIUS_SELECTOR_OPENED = new ControlInputEvent("Search_Radius_Selector_Opened", ControlType.BUTTON, 2);
    /**
     * Twin of PRESCRIPTION_SAVINGS_CARD_OPENED_ALTERNATE: same name, control type and RENVAVIK_RX
     * screen, differing only in the trailing int, 2 here and 1 there.
     */
    public static final ControlInputEvent PRESCRIPTION_SAVINGS_CARD_OPENED = new ControlInputEvent("Prescription_Savings_Card_Opened", ControlType.BUTTON, AnalyticsScreen.RENVAVIK_RX, 2);
    public static final ControlInputEvent EDIT_PRESCRIPTION_OPENED = new ControlInputEvent("Edit_Prescription_Opened", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_ADD_PRESCRIPTION, 2);
    public static final ControlInputEvent DELETE_PRESCRIPTION_SUBMITTED = new ControlInputEvent("Delete_Prescription_Submitted", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 2);
    public static final ControlInputEvent CHECK_PRESCRIPTION_SAVINGS_OPENED = new ControlInputEvent("Check_Prescription_Savings_Opened", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_DRUG_SEARCH, 2);
    public static final ControlInputEvent PRESCRIPTION_SEARCHED = new ControlInputEvent("Prescription_Searched", ControlType.SEARCH, 2);
    public static final ControlInputEvent PRESCRIPTION_SELECTED = new ControlInputEvent("Prescription_Selected", ControlType.BUTTON, 2);
    /**
     * The add and cancel outcomes both record MEDICINE_CABINET and pass trailing 0; as input
     * events they fit trackMedication, which reports price, NDC and days from ReceiptParams.
     */
    public static final ControlInputEvent PRESCRIPTION_ADDED = new ControlInputEvent("Prescription_Added", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 0);
    public static final ControlInputEvent PRESCRIPTION_ADD_CANCELED = new ControlInputEvent("Prescription_Add_Canceled", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET, 0);
    public static final ControlInputEvent PHARMACY_SEARCH_SUBMITTED = new ControlInputEvent("Pharmacy_Search_Submitted", ControlType.BUTTON, 2);
    public static final ControlInputEvent PHARMACY_CHANGED = new ControlInputEvent("Pharmacy_Changed", ControlType.BUTTON, 2);
    public static final ControlInputEvent LOCATION_PERMISSION_ALLOWED = new ControlInputEvent("Location_Permission_Allowed", ControlType.BUTTON, 2);
    public static final ControlInputEvent LOCATION_PERMISSION_DENIED = new ControlInputEvent("Location_Permission_Denied", ControlType.BUTTON, 2);
    /**
     * PRESCRIPTION_SEARCHED is the typed search with the SEARCH type, while this submit button
     * records MEDICINE_CABINET_DRUG_SEARCH_RESULTS.
     */
    public static final ControlInputEvent PRESCRIPTION_SEARCH_SUBMITTED = new ControlInputEvent("Prescription_Search_Submitted", ControlType.BUTTON, AnalyticsScreen.MEDICINE_CABINET_DRUG_SEARCH_RESULTS, 2);
    /**
     * Insurance carrier and plan each have a SEARCH event for typing and a BUTTON event for
     * choosing; only choosing the plan records a screen, INSURANCE_CONFIRM_PROVIDER.
     */
    public static final ControlInputEvent INSURANCE_CARRIER_SEARCHED = new ControlInputEvent("Insurance_Carrier_Searched", ControlType.SEARCH, 2);
    public static final ControlInputEvent INSURANCE_CARRIER_SELECTED = new ControlInputEvent("Insurance_Carrier_Selected", ControlType.BUTTON, 2);
    public static final ControlInputEvent INSURANCE_PLAN_SEARCHED = new ControlInputEvent("Insurance_Plan_Searched", ControlType.SEARCH, 2);
    public static final ControlInputEvent INSURANCE_PLAN_SELECTED = new ControlInputEvent("Insurance_Plan_Selected", ControlType.BUTTON, AnalyticsScreen.INSURANCE_CONFIRM_PROVIDER, 2);
    /**
     * Confirming the plan is a change event, not an input event, recording INSURANCE_SUCCESS with
     * trailing 4.
     */
    public static final ControlChangeEvent INSURANCE_PLAN_CONFIRMED = new ControlChangeEvent("Insurance_Plan_Confirmed", ControlType.BUTTON, AnalyticsScreen.INSURANCE_SUCCESS, 4);
    public static final ControlInputEvent PRESCRIPTION_SAVINGS_CARD_OPENED_ALTERNATE = new ControlInputEvent("Prescription_Savings_Card_Opened", ControlType.BUTTON, AnalyticsScreen.RENVAVIK_RX, 1);
    public static final ControlInputEvent CARE_PROVIDER_CALL_INITIATED_INPUT = new ControlInputEvent("Care_Provider_Call_Initiated", ControlType.NAMED_LINK, 1);
    /**
     * An input event like the savings card openers, so trackPharmacySavings accepts it with NDC,
     * savings and coordinates in PharmacySavingsParams.
     */
    public static final ControlInputEvent PRESCRIPTION_SAVINGS_CARD_ADDED_TO_WALLET = new ControlInputEvent("Prescript_Savings_Card_Added_To_Wallet", ControlType.BUTTON, 2);
    public static final ControlInputEvent STATEMENT_DELIVERY_METHOD_SELECTED = new ControlInputEvent("Statement_Delivery_Method_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent TAX_FORM_DELIVERY_METHOD_SELECTED = new ControlInputEvent("Tax_Form_Delivery_Method_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent SMS_REGISTRATION_SUBMITTED = new ControlInputEvent("SMS_Registration_Submitted", ControlType.BUTTON, 2);
    public static final ControlInputEvent EMAIL_ADDRESS_SUBMITTED = new ControlInputEvent("Email_Address_Submitted", ControlType.BUTTON, 2);
    public static final ControlInputEvent GEOLOCATION_PERMISSION_SELECTED = new ControlInputEvent("Geolocation_Permission_Selected", ControlType.BUTTON, 2);
    public static final ControlInputEvent FUNDING_USER_EXPANDED = new ControlInputEvent("Funding_User_Expanded", ControlType.BUTTON, 2);
    /**
     * Opening the condition editor records FUNDING_CALC_EDIT_CONDITIONS; the edit itself is a
     * change event recording FUNDING_CALCULATOR, which trackConditions accepts to add the joined
     * list of conditions.
     */
    public static final ControlInputEvent USER_CONDITIONS_EDIT_OPENED = new ControlInputEvent("User_Conditions_Edit_Opened", ControlType.BUTTON, AnalyticsScreen.FUNDING_CALC_EDIT_CONDITIONS, 2);
    public static final ControlChangeEvent USER_CONDITIONS_EDITED = new ControlChangeEvent("User_Conditions_Edited", ControlType.BUTTON, AnalyticsScreen.FUNDING_CALCULATOR, 1);
    public static final ControlInputEvent RATING_INITIATED = new ControlInputEvent("Rating_Initiated", ControlType.BUTTON, 2);
    public static final ControlInputEvent RATING_DENIED = new ControlInputEvent("Rating_Denied", ControlType.BUTTON, 2);
    public static final ControlInputEvent FAQ_EXPANDED = new ControlInputEvent("FAQ_Expanded", ControlType.NAMED_LINK, 2);
    public static final ControlInputEvent BIOMETRIC_LOGIN_SELECTED = new ControlInputEvent("Biometric_Login_Selected", ControlType.SELECTOR, 2);
    public static final ControlInputEvent USERNAME_CLEAR_INITIATED = new ControlInputEvent("Username_Clear_Initiated", ControlType.BUTTON, 2);
    public static final ControlInputEvent DELETE_ACCOUNT_INITIATED = new ControlInputEvent("Delete_Acount_Initiated", ControlType.BUTTON, 2);
    public static final ControlInputEvent FEEDBACK_SENT = new ControlInputEvent("Feedback_Sent", ControlType.BUTTON, 2);
    public static final ControlInputEvent CALL_US_INITIATED = new ControlInputEvent("Call_Us_Initiated", ControlType.NAMED_LINK, 2);
    /**
     * This and ADMINISTRATOR_CALL_INITIATED are change events with trailing 3 and no screen, so
     * they can go to trackDefault with its empty params.
     */
    public static final ControlChangeEvent RESEND_CREDENTIALS_INITIATED = new ControlChangeEvent("Resend_Credentials_Initiated", ControlType.BUTTON, 3);
    public static final ControlChangeEvent ADMINISTRATOR_CALL_INITIATED = new ControlChangeEvent("Administrator_Call_Initiated", ControlType.NAMED_LINK, 3);
    public static final ControlInputEvent ELIGIBILITY_SCAN_INITIATED = new ControlInputEvent("Eligibility_Scan_Initiated", ControlType.BUTTON, 2);
    /**
     * A change event with trailing 5; ELIGIBILITY_SCAN_INITIATED just above is an input event with
     * a different name and trailing 2.
     */
    public static final ControlChangeEvent ITEM_ELIGIBILITY = new ControlChangeEvent("Item_Eligibility", ControlType.BUTTON, 5);
    public static final ControlInputEvent DIRECT_DEPOSIT_ADDED = new ControlInputEvent("Direct_Deposit_Added", ControlType.BUTTON, AnalyticsScreen.EDIT_PROFILE, 2);
}
