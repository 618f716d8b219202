/*
 * Maps each analytics screen to a display name and an optional navigation destination id. A screen
 * with no id counts as out of navigation. The event sender reads that flag when it decides whether
 * to append a screen to the history. The companion lookups scan the constants in declaration order
 * and return the first whose id equals the given one, or null when none matches. Display names are
 * not unique: "Find Care" appears three times. A name therefore does not identify a single
 * constant, and code that must tell screens apart should compare constants or ids.
 */
package app.analytics;

import com.fbas.fismobile.R;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AnalyticsScreen {
    HOME("Home", Integer.valueOf(R.id.home_fragment)),
    /**
     * Built through the default-argument constructor with mask 2, so MENU has a null navigation id
     * and is out of navigation.
     */
    MENU("Menu", null, 2, null),
    OPPORTUNITIES("Opportunities", Integer.valueOf(R.id.opportunities_fragment)),
    ACCOUNT_ACTIVITY("Account Activity", Integer.valueOf(R.id.account_activity_fragment)),
    ACCOUNTS("Accounts", Integer.valueOf(R.id.accounts_fragment)),
    SUBMIT_CLAIM("Submit Claim", Integer.valueOf(R.id.claims_portal)),
    SCHEDULED_PAYMENTS("Scheduled Payments", Integer.valueOf(R.id.bill_pay_list)),
    FIND_CARE("Find Care", Integer.valueOf(R.id.find_care_fragment)),
    FUNDING_CALCULATOR("Funding Calculator", Integer.valueOf(R.id.funding_calculator_fragment)),
    HSA_DETAILS("HSA Details", null, 2, null),
    FSA_DETAILS("FSA Details", null, 2, null),
    CONTACT_US("Contact Us", Integer.valueOf(R.id.contact_us_fragment)),
    NOTIFICATION_METHOD("Notification Method", Integer.valueOf(R.id.message_settings_fragment)),
    NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", Integer.valueOf(R.id.message_setting_item_fragment)),
    EDIT_PROFILE("Edit Profile", Integer.valueOf(R.id.edit_profile_fragment)),
    ADD_DEPENDENT("Add Dependent", Integer.valueOf(R.id.add_dependent_graph)),
    PROFILE_VALIDATION("Profile Validation", Integer.valueOf(R.id.fragment_account_validation)),
    PROFILE("Profile", Integer.valueOf(R.id.profile_graph)),
    DEPENDENT_PROFILE("Dependent Profile", Integer.valueOf(R.id.dependent_details_fragment)),
    EDIT_DEPENDENT_PROFILE("Edit Dependent", Integer.valueOf(R.id.edit_dependent_fragment)),
    CARDS("My Cards", Integer.valueOf(R.id.cards_graph)),
    CARDS_LOST_STOLEN("Report Lost/Stolen Card", Integer.valueOf(R.id.report_lost_stolen_fragment)),
    CARD_REQUEST("Request Card", Integer.valueOf(R.id.request_card_fragment)),
    MAKE_CONTRIBUTION("Make a Contribution", Integer.valueOf(R.id.make_contribution_fragment)),
    CONTRIBUTION_DATE("Contribution Date", Integer.valueOf(R.id.contribution_date_fragment)),
    BILL_PAY_WITHDRAWAL_ACCOUNT("Withdrawal Account", Integer.valueOf(R.id.bill_pay_withdrawal_account)),
    BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Edit Withdrawal Account", Integer.valueOf(R.id.bill_pay_edit_withdrawal_account)),
    CONTRIBUTION_PREVIEW("Edit Withdrawal Account", Integer.valueOf(R.id.contribution_preview_fragment)),
    CONTRIBUTION_CONFIRMATION("Contribution Confirmation", Integer.valueOf(R.id.contribution_confirmation_fragment)),
    FIND_CARE_SEARCH("Find Care", Integer.valueOf(R.id.find_care_search_fragment)),
    FIND_CARE_TYPE_SEARCH("Find Care", Integer.valueOf(R.id.care_type_search_fragment)),
    MEDICINE_CABINET("Medicine Cabinet", Integer.valueOf(R.id.medicine_cabinet_fragment)),
    MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet", Integer.valueOf(R.id.prescription_details_fragment)),
    MEDICINE_CABINET_ADD_PRESCRIPTION("Add a Prescription", Integer.valueOf(R.id.add_prescription_fragment)),
    MEDICINE_CABINET_ADD_PHARMACY("Edit Pharmacy", Integer.valueOf(R.id.pharmacy_name_search_fragment)),
    RENVAVIK_RX("RenvavikRX Card", Integer.valueOf(R.id.renvavik_saving_card_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH("Drug Search", Integer.valueOf(R.id.drug_search_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Drug Search", Integer.valueOf(R.id.drug_search_results_fragment)),
    ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Summary", Integer.valueOf(R.id.account_activity_summary_fragment)),
    ACCOUNT_ACTIVITY_MARK_AS_PAID("Mark as Paid", Integer.valueOf(R.id.mark_as_paid_fragment)),
    FUNDING_CALC_EDIT_CONDITIONS("User Condition", Integer.valueOf(R.id.edit_conditions_fragment)),
    INSURANCE_CONFIRM_PROVIDER("Confirm your information", Integer.valueOf(R.id.confirm_insurance_provider_fragment)),
    INSURANCE_SUCCESS("Insurance Information Confirmation", Integer.valueOf(R.id.insurance_provider_success_fragment)),
    ACCOUNT_DETAILS("Details", null, 2, null),
    ACCOUNT_CONTRIBUTIONS("Contributions", null, 2, null),
    ACCOUNT_INVESTMENTS("Investments", null, 2, null),
    ACCOUNT_HSA_ADVANCE("HSA_Advance", null, 2, null),
    ACCOUNT_TAX_FORM("2131953113", null, 2, null),
    ACCOUNT_HSA_STATEMENTS("2131952505", null, 2, null),
    MOBILE_PHONE_ADD_SUCCESS("Text Notification Confirmation", Integer.valueOf(R.id.opportunity_add_mobile_phone_success_fragment)),
    EMAIL_ADD_SUCCESS("Email Notification Confirmation", Integer.valueOf(R.id.opportunity_add_email_address_success_fragment));

    /**
     * Holds the lookup functions, which are static and need no instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Text sent as the screen value in event properties, such as the current and destination
     * screen names.
     */
    private final String screenName;
    /**
     * Navigation destination id, or null for screens reached outside the navigation graph, such as
     * MENU and the account detail tabs.
     */
    private final Integer navigationId;

    AnalyticsScreen(String screenName, Integer navigationId) {
        this.screenName = screenName;
        this.navigationId = navigationId;
    }

    // Default-argument form: bit 2 in the mask leaves the navigation id unset
    AnalyticsScreen(String screenName, Integer navigationId, int mask, DefaultConstructorMarker marker) {
        this(screenName, (mask & 2) != 0 ? null : navigationId);
    }

    public final Integer getNavigationId() {
        return this.navigationId;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * True exactly for the constants built without a navigation id.
     */
    public final boolean isOutOfNavigation() {
        return this.navigationId == null;
    }

    public static final class Companion {
        /**
         * Compares the destination's id with each constant's id using equals on boxed values. A
         * null destination gives a null id, which matches the first constant without an id, MENU.
         * An id that no constant carries returns null.
         */
        public static AnalyticsScreen fromDestination(NavDestination destination) {
            for (AnalyticsScreen screen : AnalyticsScreen.values()) {
                // The same id is read on each pass, because the destination does not change inside
                // the loop.
                Object destinationId = destination != null ? destination.getId() : null;
                if (Intrinsics.areEqual(destinationId, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }

        /**
         * The screen of a back-stack entry's destination, as fromDestination; a null entry counts
         * as a null destination.
         */
        public static AnalyticsScreen fromBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
            return fromDestination(entry != null ? entry.getDestination() : null);
        }

        /**
         * Works like fromDestination but takes the id directly. A null id also returns MENU, the
         * first constant whose id is null.
         */
        public static AnalyticsScreen fromNavigationId(Integer navigationId) {
            for (AnalyticsScreen screen : AnalyticsScreen.values()) {
                if (Intrinsics.areEqual(navigationId, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }
    }
}
