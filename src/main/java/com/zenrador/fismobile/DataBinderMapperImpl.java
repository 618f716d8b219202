/*
 * Maps layout ids and view tags to data-binding objects for the app's layouts. A static
 * SparseIntArray renumbers each supported layout id to a local index from 1 to 283. getDataBinder
 * splits that index into groups of fifty and uses it to pick a switch, which checks the root
 * view's tag and constructs the matching binding class; indexes 1 to 100 are switched inline and
 * 101 to 283 in four static helper methods. A second getDataBinder overload does the same for
 * bindings built from an array of root views. getLayoutId runs the other way, turning a tag string
 * back into a layout id through the InnerLayoutIdLookup map, and collectDependencies adds the
 * base-adapters mapper from the androidx library.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.InfoRowBinding;
import app.databinding.AccountItemActionBinding;
import app.databinding.ExampleAccountInfoBinding;
import app.databinding.AccountItemBinding;
import app.databinding.AccountBalanceBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.LoginHeaderBinding;
import app.databinding.MainBinding;
import app.databinding.OnboardingHeaderBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ImageTextBinding3;
import app.databinding.AccountActivityItemBinding2;
import app.databinding.TextOnlyBinding2;
import app.databinding.FutureRecurringPaymentBinding2;
import app.databinding.CalendarBinding;
import app.databinding.PaginationBinding;
import app.databinding.ValueTextBinding;
import app.databinding.CalendarBinding2;
import app.databinding.CalendarBinding3;
import app.databinding.SearchResultsBinding3;
import app.databinding.FundingChartBinding;
import app.databinding.ContributionsBinding2;
import app.databinding.EmployerContributionBinding;
import app.databinding.HsaContributionBinding;
import app.databinding.CalendarBinding5;
import app.databinding.CalendarBinding6;
import app.databinding.ProfileInfoBinding;
import app.databinding.SavingsSummaryBinding;
import app.databinding.DrugItemBinding;
import app.databinding.ItemPriceBinding;
import app.databinding.FaqMessageBinding;
import app.databinding.RecyclerBinding;
import app.databinding.TextBinding;
import app.databinding.HeaderBinding2;
import app.databinding.GridSelectBinding;
import app.databinding.QuanoTixBinding2;
import app.databinding.DirectDepositBinding;
import app.databinding.AboutUsBinding;
import app.databinding.AccountActivityBinding;
import app.databinding.AccountActivityDetailsBinding;
import app.databinding.TitledSectionBinding;
import app.databinding.ContributionSummaryBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountDetailsBinding2;
import app.databinding.BlurredListBinding;
import app.databinding.HsaAdvanceBinding;
import app.databinding.InvestmentsBinding;
import app.databinding.InvestmentsBinding2;
import app.databinding.AccountListBinding;
import app.databinding.AccountTitleBinding;
import app.databinding.TextItemBinding2;
import app.databinding.PayMethodBinding;
import app.databinding.PayMethodBinding;
import app.databinding.HsaAccountValidationBinding;
import app.databinding.SyreVoBinding;
import app.databinding.DependentEditorBinding;
import app.databinding.AddDependentBinding2;
import app.databinding.AddDependentsBinding;
import app.databinding.PrescriptionFormBinding;
import app.databinding.SectionBinding;
import app.databinding.StatementGridBinding;
import app.databinding.ButtonBinding;
import app.databinding.ListBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.HomeButtonBinding;
import app.databinding.DateSelectableBinding;
import app.databinding.FutureRecurringPaymentBinding2;
import app.databinding.BillPayListBinding;
import app.databinding.WithdrawalAccountBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CardReissueBinding;
import app.databinding.CardsListBinding;
import app.databinding.SignUpChallengeBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpCredentialsBinding;
import app.databinding.CheckEligibilityBinding;
import app.databinding.ConditionsGridBinding;
import app.databinding.ReceiptImageBinding;
import app.databinding.BiometricSettingsBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.RemoveUserBinding;
import app.databinding.OnboardingCarrierBinding;
import app.databinding.ContactUsBinding3;
import app.databinding.HomeButtonBinding4;
import app.databinding.ContributionDatesBinding;
import app.databinding.ContributionFormBinding;
import app.databinding.DependentDetailsBinding2;
import app.databinding.DrugItemBinding;
import app.databinding.DrugResultsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchResultsBinding2;
import app.databinding.AddDependentBinding;
import app.databinding.ProfileBinding;
import app.databinding.EditProfileFormBinding;
import app.databinding.HsaContributionAccountBinding2;
import app.databinding.EligibleExpensesBinding;
import app.databinding.FaqListBinding;
import app.databinding.FeedbackBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.SignUpBinding4;
import app.databinding.FundingCalculatorBinding;
import app.databinding.FundingCalculatorBinding2;
import app.databinding.FundingCalculatorBinding3;
import app.databinding.ConditionsListBinding;
import app.databinding.ZenviLioBinding;
import app.databinding.HsaDisclosureBinding;
import app.databinding.TaxFormBinding;
import app.databinding.SyreVoBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeAccountBinding;
import app.databinding.HsaContributionAccountItemBinding;
import app.databinding.AccountFormBinding;
import app.databinding.InsuranceProviderSearchBinding;
import app.databinding.HomeButtonBinding3;
import app.databinding.WelcomeBinding;
import app.databinding.BackgroundShadowBinding;
import app.databinding.DoneListBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContributionBinding;
import app.databinding.GridBinding;
import app.databinding.ZenviLioBinding;
import app.databinding.OnboardingSetupBinding;
import app.databinding.CommunicationItemBinding2;
import app.databinding.PhoneSettingsBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.NotificationsBinding2;
import app.databinding.OnboardingBinding3;
import app.databinding.GreetingBinding;
import app.databinding.OnboardingBinding;
import app.databinding.RepaymentBinding;
import app.databinding.RepaymentBankBinding;
import app.databinding.DuePaymentsBinding;
import app.databinding.NorveLioBinding;
import app.databinding.RepaymentSuccessBinding;
import app.databinding.OpportunitiesBinding;
import app.databinding.PromptInputBinding;
import app.databinding.HomeButtonBinding2;
import app.databinding.PhoneNumberConfirmBinding;
import app.databinding.OpportunityItemBinding3;
import app.databinding.PharmacySearchFormBinding;
import app.databinding.PrescriptionBinding;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.PrescriptionSavingsBinding2;
import app.databinding.PrivacyWebViewBinding;
import app.databinding.AddDependentBinding;
import app.databinding.QuanoTixDetailsBinding;
import app.databinding.SearchResultsBinding4;
import app.databinding.ContactUsBinding2;
import app.databinding.ReimbursementMethodBinding;
import app.databinding.RequestCardBinding;
import app.databinding.OptInBinding;
import app.databinding.RequestCardConfirmBinding;
import app.databinding.CodeDeliveryBinding;
import app.databinding.VersionActionsBinding;
import app.databinding.LabelBinding;
import app.databinding.SignInBinding2;
import app.databinding.SignInBinding3;
import app.databinding.UsersListBinding;
import app.databinding.SignUpBinding;
import app.databinding.SignUpConfirmationBinding;
import app.databinding.SignUpCredentialsBinding2;
import app.databinding.SignUpEmployerBinding;
import app.databinding.SignUpBinding3;
import app.databinding.AccountListBinding3;
import app.databinding.StatementHeaderBinding;
import app.databinding.AccountStatementsBinding;
import app.databinding.AccountStatementsBinding;
import app.databinding.TaxFormBinding3;
import app.databinding.TaxFormHeaderBinding;
import app.databinding.TaxFormBinding2;
import app.databinding.SyreVoStatementBinding;
import app.databinding.TermsConditionsBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.TransactionSearchBinding;
import app.databinding.HsaTransferBinding;
import app.databinding.CodeDeliveryOptionsBinding;
import app.databinding.VerificationCodeBinding;
import app.databinding.InputFieldBinding;
import app.databinding.AllocationBinding;
import app.databinding.AccountCardBinding2;
import app.databinding.PatientCardBinding;
import app.databinding.PharmacyCardBinding;
import app.databinding.ContributionsBinding;
import app.databinding.ContributionsBinding4;
import app.databinding.LabeledRadioButtonBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeAccountsBinding;
import app.databinding.HomeOpportunitiesBinding;
import app.databinding.HomeDuePayBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.BubblesBinding;
import app.databinding.HelpOpportunitiesBinding;
import app.databinding.OpportunitiesNumberBinding;
import app.databinding.LoginHelpBinding;
import app.databinding.LoginProblemsBinding;
import app.databinding.AccountListBinding2;
import app.databinding.SavingsSelectionBinding;
import app.databinding.MedianCostBinding;
import app.databinding.MedianCostChartBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.MessageSettingsItemBinding;
import app.databinding.ContributionFormBinding3;
import app.databinding.ContributionsBinding;
import app.databinding.PharmacyResultBinding;
import app.databinding.PharmacyOrderBinding;
import app.databinding.DistanceInputBinding;
import app.databinding.PrescriptionPriceBinding;
import app.databinding.ProfileNameBinding;
import app.databinding.ProviderResultBinding;
import app.databinding.SavingsPagerBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CheckedValueCardBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.ValueCardBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableValueBinding;
import app.databinding.ListBinding2;
import app.databinding.SimpleTextBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.WebViewBinding3;
import app.databinding.SingleButtonBinding3;
import app.databinding.TransactionItemBinding;
import app.databinding.HomeAccountsBinding;
import app.databinding.AccountActivityItemBinding2;
import app.databinding.AccountActivityItemBinding3;
import app.databinding.SingleTextBinding2;
import app.databinding.WelcomeBinding;
import app.databinding.AllocationBinding;
import app.databinding.AddDependentBinding2;
import app.databinding.ArrowedContainerBinding;
import app.databinding.SpinnerTextBinding2;
import app.databinding.SingleTextBinding5;
import app.databinding.BeneficiaryItemBinding;
import app.databinding.BottomMenuItemBinding;
import app.databinding.CardItemDetailsRowBinding;
import app.databinding.CardItemBinding;
import app.databinding.DetailsRowBinding;
import app.databinding.VendorConditionBinding2;
import app.databinding.TextBinding2;
import app.databinding.DependentItemBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.DropdownItemBinding;
import app.databinding.DropdownItemBinding2;
import app.databinding.ProfileAddressBinding;
import app.databinding.EditProfileInputRowBinding;
import app.databinding.EligibleExpenseFilterBinding;
import app.databinding.EligibleExpenseItemBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.FilterItemBinding;
import app.databinding.CurrencyFilterBinding;
import app.databinding.FilterDateItemBinding;
import app.databinding.FilterDialogGroupItemBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FilterTextInputBinding;
import app.databinding.SelectionListBinding;
import app.databinding.NameBinding;
import app.databinding.ProviderProfileDetailsBinding;
import app.databinding.InsuranceBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.ProviderDetailBinding;
import app.databinding.QuanoTixBinding2;
import app.databinding.PhoneBinding;
import app.databinding.DependentBinding;
import app.databinding.GenericDialogBinding;
import app.databinding.SimpleBinding;
import app.databinding.MenuBinding;
import app.databinding.CardsActionBinding;
import app.databinding.SearchResultsBinding4;
import app.databinding.FilterMenuBinding;
import app.databinding.HsaAdvanceItemBinding;
import app.databinding.HsaAdvanceBinding3;
import app.databinding.ProfileBinding;
import app.databinding.LabeledTextRadioGroupBinding;
import app.databinding.RadioGroupFormBinding;
import app.databinding.OpportunityItemBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OpportunityItemBinding3;
import app.databinding.LoadingIndicatorBinding2;
import app.databinding.InvestStatusBinding;
import app.databinding.EditTextBinding2;
import app.databinding.DrugTableBinding;
import app.databinding.PharmacyTableBinding;
import app.databinding.AddDependentBinding;
import app.databinding.ProviderStateDropdownBinding;
import app.databinding.QuestionSelectedItemBinding;
import app.databinding.UsernameItemBinding;
import app.databinding.SearchFieldBinding2;
import app.databinding.SideMenuBinding;
import app.databinding.SideMenuGroupBinding;
import app.databinding.SideMenuGroupBinding2;
import app.databinding.SideMenuItemBinding;
import app.databinding.SignUpQuestionBinding2;
import app.databinding.LoadingBinding;
import app.databinding.ClaimDetailsBinding;
import app.databinding.TitledLayoutBinding;
import app.databinding.TransactionsDateBinding;
import app.databinding.TextItemBinding;
import app.databinding.CountBinding;
import app.databinding.ExpandableTitleBinding;
import app.databinding.FiveImageBinding;

/**
 * Subclass of the androidx DataBinderMapper that supplies the overrides below. Every lookup reads
 * only the two static tables filled in static initializers and holds no instance fields, so after
 * class loading nothing in an instance changes between calls. Every successful lookup constructs a
 * new binding object; nothing is cached, so two calls for the same view yield two distinct
 * bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the layout id that getDataBinder receives, valued by a local index from 1 to 283 that
   * the switches below use as case labels. The capacity 283 equals the number of put calls in the
   * static block. SparseIntArray.get returns 0 for a key that was never put, and no local index is
   * 0, which is how getDataBinder tells an unsupported layout from a supported one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(283);

  static {
    // Indexes run consecutively from 1 to 283 with no gaps, and each index must appear as a case
    // label in the switch that the group arithmetic in getDataBinder selects for it; index 1 gives
    // (1 - 1) / 50 = 0, which is the inline switch of group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_row, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_action, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_spending_info_content, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_simple_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_preferences_adapter, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_details_menu_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_repayment_account_activity, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_repayment_account_activity_date, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_pay_item, 14);
    // Index 15 is one of the twenty indexes that the View[] overload of getDataBinder also
    // accepts; there CalendarBinding receives the caller's whole array instead of a one-element
    // array wrapping a single root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_days_view, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_header_view, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item_view, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_months_view, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_years_view, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.care_type_search_fragment, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_funding_calculator_balance_costs, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_by_year, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_per_pay_check, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_summary, 24);
    // date_picker_view has two tags, a plain one and an sw600dp one, but still one entry here,
    // because both tags resolve to the same layout id in InnerLayoutIdLookup; the tag alone then
    // picks CalendarBinding5 or CalendarBinding6 under case 25.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_view, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_order_savings_template, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_search_item, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_selectable_item, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_fragment, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_item_content, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_all_insurances_item_header, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_fragment, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_care_search_fragment, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_withdrawal_account, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity_details, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_activity_summary, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_contributions, 41);
    // Like index 25, index 42 covers two tag variants. A new screen-width variant of an existing
    // layout therefore needs no new index here, only a new tag key in InnerLayoutIdLookup and a
    // new branch inside that layout's existing case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details_menu, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_hsa_advance, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_investments, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences_auto_payment, 49);
    // Index 50 is the last one in group 0, since (50 - 1) / 50 = 0 with integer division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_preferences_auto_reimbursement, 50);
    // Index 51 starts group 1, since (51 - 1) / 50 = 1; groups 0 and 1 are the two switched
    // directly inside getDataBinder rather than in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_validation, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_beneficiary, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependent, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependent_accounts, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_prescription, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog_action_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attach_receipt_confirmation, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_date_selectable, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_item_details, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_pay_withdrawal_account, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometrics_confirmation, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_report_lost_stolen, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_eligibility, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chronic_conditions_selector, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_receipt, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_biometric, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_credentials, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clear_username, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_insurance_provider, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_confirmation, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_date, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_preview, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependent_details, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_search, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_search_results, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_type_search, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_type_search_details, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_dependent, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eligible_expenses, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_location, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_username, 91);
    // fragment_funding_calculator is the one layout here with three tag variants, plain, sw600dp
    // and sw720dp, all folded into index 92 and told apart only by the tag under case 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funding_calculator, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funding_calculator_conditions, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting_onboarding, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_yield, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_statements, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_tax_forms, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_account, 99);
    // Index 100 closes group 1, since (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hsa_contributions_account_details, 100);
    // From index 101 on, each group of fifty is handed to a static helper, starting with
    // getDataBinderInGroup2 for 101 to 150, because (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hsa_contributions_account_form, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_provider, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_provider_success, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_background_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_items_dialog, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_problems, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_contribution, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_as_paid, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_cabinet, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_cabinet_prompt, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings_add_mobile_number, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings_edit_mobile_number, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_almost_done, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_greeting, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_reimbursement_selector, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_bank, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay_preview, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_repayment_pay_success, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunities, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_email_address, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_email_address_success, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_mobile_phone, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_add_mobile_phone_success, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmacy_name_search, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_details, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_savings, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_security, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_details, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_search_results, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_unable_to_register, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reimbursement_method_selector, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_card, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_card_confirm, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_code_delivery, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_users, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_confirmation, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_credentials, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_employee, 149);
    // Index 150 is the last one handled by getDataBinderInGroup2: (150 - 1) / 50 = 2, while 151
    // would give 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_questions, 150);
    // Indexes 151 to 200 go to getDataBinderInGroup3, since (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_account_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_delivery, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_delivery_confirmation, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_delivery, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_form_delivery_confirmation, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_forms, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_forms_statements_delivery_preference, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_details, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_investment, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_fa_verification, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_fa_verification_confirmation, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_factor_enter_code, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_beneficiaries, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renvavik_rx_card_item, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renvavik_saving_card_fragment, 168);
    // Index 169 is accepted by both getDataBinder overloads; in the single-view one its binding
    // still receives a one-element View array built around the root view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_contributions_sections, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_deposit_account_type, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direct_deposit_form, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_accounts_pager, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_opportunities, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_repayment, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar_with_greeting, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hsa_fsa_bubbles_icon, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_opportunities_help, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_opportunities_subtitle, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in_footer, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withdrawal_account_help, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_order_provider_item, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.median_cost_chart, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.median_cost_chart_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_settings_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_contribution, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_contributions, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_address_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_search_fragment, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_item, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile2_fragment, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provider_item_fragment, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savings_selection_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_checked_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_currency_edit_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_drawable_item, 199);
    // Index 200 ends getDataBinderInGroup3's range: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_header_details_item, 200);
    // Indexes 201 to 250 belong to getDataBinderInGroup4, since (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_iconed_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_dialog_bottom_sheet_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_message_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web_view_fragment, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skip_button, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_details_section, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_activity_section, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_accounts_tab, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_dependent_account_item, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_dependent_dropdown, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_arrowed_container, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auto_size_font_spinner, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_autocomplete_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_beneficiaries_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_details_row, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_claim_details_row, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_condition_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirmation_code_edit_view, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dependent_item, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_row, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_2_lines_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_item, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_profile_input_row, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligible_expense_filter, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eligible_expense_item, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_choose_text_item, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_currency_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_date_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_group_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_select_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dialog_text_item, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_list_items_dialog, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_categories_adapter_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_details_tile, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_insurances_tile, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_locations_adapter, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_locations_tile, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_main_tile, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_care_phones_adapter_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_funding_calculator_dependent_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_dialog, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_dialog_item, 249);
    // Index 250 is the last of group 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_menu, 250);
    // Index 251 opens group 5, handled by getDataBinderInGroup5: (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_menu_item, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_pill_menu, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_pill_menu_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_advance_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_advance_outstanding_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hsa_contribution_account, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_labeled_radio_button_group, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notificarions_opportunity_item, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_titled_linear_layout, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_opportunity_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_outline_progress, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pending_transfer_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_phone_number_edit_text, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription_savings_drug_table, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription_savings_pharmacy_table, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_adapter_item, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_provider_state_dropdown, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_selected_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remembered_user, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_edit_text, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_child, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_group, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_side_menu_icon_item, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_up_question, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_section, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titled_linear_layout, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titled_section, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_alerts_count, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_account_header, 282);
    // 283 is the highest index, giving group (283 - 1) / 50 = 5. Group 5 has room up to index 300,
    // so a layout added here as 284 needs a matching case in getDataBinderInGroup5, a tag key in
    // InnerLayoutIdLookup and, if its binding takes a View array, a case in the View[] overload as
    // well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_small_ratingbar, 283);
  }

  /**
   * Builds the binding for local indexes 101 to 150, which getDataBinder routes here when (index -
   * 1) / 50 is 2. getDataBinder rejects a null tag before calling, but this method is public and
   * static; called directly with a null tag, every equals test below is false and the first case
   * reached throws IllegalArgumentException ending in "Received: null". An index outside 101 to
   * 150 returns null.
   */
  public static ViewDataBinding getDataBinderInGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case compares the tag with one literal and then constructs a binding from the root view
    // and the component. No case falls through to the next, because every branch ends in return or
    // throw.
    switch(localizedLayoutId) {
      case 101:
        // The literal sits on the left of equals, so the comparison never dereferences the tag.
        // This layout has only the plain "layout/" variant, so a tag naming another layout, or a
        // screen-width folder of this one, is rejected.
        if (!"layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
          // The message carries the received tag, e.g. "Received: layout/fragment_landing_0" when
          // a fragment_landing view arrives with the layout id of index 101, which shows which
          // layout was actually passed in.
          throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
        }
        return new AccountFormBinding(view, bindingComponent);
      case 102:
        if (!"layout/fragment_insurance_provider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
        }
        return new InsuranceProviderSearchBinding(view, bindingComponent);
      case 103:
        if (!"layout/fragment_insurance_provider_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here; the case label and the tag
        // literal, not the class, identify the layout being bound.
        return new HomeButtonBinding3(view, bindingComponent);
      case 104:
        if (!"layout/fragment_landing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        // WelcomeBinding is also constructed for index 212, view_accounts_tab, in
        // getDataBinderInGroup4, so a change to its constructor affects both layouts.
        return new WelcomeBinding(view, bindingComponent);
      case 105:
        if (!"layout/fragment_landing_background_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
        }
        return new BackgroundShadowBinding(view, bindingComponent);
      case 106:
        if (!"layout/fragment_list_items_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
        }
        return new DoneListBinding(view, bindingComponent);
      case 107:
        if (!"layout/fragment_login_problems_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
        }
        // Three ContactUs classes appear in this file, each for a different layout:
        // ContactUsBinding here for index 107, ContactUsBinding3 for index 76 and
        // ContactUsBinding2 for index 138.
        return new ContactUsBinding(view, bindingComponent);
      case 108:
        if (!"layout/fragment_make_contribution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
        }
        // ContributionFormBinding3 is also the binding for index 187, pending_contribution, in
        // getDataBinderInGroup3.
        return new ContributionFormBinding3(view, bindingComponent);
      case 109:
        if (!"layout/fragment_mark_as_paid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
        }
        return new GridBinding(view, bindingComponent);
      case 110:
        if (!"layout/fragment_medicine_cabinet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
        }
        return new ZenviLioBinding(view, bindingComponent);
      case 111:
        if (!"layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
        }
        return new OnboardingSetupBinding(view, bindingComponent);
      case 112:
        if (!"layout/fragment_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        return new CommunicationItemBinding2(view, bindingComponent);
      case 113:
        if (!"layout/fragment_message_setting_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
        }
        // RequestCardConfirmBinding is constructed both here for fragment_message_setting_item and
        // under case 141 for fragment_request_card_confirm; only the tag check differs between the
        // two cases.
        return new RequestCardConfirmBinding(view, bindingComponent);
      case 114:
        if (!"layout/fragment_message_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
        }
        return new PhoneSettingsBinding(view, bindingComponent);
      case 115:
        if (!"layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
        }
        return new PhoneVerificationBinding(view, bindingComponent);
      case 116:
        if (!"layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
        }
        return new MobileNumberBinding(view, bindingComponent);
      case 117:
        if (!"layout/fragment_notification_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
        }
        // NotificationsBinding2 is built from the single view, unlike NotificationsBinding at
        // index 259, which takes a View array and also has a case in the View[] overload.
        return new NotificationsBinding2(view, bindingComponent);
      case 118:
        if (!"layout/fragment_onboarding_almost_done_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
        }
        return new OnboardingBinding3(view, bindingComponent);
      case 119:
        if (!"layout/fragment_onboarding_greeting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
        }
        return new GreetingBinding(view, bindingComponent);
      case 120:
        if (!"layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: " + tag);
        }
        return new OnboardingBinding(view, bindingComponent);
      case 121:
        if (!"layout/fragment_online_repayment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
        }
        return new RepaymentBinding(view, bindingComponent);
      case 122:
        if (!"layout/fragment_online_repayment_bank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
        }
        return new RepaymentBankBinding(view, bindingComponent);
      case 123:
        if (!"layout/fragment_online_repayment_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
        }
        return new DuePaymentsBinding(view, bindingComponent);
      case 124:
        if (!"layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
        }
        return new NorveLioBinding(view, bindingComponent);
      case 125:
        if (!"layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
        }
        return new RepaymentSuccessBinding(view, bindingComponent);
      case 126:
        if (!"layout/fragment_opportunities_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
        }
        return new OpportunitiesBinding(view, bindingComponent);
      case 127:
        if (!"layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
        }
        return new PromptInputBinding(view, bindingComponent);
      case 128:
        if (!"layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
        }
        // The same class HomeButtonBinding2 serves index 128 here and index 130 just below.
        return new HomeButtonBinding2(view, bindingComponent);
      case 129:
        if (!"layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
        }
        return new PhoneNumberConfirmBinding(view, bindingComponent);
      case 130:
        if (!"layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
        }
        // Same class as under case 128; the two layouts share the constructor call and differ only
        // in the tag literal that must match.
        return new HomeButtonBinding2(view, bindingComponent);
      case 131:
        if (!"layout/fragment_pharmacy_name_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
        }
        return new PharmacySearchFormBinding(view, bindingComponent);
      case 132:
        if (!"layout/fragment_prescription_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
        }
        return new PrescriptionBinding(view, bindingComponent);
      // Index 133 accepts two tags. The sw600dp tag is tested first and returns
      // PrescriptionSavingsBinding2 at once, so the plain check below runs only for other tags.
      case 133:
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new PrescriptionSavingsBinding2(view, bindingComponent);
        }
        // Example: tag "layout/fragment_prescription_savings_0" fails the sw600dp test above,
        // passes this one and yields PrescriptionSavingsBinding; a tag of any third form, such as
        // an sw720dp folder, fails both and throws.
        if (!"layout/fragment_prescription_savings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
        }
        return new PrescriptionSavingsBinding(view, bindingComponent);
      case 134:
        if (!"layout/fragment_privacy_and_security_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
        }
        // PrivacyWebViewBinding here is a separate class from WebViewBinding2 at index 10 and
        // WebViewBinding3 at index 206, each bound to its own layout.
        return new PrivacyWebViewBinding(view, bindingComponent);
      case 135:
        if (!"layout/fragment_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        return new ProfileBinding(view, bindingComponent);
      case 136:
        if (!"layout/fragment_provider_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
        }
        return new QuanoTixDetailsBinding(view, bindingComponent);
      case 137:
        if (!"layout/fragment_provider_search_results_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
        }
        // SearchResultsBinding4 is one of four numbered SearchResults classes in this file; the
        // others serve indexes 20, 83 and 84.
        return new SearchResultsBinding4(view, bindingComponent);
      case 138:
        if (!"layout/fragment_register_unable_to_register_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
        }
        return new ContactUsBinding2(view, bindingComponent);
      case 139:
        if (!"layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
        }
        return new ReimbursementMethodBinding(view, bindingComponent);
      case 140:
        if (!"layout/fragment_request_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
        }
        return new RequestCardBinding(view, bindingComponent);
      case 141:
        if (!"layout/fragment_request_card_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
        }
        // RequestCardConfirmBinding again, as under index 113.
        return new RequestCardConfirmBinding(view, bindingComponent);
      case 142:
        if (!"layout/fragment_select_code_delivery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
        }
        return new CodeDeliveryBinding(view, bindingComponent);
      case 143:
        if (!"layout/fragment_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        return new VersionActionsBinding(view, bindingComponent);
      case 144:
        // For index 144 the plain tag is checked first, the reverse of index 133. The order has no
        // effect on the outcome because the two literals differ, and a tag matching neither still
        // reaches the throw.
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding2(view, bindingComponent);
        }
        if (!"layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        // Reached only with the sw600dp tag, which yields SignInBinding3; the plain tag already
        // returned SignInBinding2 above.
        return new SignInBinding3(view, bindingComponent);
      case 145:
        if (!"layout/fragment_sign_in_users_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
        }
        return new UsersListBinding(view, bindingComponent);
      case 146:
        if (!"layout/fragment_sign_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        return new SignUpBinding(view, bindingComponent);
      case 147:
        if (!"layout/fragment_sign_up_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
        }
        return new SignUpConfirmationBinding(view, bindingComponent);
      case 148:
        if (!"layout/fragment_sign_up_credentials_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
        }
        return new SignUpCredentialsBinding2(view, bindingComponent);
      case 149:
        if (!"layout/fragment_sign_up_employee_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
        }
        return new SignUpEmployerBinding(view, bindingComponent);
      case 150:
        if (!"layout/fragment_sign_up_questions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
        }
        return new SignUpBinding3(view, bindingComponent);
      // An index outside 101 to 150 falls here and yields null; getDataBinder sends none, because
      // it routes by the same (index - 1) / 50 grouping.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local indexes 101 to 200's upper half, 151 to 200, routed here when
   * (index - 1) / 50 is 3. Besides the (view, component) constructors, several cases wrap the
   * single root view in a one-element array for bindings whose constructor takes (component,
   * View[]), and one case passes only the view. The null-tag and null-return behaviour matches
   * getDataBinderInGroup2.
   */
  public static ViewDataBinding getDataBinderInGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 151:
        if (!"layout/fragment_simple_account_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
        }
        return new AccountListBinding3(view, bindingComponent);
      case 152:
        if (!"layout/fragment_statement_delivery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
        }
        // StatementGridBinding is bound to fragment_statement_delivery, the first of two
        // statement-delivery layouts; the confirmation layout at index 153 gets a different class.
        return new StatementGridBinding(view, bindingComponent);
      case 153:
        if (!"layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
        }
        // Indexes 153 and 154 both construct AccountStatementsBinding, each only after matching
        // its own tag literal.
        return new AccountStatementsBinding(view, bindingComponent);
      case 154:
        if (!"layout/fragment_statements_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
        }
        return new AccountStatementsBinding(view, bindingComponent);
      case 155:
        if (!"layout/fragment_tax_form_delivery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
        }
        return new TaxFormBinding3(view, bindingComponent);
      case 156:
        if (!"layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
        }
        return new TaxFormHeaderBinding(view, bindingComponent);
      case 157:
        if (!"layout/fragment_tax_forms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
        }
        // SyreVoBinding is also constructed for index 52, fragment_accounts, in the inline group 1
        // switch of getDataBinder.
        return new SyreVoBinding(view, bindingComponent);
      case 158:
        if (!"layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
        }
        return new SyreVoStatementBinding(view, bindingComponent);
      case 159:
        if (!"layout/fragment_terms_and_conditions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        return new TermsConditionsBinding(view, bindingComponent);
      case 160:
        if (!"layout/fragment_transaction_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        return new TransactionDetailsBinding(view, bindingComponent);
      case 161:
        if (!"layout/fragment_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        return new TransactionSearchBinding(view, bindingComponent);
      case 162:
        if (!"layout/fragment_transfer_investment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_transfer_investment is invalid. Received: " + tag);
        }
        return new HsaTransferBinding(view, bindingComponent);
      case 163:
        if (!"layout/fragment_two_fa_verification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
        }
        // CodeDeliveryOptionsBinding is the only binding in this file constructed without the
        // bindingComponent, so the component passed to getDataBinder is not handed on for this
        // layout.
        return new CodeDeliveryOptionsBinding(view);
      case 164:
        if (!"layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
        }
        return new VerificationCodeBinding(view, bindingComponent);
      case 165:
        if (!"layout/fragment_two_factor_enter_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
        }
        return new InputFieldBinding(view, bindingComponent);
      case 166:
        if (!"layout/fragment_view_beneficiaries_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
        }
        // AllocationBinding is also built for index 213, view_add_dependent_account_item, in
        // getDataBinderInGroup4.
        return new AllocationBinding(view, bindingComponent);
      case 167:
        if (!"layout/renvavik_rx_card_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renvavik_rx_card_item is invalid. Received: " + tag);
        }
        return new PharmacyOrderBinding(view, bindingComponent);
      case 168:
        // Index 168: the plain tag yields PatientCardBinding here, and only the sw600dp tag
        // reaches PharmacyCardBinding below; any other tag throws.
        if ("layout/renvavik_saving_card_fragment_0".equals(tag)) {
          return new PatientCardBinding(view, bindingComponent);
        }
        if (!"layout-sw600dp/renvavik_saving_card_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for renvavik_saving_card_fragment is invalid. Received: " + tag);
        }
        return new PharmacyCardBinding(view, bindingComponent);
      case 169:
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          // ContributionsBinding takes (component, View[]), component first, the reverse of the
          // (view, component) constructors. The single root view is wrapped as new View[]{view},
          // so the binding sees the same array shape as when the View[] overload passes several
          // roots.
          return new ContributionsBinding(bindingComponent, new View[]{view});
        }
        if (!"layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        // The sw600dp variant ContributionsBinding4 is array-based too, and the View[] overload
        // accepts both tags for index 169 as well.
        return new ContributionsBinding4(bindingComponent, new View[]{view});
      case 170:
        if (!"layout/layout_direct_deposit_account_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        // Indexes 170 and 171 follow the same array pattern, and both have matching cases in the
        // View[] overload that pass the caller's array instead of a wrapped one.
        return new LabeledRadioButtonBinding(bindingComponent, new View[]{view});
      case 171:
        if (!"layout/layout_direct_deposit_form_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        return new FormFieldsBinding(bindingComponent, new View[]{view});
      case 172:
        if (!"layout/layout_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        // Index 172 sits between array-based cases but takes the view directly, and it has no case
        // in the View[] overload, so that overload returns null for it.
        return new HeaderBinding(view, bindingComponent);
      case 173:
        if (!"layout/layout_home_accounts_pager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        // HomeAccountsBinding is array-based here and is also constructed for index 209,
        // view_account_activity_details_section, in getDataBinderInGroup4 and in the View[]
        // overload.
        return new HomeAccountsBinding(bindingComponent, new View[]{view});
      case 174:
        if (!"layout/layout_home_opportunities_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
        }
        return new HomeOpportunitiesBinding(view, bindingComponent);
      case 175:
        if (!"layout/layout_home_repayment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
        }
        return new HomeDuePayBinding(view, bindingComponent);
      case 176:
        if (!"layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
        }
        return new HomeHeaderBinding(view, bindingComponent);
      case 177:
        if (!"layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
        }
        return new BubblesBinding(view, bindingComponent);
      case 178:
        if (!"layout/layout_opportunities_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
        }
        return new HelpOpportunitiesBinding(view, bindingComponent);
      case 179:
        if (!"layout/layout_opportunities_subtitle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
        }
        return new OpportunitiesNumberBinding(view, bindingComponent);
      case 180:
        // For index 180 the sw600dp tag yields LoginProblemsBinding and the plain tag
        // LoginHelpBinding; both take the view directly, so neither appears in the View[]
        // overload.
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LoginProblemsBinding(view, bindingComponent);
        }
        if (!"layout/layout_sign_in_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
        }
        return new LoginHelpBinding(view, bindingComponent);
      case 181:
        if (!"layout/layout_withdrawal_account_help_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
        }
        return new AccountListBinding2(view, bindingComponent);
      case 182:
        if (!"layout/mail_order_provider_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
        }
        return new SavingsSelectionBinding(view, bindingComponent);
      case 183:
        if (!"layout/median_cost_chart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
        }
        // MedianCostBinding for the chart and MedianCostChartBinding2 for its item at index 184
        // are separate classes built the same way.
        return new MedianCostBinding(view, bindingComponent);
      case 184:
        if (!"layout/median_cost_chart_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
        }
        return new MedianCostChartBinding2(view, bindingComponent);
      case 185:
        if (!"layout/message_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        return new MessageItemBinding(view, bindingComponent);
      case 186:
        if (!"layout/message_settings_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
        }
        return new MessageSettingsItemBinding(view, bindingComponent);
      case 187:
        if (!"layout/pending_contribution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
        }
        // ContributionFormBinding3 again, the class also used for index 108,
        // fragment_make_contribution.
        return new ContributionFormBinding3(view, bindingComponent);
      case 188:
        if (!"layout/pending_contributions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        // ListBinding for pending_contributions is array-based; index 188 also has a case in the
        // View[] overload, which passes the caller's array unchanged.
        return new ListBinding(bindingComponent, new View[]{view});
      case 189:
        if (!"layout/pharmacy_address_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
        }
        return new PharmacyResultBinding(view, bindingComponent);
      case 190:
        if (!"layout/pharmacy_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
        }
        // ProfileInfoBinding is bound to pharmacy_item; as elsewhere, the tag literal rather than
        // the class name identifies the layout.
        return new ProfileInfoBinding(view, bindingComponent);
      case 191:
        if (!"layout/pharmacy_search_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
        }
        return new DistanceInputBinding(view, bindingComponent);
      case 192:
        if (!"layout/prescription_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
        }
        return new PrescriptionPriceBinding(view, bindingComponent);
      case 193:
        if (!"layout/profile2_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
        }
        return new ProfileNameBinding(view, bindingComponent);
      case 194:
        if (!"layout/provider_item_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
        }
        return new ProviderResultBinding(view, bindingComponent);
      case 195:
        if (!"layout/savings_selection_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
        }
        return new SavingsPagerBinding(view, bindingComponent);
      case 196:
        if (!"layout/search_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        return new SingleTextBinding(view, bindingComponent);
      case 197:
        if (!"layout/selectable_checked_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
        }
        return new CheckedValueCardBinding(view, bindingComponent);
      case 198:
        if (!"layout/selectable_currency_edit_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
        }
        return new CurrencyItemBinding(view, bindingComponent);
      case 199:
        if (!"layout/selectable_drawable_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
        }
        return new ValueCardBinding(view, bindingComponent);
      case 200:
        if (!"layout/selectable_header_details_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
        }
        return new SummaryCardBinding(view, bindingComponent);
      // An index outside 151 to 200 yields null here; getDataBinder only routes group 3 indexes to
      // this method.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local indexes 201 to 250, routed here when (index - 1) / 50 is 4. Index
   * 210 is the one case in this range with a screen-width variant, and indexes 203, 209, 215 and
   * 216 build array-based bindings from a one-element array. Outside 201 to 250 it returns null.
   */
  public static ViewDataBinding getDataBinderInGroup4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201:
        if (!"layout/selectable_iconed_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
        }
        return new SelectableItemBinding(view, bindingComponent);
      case 202:
        if (!"layout/selectable_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
        }
        return new SelectableValueBinding(view, bindingComponent);
      case 203:
        if (!"layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        // ListBinding2 is array-based like ListBinding at index 188, and index 203 likewise has a
        // case in the View[] overload.
        return new ListBinding2(bindingComponent, new View[]{view});
      case 204:
        if (!"layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
        }
        return new SimpleTextBinding(view, bindingComponent);
      case 205:
        if (!"layout/simple_message_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
        }
        return new MessageItemBinding2(view, bindingComponent);
      case 206:
        if (!"layout/simple_web_view_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
        }
        return new WebViewBinding3(view, bindingComponent);
      case 207:
        if (!"layout/skip_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
        }
        return new SingleButtonBinding3(view, bindingComponent);
      case 208:
        if (!"layout/transaction_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        }
        return new TransactionItemBinding(view, bindingComponent);
      case 209:
        if (!"layout/view_account_activity_details_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        // Same array-based class as index 173, wrapped around the single root view; its View[]
        // case at 209 also constructs HomeAccountsBinding.
        return new HomeAccountsBinding(bindingComponent, new View[]{view});
      case 210:
        // Index 210 tests the sw600dp tag first; a match returns AccountActivityItemBinding3
        // without reaching the plain check.
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new AccountActivityItemBinding3(view, bindingComponent);
        }
        if (!"layout/view_account_activity_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
        }
        // AccountActivityItemBinding2 is also built for index 12,
        // adapter_repayment_account_activity, in the inline switch of getDataBinder.
        return new AccountActivityItemBinding2(view, bindingComponent);
      case 211:
        if (!"layout/view_account_activity_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
        }
        // SingleTextBinding2 is also constructed for index 249, view_generic_dialog_item, further
        // down this method.
        return new SingleTextBinding2(view, bindingComponent);
      case 212:
        if (!"layout/view_accounts_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
        }
        return new WelcomeBinding(view, bindingComponent);
      case 213:
        if (!"layout/view_add_dependent_account_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
        }
        // AllocationBinding again, the class also used for index 166, fragment_view_beneficiaries.
        return new AllocationBinding(view, bindingComponent);
      case 214:
        if (!"layout/view_add_dependent_dropdown_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
        }
        return new AddDependentBinding2(view, bindingComponent);
      case 215:
        if (!"layout/view_arrowed_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        // ArrowedContainerBinding and SpinnerTextBinding2 below take (component, View[]); both
        // indexes, 215 and 216, have View[] overload cases as well.
        return new ArrowedContainerBinding(bindingComponent, new View[]{view});
      case 216:
        if (!"layout/view_auto_size_font_spinner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        return new SpinnerTextBinding2(bindingComponent, new View[]{view});
      case 217:
        if (!"layout/view_autocomplete_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
        }
        return new SingleTextBinding5(view, bindingComponent);
      case 218:
        if (!"layout/view_beneficiaries_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_beneficiaries_item is invalid. Received: " + tag);
        }
        return new BeneficiaryItemBinding(view, bindingComponent);
      case 219:
        if (!"layout/view_bottom_menu_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
        }
        return new BottomMenuItemBinding(view, bindingComponent);
      case 220:
        if (!"layout/view_card_details_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
        }
        return new CardItemDetailsRowBinding(view, bindingComponent);
      case 221:
        if (!"layout/view_card_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
        }
        return new CardItemBinding(view, bindingComponent);
      case 222:
        if (!"layout/view_claim_details_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
        }
        return new DetailsRowBinding(view, bindingComponent);
      case 223:
        if (!"layout/view_condition_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
        }
        // VendorConditionBinding2 is the binding for view_condition_item; no other case here
        // constructs it.
        return new VendorConditionBinding2(view, bindingComponent);
      case 224:
        if (!"layout/view_confirmation_code_edit_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
        }
        return new TextBinding2(view, bindingComponent);
      case 225:
        if (!"layout/view_dependent_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
        }
        return new DependentItemBinding(view, bindingComponent);
      case 226:
        if (!"layout/view_details_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
        }
        return new ProfileDetailsBinding(view, bindingComponent);
      case 227:
        if (!"layout/view_dropdown_2_lines_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
        }
        return new DropdownItemBinding(view, bindingComponent);
      case 228:
        if (!"layout/view_dropdown_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
        }
        return new DropdownItemBinding2(view, bindingComponent);
      case 229:
        if (!"layout/view_edit_profile_input_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
        }
        return new EditProfileInputRowBinding(view, bindingComponent);
      case 230:
        if (!"layout/view_eligible_expense_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
        }
        return new EligibleExpenseFilterBinding(view, bindingComponent);
      case 231:
        if (!"layout/view_eligible_expense_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
        }
        return new EligibleExpenseItemBinding(view, bindingComponent);
      case 232:
        if (!"layout/view_filter_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
        }
        // Indexes 232 to 239 each bind a different filter-dialog layout to its own class; no class
        // in this run is shared with another index.
        return new FilterDialogBinding(view, bindingComponent);
      case 233:
        if (!"layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
        }
        return new FilterItemBinding(view, bindingComponent);
      case 234:
        if (!"layout/view_filter_dialog_currency_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
        }
        return new CurrencyFilterBinding(view, bindingComponent);
      case 235:
        if (!"layout/view_filter_dialog_date_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
        }
        return new FilterDateItemBinding(view, bindingComponent);
      case 236:
        if (!"layout/view_filter_dialog_group_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
        }
        return new FilterDialogGroupItemBinding(view, bindingComponent);
      case 237:
        if (!"layout/view_filter_dialog_select_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
        }
        return new FilterItemBinding2(view, bindingComponent);
      case 238:
        if (!"layout/view_filter_dialog_text_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
        }
        return new FilterTextInputBinding(view, bindingComponent);
      case 239:
        if (!"layout/view_filter_list_items_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
        }
        return new SelectionListBinding(view, bindingComponent);
      case 240:
        if (!"layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
        }
        return new NameBinding(view, bindingComponent);
      case 241:
        if (!"layout/view_find_care_details_tile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
        }
        return new ProviderProfileDetailsBinding(view, bindingComponent);
      case 242:
        if (!"layout/view_find_care_insurances_tile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
        }
        return new InsuranceBinding(view, bindingComponent);
      case 243:
        if (!"layout/view_find_care_locations_adapter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
        }
        return new RecyclerViewBinding2(view, bindingComponent);
      case 244:
        if (!"layout/view_find_care_locations_tile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
        }
        return new ProviderDetailBinding(view, bindingComponent);
      case 245:
        if (!"layout/view_find_care_main_tile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
        }
        // QuanoTixBinding2 is also constructed for index 35, find_care_search_fragment, in the
        // inline group 0 switch.
        return new QuanoTixBinding2(view, bindingComponent);
      case 246:
        if (!"layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
        }
        return new PhoneBinding(view, bindingComponent);
      case 247:
        if (!"layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
        }
        return new DependentBinding(view, bindingComponent);
      case 248:
        if (!"layout/view_generic_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
        }
        return new GenericDialogBinding(view, bindingComponent);
      case 249:
        if (!"layout/view_generic_dialog_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
        }
        // SingleTextBinding2 again, as under index 211.
        return new SingleTextBinding2(view, bindingComponent);
      case 250:
        if (!"layout/view_horizontal_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
        }
        return new MenuBinding(view, bindingComponent);
      // An index outside 201 to 250 yields null here.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for local indexes 251 to 283, routed here when (index - 1) / 50 is 5. The
   * group's arithmetic range reaches 300, but 283 is the last index in INTERNAL_LAYOUT_ID_LOOKUP,
   * so cases end there. Index 257 is this group's one screen-width variant, and several indexes
   * build array-based bindings.
   */
  public static ViewDataBinding getDataBinderInGroup5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 251:
        if (!"layout/view_horizontal_menu_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
        }
        return new CardsActionBinding(view, bindingComponent);
      case 252:
        if (!"layout/view_horizontal_pill_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
        }
        return new FilterMenuBinding(view, bindingComponent);
      case 253:
        if (!"layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
        }
        return new HeaderTextBinding(view, bindingComponent);
      case 254:
        if (!"layout/view_hsa_advance_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        // HsaAdvanceItemBinding and HsaAdvanceBinding3 below take (component, View[]); indexes 254
        // and 255 both appear in the View[] overload too.
        return new HsaAdvanceItemBinding(bindingComponent, new View[]{view});
      case 255:
        if (!"layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        return new HsaAdvanceBinding3(bindingComponent, new View[]{view});
      case 256:
        if (!"layout/view_hsa_contribution_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
        }
        return new HsaContributionAccountBinding2(view, bindingComponent);
      case 257:
        // Index 257 checks the plain tag first and returns LabeledTextRadioGroupBinding; only the
        // sw600dp tag gets past the next test to RadioGroupFormBinding.
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledTextRadioGroupBinding(view, bindingComponent);
        }
        if (!"layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
        }
        return new RadioGroupFormBinding(view, bindingComponent);
      case 258:
        if (!"layout/view_notificarions_opportunity_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
        }
        return new OpportunityItemBinding(view, bindingComponent);
      case 259:
        if (!"layout/view_notification_titled_linear_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        // NotificationsBinding is the array-based one of the two Notifications classes; index 259
        // also has a View[] case.
        return new NotificationsBinding(bindingComponent, new View[]{view});
      case 260:
        if (!"layout/view_opportunity_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
        }
        return new OpportunityItemBinding3(view, bindingComponent);
      case 261:
        if (!"layout/view_outline_progress_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
        }
        return new LoadingIndicatorBinding2(view, bindingComponent);
      case 262:
        if (!"layout/view_pending_transfer_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pending_transfer_item is invalid. Received: " + tag);
        }
        return new InvestStatusBinding(view, bindingComponent);
      case 263:
        if (!"layout/view_phone_number_edit_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        // EditTextBinding2 for the phone-number edit text takes a View array, so index 263 is in
        // the View[] overload too.
        return new EditTextBinding2(bindingComponent, new View[]{view});
      case 264:
        if (!"layout/view_prescription_savings_drug_table_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
        }
        return new DrugTableBinding(view, bindingComponent);
      case 265:
        if (!"layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
        }
        return new PharmacyTableBinding(view, bindingComponent);
      case 266:
        if (!"layout/view_profile_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
        }
        return new LabelBinding(view, bindingComponent);
      case 267:
        if (!"layout/view_provider_state_dropdown_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
        }
        return new ProviderStateDropdownBinding(view, bindingComponent);
      case 268:
        if (!"layout/view_question_selected_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
        }
        return new QuestionSelectedItemBinding(view, bindingComponent);
      case 269:
        if (!"layout/view_remembered_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
        }
        return new UsernameItemBinding(view, bindingComponent);
      case 270:
        if (!"layout/view_search_edit_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
        }
        return new SearchFieldBinding2(view, bindingComponent);
      case 271:
        if (!"layout/view_side_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
        }
        return new SideMenuBinding(view, bindingComponent);
      case 272:
        if (!"layout/view_side_menu_child_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
        }
        // view_side_menu_child and view_side_menu_group use SideMenuGroupBinding and
        // SideMenuGroupBinding2, two distinct classes for indexes 272 and 273.
        return new SideMenuGroupBinding(view, bindingComponent);
      case 273:
        if (!"layout/view_side_menu_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
        }
        return new SideMenuGroupBinding2(view, bindingComponent);
      case 274:
        if (!"layout/view_side_menu_icon_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
        }
        return new SideMenuItemBinding(view, bindingComponent);
      case 275:
        if (!"layout/view_sign_up_question_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
        }
        return new SignUpQuestionBinding2(view, bindingComponent);
      case 276:
        if (!"layout/view_spinner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
        }
        return new LoadingBinding(view, bindingComponent);
      case 277:
        if (!"layout/view_summary_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
        }
        return new ClaimDetailsBinding(view, bindingComponent);
      case 278:
        if (!"layout/view_titled_linear_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        // TitledLayoutBinding is array-based, with a View[] case at 278.
        return new TitledLayoutBinding(bindingComponent, new View[]{view});
      case 279:
        if (!"layout/view_titled_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
        }
        return new TransactionsDateBinding(view, bindingComponent);
      case 280:
        if (!"layout/view_toast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
        }
        return new TextItemBinding(view, bindingComponent);
      case 281:
        if (!"layout/view_user_alerts_count_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        // CountBinding takes a View array; index 281 also appears in the View[] overload.
        return new CountBinding(bindingComponent, new View[]{view});
      case 282:
        if (!"layout/widget_account_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
        }
        return new ExpandableTitleBinding(view, bindingComponent);
      case 283:
        if (!"layout/widget_small_ratingbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
        // FiveImageBinding at index 283 is the last case of any switch in this file and is
        // array-based, with a matching View[] case.
        return new FiveImageBinding(bindingComponent, new View[]{view});
      // An index outside 251 to 283 yields null here, including 284 to 300, which compute to group
      // 5 but have no case.
      default:
        return null;
    }
  }

  /**
   * Resolves a single root view to its binding: translate the layout id to a local index, require
   * a non-null tag on the view, then switch on the index within its group of fifty. Returns null
   * when the layout id is unknown, throws RuntimeException for an untagged view and
   * IllegalArgumentException, a subclass of it, for a mismatched tag. Example: fragment_home maps
   * to 98, group (98 - 1) / 50 = 1, and tag "layout/fragment_home_0" yields HomeBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId reads back as 0, SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stays null unless a case in group 0 or 1 assigns it; groups 2 to 5 return straight from
    // their helpers and never touch it.
    ViewDataBinding binding = null;
    // Only positive indexes are real, so a layout this mapper does not know skips the tag check
    // entirely and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once, reused by every comparison in the inline switches and passed
      // unchanged to the group helpers.
      final Object tag = view.getTag();
      // Checked before any switch, so an untagged view fails with this RuntimeException rather
      // than with the IllegalArgumentException of a tag mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps multiples of fifty in the lower group: 50 gives 49 /
      // 50 = 0 and 51 gives 50 / 50 = 1, so group 0 holds exactly 1 to 50, the case labels of this
      // switch.
      if (group == 0) {
        // Cases assign binding and break instead of returning, so every successful branch in
        // groups 0 and 1 leaves through the return after its switch.
        switch(localizedLayoutId) {
          case 1:
            if (!"layout/account_info_row_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
            }
            // InfoRowBinding takes the view and the component in that order, the shape used by
            // most cases; the array-based bindings take the component first.
            binding = new InfoRowBinding(view, bindingComponent);
            break;
          case 2:
            if (!"layout/account_item_action_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
            }
            binding = new AccountItemActionBinding(view, bindingComponent);
            break;
          case 3:
            if (!"layout/account_item_spending_info_content_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
            }
            binding = new ExampleAccountInfoBinding(view, bindingComponent);
            break;
          case 4:
            if (!"layout/account_list_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
            }
            binding = new AccountItemBinding(view, bindingComponent);
            break;
          case 5:
            if (!"layout/account_list_simple_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
            }
            binding = new AccountBalanceBinding(view, bindingComponent);
            break;
          case 6:
            if (!"layout/account_preferences_adapter_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
            }
            binding = new FragmentContainerBinding(view, bindingComponent);
            break;
          case 7:
            if (!"layout/activity_login_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            binding = new LoginHeaderBinding(view, bindingComponent);
            break;
          case 8:
            if (!"layout/activity_main_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            binding = new MainBinding(view, bindingComponent);
            break;
          case 9:
            if (!"layout/activity_onboarding_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            binding = new OnboardingHeaderBinding(view, bindingComponent);
            break;
          case 10:
            if (!"layout/activity_web_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            binding = new WebViewBinding2(view, bindingComponent);
            break;
          case 11:
            if (!"layout/adapter_account_details_menu_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
            }
            binding = new ImageTextBinding3(view, bindingComponent);
            break;
          case 12:
            if (!"layout/adapter_repayment_account_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
            }
            binding = new AccountActivityItemBinding2(view, bindingComponent);
            break;
          case 13:
            if (!"layout/adapter_repayment_account_activity_date_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
            }
            binding = new TextOnlyBinding2(view, bindingComponent);
            break;
          case 14:
            if (!"layout/bill_pay_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
            }
            // RecurringPaymentBinding is the only binding class in these switches written with its
            // full package name, since it is not among the imports.
            binding = new app.databinding.RecurringPaymentBinding(view, bindingComponent);
            break;
          case 15:
            if (!"layout/calendar_days_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
            }
            // CalendarBinding is built from a one-element array here; the View[] overload's case
            // 15 gives it the caller's array instead.
            binding = new CalendarBinding(bindingComponent, new View[]{view});
            break;
          case 16:
            if (!"layout/calendar_header_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
            }
            binding = new PaginationBinding(view, bindingComponent);
            break;
          case 17:
            if (!"layout/calendar_item_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
            }
            binding = new ValueTextBinding(view, bindingComponent);
            break;
          case 18:
            if (!"layout/calendar_months_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
            }
            binding = new CalendarBinding2(bindingComponent, new View[]{view});
            break;
          case 19:
            if (!"layout/calendar_years_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
            }
            binding = new CalendarBinding3(bindingComponent, new View[]{view});
            break;
          case 20:
            if (!"layout/care_type_search_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
            }
            binding = new SearchResultsBinding3(view, bindingComponent);
            break;
          case 21:
            if (!"layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
            }
            binding = new FundingChartBinding(view, bindingComponent);
            break;
          case 22:
            if (!"layout/contribution_by_year_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
            }
            binding = new ContributionsBinding2(view, bindingComponent);
            break;
          case 23:
            if (!"layout/contribution_per_pay_check_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
            }
            binding = new EmployerContributionBinding(view, bindingComponent);
            break;
          case 24:
            if (!"layout/contribution_summary_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
            }
            binding = new HsaContributionBinding(view, bindingComponent);
            break;
          case 25:
            // A break inside this if leaves the switch, not just the if, so the plain tag skips
            // the sw600dp test and goes straight to the return.
            if ("layout/date_picker_view_0".equals(tag)) {
              binding = new CalendarBinding5(bindingComponent, new View[]{view});
              break;
            }
            // A tag that is neither variant throws here; example:
            // "layout-sw600dp/date_picker_view_0" fails the plain test, passes this one and yields
            // CalendarBinding6.
            if (!"layout-sw600dp/date_picker_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
            }
            // CalendarBinding6 takes a single view, while CalendarBinding5 takes an array; the
            // View[] overload's case 25 accepts only the plain tag and throws for the sw600dp one.
            binding = new CalendarBinding6(view, bindingComponent);
            break;
          case 26:
            if (!"layout/dialog_list_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
            }
            binding = new AccountCardBinding2(view, bindingComponent);
            break;
          case 27:
            if (!"layout/drug_order_savings_template_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
            }
            binding = new SavingsSummaryBinding(view, bindingComponent);
            break;
          case 28:
            if (!"layout/drug_search_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
            }
            // DrugItemBinding is also constructed for index 81, fragment_drug_search, in the group
            // 1 switch below.
            binding = new DrugItemBinding(view, bindingComponent);
            break;
          case 29:
            if (!"layout/drug_selectable_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
            }
            binding = new ItemPriceBinding(view, bindingComponent);
            break;
          case 30:
            if (!"layout/faq_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
            }
            binding = new FaqMessageBinding(view, bindingComponent);
            break;
          case 31:
            if (!"layout/find_care_all_insurances_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
            }
            binding = new RecyclerBinding(view, bindingComponent);
            break;
          case 32:
            if (!"layout/find_care_all_insurances_item_content_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
            }
            binding = new TextBinding(view, bindingComponent);
            break;
          case 33:
            if (!"layout/find_care_all_insurances_item_header_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
            }
            binding = new HeaderBinding2(view, bindingComponent);
            break;
          case 34:
            if (!"layout/find_care_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
            }
            binding = new GridSelectBinding(view, bindingComponent);
            break;
          case 35:
            if (!"layout/find_care_search_fragment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
            }
            // QuanoTixBinding2 is also built for index 245, view_find_care_main_tile, in
            // getDataBinderInGroup4.
            binding = new QuanoTixBinding2(view, bindingComponent);
            break;
          case 36:
            if (!"layout/form_withdrawal_account_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
            }
            binding = new DirectDepositBinding(view, bindingComponent);
            break;
          case 37:
            if (!"layout/fragment_about_us_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            binding = new AboutUsBinding(view, bindingComponent);
            break;
          case 38:
            if (!"layout/fragment_account_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
            }
            binding = new AccountActivityBinding(view, bindingComponent);
            break;
          case 39:
            if (!"layout/fragment_account_activity_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
            }
            binding = new AccountActivityDetailsBinding(view, bindingComponent);
            break;
          case 40:
            if (!"layout/fragment_account_activity_summary_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
            }
            binding = new TitledSectionBinding(view, bindingComponent);
            break;
          case 41:
            if (!"layout/fragment_account_contributions_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
            }
            binding = new ContributionSummaryBinding(view, bindingComponent);
            break;
          case 42:
            // Index 42 tests the plain tag first, yielding AccountDetailsBinding; only the sw600dp
            // tag reaches AccountDetailsBinding2 below.
            if ("layout/fragment_account_details_0".equals(tag)) {
              binding = new AccountDetailsBinding(view, bindingComponent);
              break;
            }
            if (!"layout-sw600dp/fragment_account_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
            }
            binding = new AccountDetailsBinding2(view, bindingComponent);
            break;
          case 43:
            if (!"layout/fragment_account_details_menu_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
            }
            binding = new BlurredListBinding(view, bindingComponent);
            break;
          case 44:
            if (!"layout/fragment_account_hsa_advance_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
            }
            binding = new HsaAdvanceBinding(view, bindingComponent);
            break;
          case 45:
            // Index 45 tests the sw600dp tag first, yielding InvestmentsBinding2; the plain tag
            // falls through to InvestmentsBinding.
            if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
              binding = new InvestmentsBinding2(view, bindingComponent);
              break;
            }
            if (!"layout/fragment_account_investments_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
            }
            binding = new InvestmentsBinding(view, bindingComponent);
            break;
          case 46:
            if (!"layout/fragment_account_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
            }
            binding = new AccountListBinding(view, bindingComponent);
            break;
          case 47:
            if (!"layout/fragment_account_menu_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
            }
            binding = new AccountTitleBinding(view, bindingComponent);
            break;
          case 48:
            if (!"layout/fragment_account_preferences_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
            }
            binding = new TextItemBinding2(view, bindingComponent);
            break;
          case 49:
            if (!"layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
            }
            // PayMethodBinding is built both here for the auto-payment layout and under case 50
            // for the auto-reimbursement layout.
            binding = new PayMethodBinding(view, bindingComponent);
            break;
          case 50:
            if (!"layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
            }
            binding = new PayMethodBinding(view, bindingComponent);
            break;
          // Never reached for indexes 1 to 50, all of which have cases; binding would then stay
          // null and be returned as such.
          default:
            break;
        }
        // Returns whatever case 1 to 50 assigned; a failing tag check has already thrown before
        // this point.
        return binding;
      }
      // Group 1 covers 51 to 100; example: fragment_challenge is index 67, (67 - 1) / 50 = 1, so
      // its tag is checked in this switch.
      if (group == 1) {
        switch(localizedLayoutId) {
          case 51:
            if (!"layout/fragment_account_validation_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
            }
            binding = new HsaAccountValidationBinding(view, bindingComponent);
            break;
          case 52:
            if (!"layout/fragment_accounts_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
            }
            // SyreVoBinding is also constructed for index 157, fragment_tax_forms, in
            // getDataBinderInGroup3.
            binding = new SyreVoBinding(view, bindingComponent);
            break;
          case 53:
            if (!"layout/fragment_add_beneficiary_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
            }
            binding = new DependentEditorBinding(view, bindingComponent);
            break;
          case 54:
            if (!"layout/fragment_add_dependent_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
            }
            binding = new AddDependentBinding(view, bindingComponent);
            break;
          case 55:
            if (!"layout/fragment_add_dependent_accounts_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
            }
            binding = new AddDependentsBinding(view, bindingComponent);
            break;
          case 56:
            if (!"layout/fragment_add_prescription_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
            }
            binding = new PrescriptionFormBinding(view, bindingComponent);
            break;
          case 57:
            if (!"layout/fragment_alert_dialog_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
            }
            binding = new SectionBinding(view, bindingComponent);
            break;
          case 58:
            if (!"layout/fragment_alert_dialog_action_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
            }
            binding = new ButtonBinding(view, bindingComponent);
            break;
          case 59:
            if (!"layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
            }
            binding = new HomeButtonBinding(view, bindingComponent);
            break;
          case 60:
            if (!"layout/fragment_base_date_selectable_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
            }
            binding = new DateSelectableBinding(view, bindingComponent);
            break;
          case 61:
            if (!"layout/fragment_bill_pay_item_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
            }
            binding = new FutureRecurringPaymentBinding2(view, bindingComponent);
            break;
          case 62:
            if (!"layout/fragment_bill_pay_list_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
            }
            binding = new BillPayListBinding(view, bindingComponent);
            break;
          case 63:
            if (!"layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
            }
            binding = new WithdrawalAccountBinding2(view, bindingComponent);
            break;
          case 64:
            if (!"layout/fragment_biometrics_confirmation_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
            }
            binding = new ConfirmDialogBinding(view, bindingComponent);
            break;
          case 65:
            if (!"layout/fragment_card_report_lost_stolen_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
            }
            binding = new CardReissueBinding(view, bindingComponent);
            break;
          case 66:
            if (!"layout/fragment_cards_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            binding = new CardsListBinding(view, bindingComponent);
            break;
          case 67:
            // Index 67: the plain tag yields SignUpChallengeBinding and the sw600dp tag
            // SignInBinding, two differently named classes for the two folders of one layout.
            if ("layout/fragment_challenge_0".equals(tag)) {
              binding = new SignUpChallengeBinding(view, bindingComponent);
              break;
            }
            if (!"layout-sw600dp/fragment_challenge_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
            }
            binding = new SignInBinding(view, bindingComponent);
            break;
          case 68:
            if (!"layout/fragment_change_password_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            binding = new SignUpCredentialsBinding(view, bindingComponent);
            break;
          case 69:
            if (!"layout/fragment_check_eligibility_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
            }
            binding = new CheckEligibilityBinding(view, bindingComponent);
            break;
          case 70:
            if (!"layout/fragment_chronic_conditions_selector_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
            }
            binding = new ConditionsGridBinding(view, bindingComponent);
            break;
          case 71:
            if (!"layout/fragment_claim_receipt_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
            }
            binding = new ReceiptImageBinding(view, bindingComponent);
            break;
          case 72:
            if (!"layout/fragment_clear_biometric_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
            }
            binding = new BiometricSettingsBinding(view, bindingComponent);
            break;
          case 73:
            if (!"layout/fragment_clear_credentials_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
            }
            binding = new DeleteAccountBinding(view, bindingComponent);
            break;
          case 74:
            if (!"layout/fragment_clear_username_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
            }
            binding = new RemoveUserBinding(view, bindingComponent);
            break;
          case 75:
            if (!"layout/fragment_confirm_insurance_provider_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
            }
            binding = new OnboardingCarrierBinding(view, bindingComponent);
            break;
          case 76:
            if (!"layout/fragment_contact_us_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            }
            binding = new ContactUsBinding3(view, bindingComponent);
            break;
          case 77:
            if (!"layout/fragment_contribution_confirmation_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
            }
            binding = new HomeButtonBinding4(view, bindingComponent);
            break;
          case 78:
            if (!"layout/fragment_contribution_date_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
            }
            binding = new ContributionDatesBinding(view, bindingComponent);
            break;
          case 79:
            if (!"layout/fragment_contribution_preview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
            }
            binding = new ContributionFormBinding(view, bindingComponent);
            break;
          case 80:
            if (!"layout/fragment_dependent_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
            }
            binding = new DependentDetailsBinding2(view, bindingComponent);
            break;
          case 81:
            if (!"layout/fragment_drug_search_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
            }
            // DrugItemBinding again, the class also used for index 28, drug_search_item.
            binding = new DrugItemBinding(view, bindingComponent);
            break;
          case 82:
            if (!"layout/fragment_drug_search_results_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
            }
            binding = new DrugResultsBinding(view, bindingComponent);
            break;
          case 83:
            if (!"layout/fragment_drug_type_search_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
            }
            binding = new SearchResultsBinding(view, bindingComponent);
            break;
          case 84:
            if (!"layout/fragment_drug_type_search_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
            }
            binding = new SearchResultsBinding2(view, bindingComponent);
            break;
          case 85:
            if (!"layout/fragment_edit_dependent_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
            }
            binding = new ProfileAddressBinding(view, bindingComponent);
            break;
          case 86:
            if (!"layout/fragment_edit_profile_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            binding = new EditProfileFormBinding(view, bindingComponent);
            break;
          case 87:
            if (!"layout/fragment_eligible_expenses_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
            }
            binding = new EligibleExpensesBinding(view, bindingComponent);
            break;
          case 88:
            if (!"layout/fragment_faq_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            binding = new FaqListBinding(view, bindingComponent);
            break;
          case 89:
            if (!"layout/fragment_feedback_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            binding = new FeedbackBinding(view, bindingComponent);
            break;
          case 90:
            if (!"layout/fragment_find_location_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
            }
            binding = new LocationPermissionBinding(view, bindingComponent);
            break;
          case 91:
            if (!"layout/fragment_forgot_username_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
            }
            binding = new SignUpBinding4(view, bindingComponent);
            break;
          case 92:
            // Index 92 has three tags, tested plain, then sw720dp, then sw600dp; each match breaks
            // out of the switch at once. Example: "layout-sw720dp/fragment_funding_calculator_0"
            // fails the first test and yields FundingCalculatorBinding3.
            if ("layout/fragment_funding_calculator_0".equals(tag)) {
              binding = new FundingCalculatorBinding(view, bindingComponent);
              break;
            }
            if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
              binding = new FundingCalculatorBinding3(view, bindingComponent);
              break;
            }
            // Only a tag failing all three tests throws; the sw600dp tag yields
            // FundingCalculatorBinding2.
            if (!"layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
            }
            binding = new FundingCalculatorBinding2(view, bindingComponent);
            break;
          case 93:
            if (!"layout/fragment_funding_calculator_conditions_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
            }
            binding = new ConditionsListBinding(view, bindingComponent);
            break;
          case 94:
            if (!"layout/fragment_greeting_onboarding_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
            }
            binding = new SimpleBinding(view, bindingComponent);
            break;
          case 95:
            if (!"layout/fragment_high_yield_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
            }
            binding = new HsaDisclosureBinding(view, bindingComponent);
            break;
          case 96:
            if (!"layout/fragment_historical_statements_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_historical_statements is invalid. Received: " + tag);
            }
            binding = new TaxFormBinding(view, bindingComponent);
            break;
          case 97:
            if (!"layout/fragment_historical_tax_forms_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_historical_tax_forms is invalid. Received: " + tag);
            }
            binding = new TaxFormBinding2(view, bindingComponent);
            break;
          case 98:
            if (!"layout/fragment_home_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            binding = new HomeBinding(view, bindingComponent);
            break;
          case 99:
            if (!"layout/fragment_home_account_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
            }
            binding = new HomeAccountBinding(view, bindingComponent);
            break;
          case 100:
            if (!"layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
            }
            binding = new HsaContributionAccountItemBinding(view, bindingComponent);
            break;
          // Never reached for indexes 51 to 100, all of which have cases.
          default:
            break;
        }
        // Returns the binding set by a group 1 case; mismatched tags have already thrown.
        return binding;
      }
      // Groups 2 to 5 delegate to helpers that return their result directly. Each helper receives
      // the raw index, so its case labels are 101 and up rather than offsets within the group;
      // example: index 133 gives group 2 and case 133 in getDataBinderInGroup2.
      if (group == 2) {
        return getDataBinderInGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Example: index 169 gives (169 - 1) / 50 = 3, so the tag check and ContributionsBinding
      // choice happen in getDataBinderInGroup3.
      if (group == 3) {
        return getDataBinderInGroup3(bindingComponent, view, localizedLayoutId, tag);
      }
      // Example: index 210 gives (210 - 1) / 50 = 4, routing view_account_activity_item to
      // getDataBinderInGroup4.
      if (group == 4) {
        return getDataBinderInGroup4(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 5 is the highest any index in the lookup reaches, since (283 - 1) / 50 = 5; a higher
      // group matches none of these tests and reaches the null return below.
      if (group == 5) {
        return getDataBinderInGroup5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for an index of 0, meaning an unknown layout; a known layout never gets here because
    // each group branch returns first.
    return null;
  }

  /**
   * Variant for a layout whose binding is built from several root views. Only the array-based
   * binding classes have cases here; any other known index reaches the default and returns null.
   * The tag of the first view alone decides the class, and an empty array returns null before any
   * lookup.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException when
    // the array is empty.
    if(views.length != 0) {
      // Same lookup as the single-view overload; an unknown layoutId gives 0 and the method
      // returns null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] supplies the tag; with views {a, b}, a's tag decides the class and b's tag
        // is not read.
        final Object tag = views[0].getTag();
        if(tag == null) {
          // Same message and exception type as the single-view overload, thrown when the first
          // view has no tag.
          throw new RuntimeException("view must have a tag");
        }
        // A single flat switch covers the twenty array-based indexes from 15 to 283, without the
        // group arithmetic of the single-view overload.
        switch(localizedLayoutId) {
          case 15:
            if (!"layout/calendar_days_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
            }
            // The array is passed on as given, so the binding receives every root view, not only
            // the first one that carried the tag.
            return new CalendarBinding(bindingComponent, views);
          case 18:
            if (!"layout/calendar_months_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
            }
            return new CalendarBinding2(bindingComponent, views);
          case 19:
            if (!"layout/calendar_years_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
            }
            return new CalendarBinding3(bindingComponent, views);
          // Only the plain date_picker_view tag is accepted here; the sw600dp tag that the
          // single-view overload maps to CalendarBinding6 throws in this case.
          case 25:
            if (!"layout/date_picker_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
            }
            return new CalendarBinding5(bindingComponent, views);
          // Index 169 accepts both tags here, as in getDataBinderInGroup3, and each branch passes
          // the full array.
          case 169:
            if ("layout/layout_account_contributions_sections_0".equals(tag)) {
              return new ContributionsBinding(bindingComponent, views);
            }
            if (!"layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
            }
            return new ContributionsBinding4(bindingComponent, views);
          case 170:
            if (!"layout/layout_direct_deposit_account_type_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
            }
            return new LabeledRadioButtonBinding(bindingComponent, views);
          case 171:
            if (!"layout/layout_direct_deposit_form_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
            }
            return new FormFieldsBinding(bindingComponent, views);
          case 173:
            if (!"layout/layout_home_accounts_pager_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
            }
            // HomeAccountsBinding is built here for index 173 and again under case 209 for a
            // different layout.
            return new HomeAccountsBinding(bindingComponent, views);
          case 188:
            if (!"layout/pending_contributions_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
            }
            return new ListBinding(bindingComponent, views);
          case 203:
            if (!"layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
            }
            return new ListBinding2(bindingComponent, views);
          // Same class as case 173, checked against the view_account_activity_details_section tag.
          case 209:
            if (!"layout/view_account_activity_details_section_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
            }
            return new HomeAccountsBinding(bindingComponent, views);
          case 215:
            if (!"layout/view_arrowed_container_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
            }
            return new ArrowedContainerBinding(bindingComponent, views);
          case 216:
            if (!"layout/view_auto_size_font_spinner_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
            }
            return new SpinnerTextBinding2(bindingComponent, views);
          case 254:
            if (!"layout/view_hsa_advance_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
            }
            return new HsaAdvanceItemBinding(bindingComponent, views);
          case 255:
            if (!"layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
            }
            return new HsaAdvanceBinding3(bindingComponent, views);
          case 259:
            if (!"layout/view_notification_titled_linear_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
            }
            return new NotificationsBinding(bindingComponent, views);
          case 263:
            if (!"layout/view_phone_number_edit_text_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
            }
            return new EditTextBinding2(bindingComponent, views);
          case 278:
            if (!"layout/view_titled_linear_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
            }
            return new TitledLayoutBinding(bindingComponent, views);
          case 281:
            if (!"layout/view_user_alerts_count_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
            }
            return new CountBinding(bindingComponent, views);
          case 283:
            if (!"layout/widget_small_ratingbar_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
            }
            return new FiveImageBinding(bindingComponent, views);
          // Any other known index, such as 98 for fragment_home, lands here and the method returns
          // null, though the single-view overload would bind it.
          default:
            break;
        }
      }
    }
    // Returned for an empty array, an unknown layout id, or a known layout without an array-based
    // binding.
    return null;
  }

  /**
   * Returns a new list on each call holding one base-adapters mapper from the androidx
   * data-binding library, the only other mapper this one lists; the initial capacity of 1 matches
   * that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library mapper is created on every call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for every localId without consulting any table, so this mapper never turns an id
   * into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bindings name no BR properties.
    return null;
  }

  /**
   * Does the reverse of the tag checks in getDataBinder: for a tag such as
   * "layout-sw600dp/fragment_sign_in_0" it returns the layout id the tag was registered under, or
   * 0 for a null or unknown tag. All variant tags of one layout return the same id, so the result
   * cannot tell which variant was inflated; getDataBinder reads the tag again to choose the class.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first so a null tag returns 0 without a map lookup, the same result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // sKeys is filled by the static block of InnerLayoutIdLookup, which runs when that class is
    // first initialized, so the first call here triggers it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, mapped to 0. The conditional unboxes tmpVal only on the non-null
    // branch, so no NullPointerException arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag map in its own nested class, so its static block runs separately from the outer
   * class's, on first access to sKeys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings made of folder, layout name and the suffix "_0"; values are the
     * layout ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by. The capacity 296 is 283 plus the
     * thirteen screen-width variant tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(296);

    // Puts four tag keys with their layout ids: the first id, the map, then key and id pairs.
    private static void putKeys(int id1, HashMap<String, Integer> keys, String key1, int id2, String key2,
        int id3, String key3, int id4, String key4) {
      // HashMap.put replaces any earlier value, so a key put twice would keep the id from the
      // later call; no duplicate check is made.
      keys.put(key1, id1);
      keys.put(key2, id2);
      keys.put(key3, id3);
      keys.put(key4, id4);
    }

    static {
      // Example: this call maps "layout/account_info_row_0" to the account_info_row layout id,
      // then three more key and id pairs. The first id comes before the map and each later id
      // before its key, so shifting one argument pairs every following tag with the wrong layout.
      putKeys(R.layout.account_info_row, sKeys, "layout/account_info_row_0",
          R.layout.account_item_action, "layout/account_item_action_0",
          R.layout.account_item_spending_info_content, "layout/account_item_spending_info_content_0",
          R.layout.account_list_item, "layout/account_list_item_0");
      putKeys(R.layout.account_list_simple_item, sKeys, "layout/account_list_simple_item_0",
          R.layout.account_preferences_adapter, "layout/account_preferences_adapter_0",
          R.layout.activity_login, "layout/activity_login_0", R.layout.activity_main,
          "layout/activity_main_0");
      putKeys(R.layout.activity_onboarding, sKeys, "layout/activity_onboarding_0",
          R.layout.activity_web_view, "layout/activity_web_view_0",
          R.layout.adapter_account_details_menu_item, "layout/adapter_account_details_menu_item_0",
          R.layout.adapter_repayment_account_activity, "layout/adapter_repayment_account_activity_0");
      // Each putKeys call adds exactly four entries; layouts that do not fill a group of four, or
      // that have several tags, are entered with direct puts further down.
      putKeys(R.layout.adapter_repayment_account_activity_date, sKeys,
          "layout/adapter_repayment_account_activity_date_0", R.layout.bill_pay_item,
          "layout/bill_pay_item_0", R.layout.calendar_days_view, "layout/calendar_days_view_0",
          R.layout.calendar_header_view, "layout/calendar_header_view_0");
      putKeys(R.layout.calendar_item_view, sKeys, "layout/calendar_item_view_0",
          R.layout.calendar_months_view, "layout/calendar_months_view_0", R.layout.calendar_years_view,
          "layout/calendar_years_view_0", R.layout.care_type_search_fragment,
          "layout/care_type_search_fragment_0");
      putKeys(R.layout.chart_funding_calculator_balance_costs, sKeys,
          "layout/chart_funding_calculator_balance_costs_0", R.layout.contribution_by_year,
          "layout/contribution_by_year_0", R.layout.contribution_per_pay_check,
          "layout/contribution_per_pay_check_0", R.layout.contribution_summary,
          "layout/contribution_summary_0");
      // A layout with several tags is entered with direct puts instead of putKeys. The id is boxed
      // once into datePickerViewId and reused, so both tags map to the same layout, which case 25
      // of getDataBinder then splits by tag.
      Integer datePickerViewId = R.layout.date_picker_view;
      sKeys.put("layout/date_picker_view_0", datePickerViewId);
      sKeys.put("layout-sw600dp/date_picker_view_0", datePickerViewId);
      // Single-tag layouts left over between groups of four are put directly, tag first and id
      // second, the reverse of putKeys's argument order.
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
      putKeys(R.layout.drug_search_item, sKeys, "layout/drug_search_item_0",
          R.layout.drug_selectable_item, "layout/drug_selectable_item_0", R.layout.faq_item,
          "layout/faq_item_0", R.layout.find_care_all_insurances_fragment,
          "layout/find_care_all_insurances_fragment_0");
      putKeys(R.layout.find_care_all_insurances_item_content, sKeys,
          "layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_header,
          "layout/find_care_all_insurances_item_header_0", R.layout.find_care_fragment,
          "layout/find_care_fragment_0", R.layout.find_care_search_fragment,
          "layout/find_care_search_fragment_0");
      putKeys(R.layout.form_withdrawal_account, sKeys, "layout/form_withdrawal_account_0",
          R.layout.fragment_about_us, "layout/fragment_about_us_0", R.layout.fragment_account_activity,
          "layout/fragment_account_activity_0", R.layout.fragment_account_activity_details,
          "layout/fragment_account_activity_details_0");
      sKeys.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      sKeys.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      // Both fragment_account_details tags resolve to the same id; case 42 then chooses
      // AccountDetailsBinding or AccountDetailsBinding2 from the tag.
      Integer accountDetailsId = R.layout.fragment_account_details;
      sKeys.put("layout/fragment_account_details_0", accountDetailsId);
      sKeys.put("layout-sw600dp/fragment_account_details_0", accountDetailsId);
      sKeys.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      sKeys.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // The sw600dp key is put before the plain one here; put order does not matter because the
      // keys differ.
      Integer accountInvestmentsId = R.layout.fragment_account_investments;
      sKeys.put("layout-sw600dp/fragment_account_investments_0", accountInvestmentsId);
      sKeys.put("layout/fragment_account_investments_0", accountInvestmentsId);
      putKeys(R.layout.fragment_account_list, sKeys, "layout/fragment_account_list_0",
          R.layout.fragment_account_menu, "layout/fragment_account_menu_0",
          R.layout.fragment_account_preferences, "layout/fragment_account_preferences_0",
          R.layout.fragment_account_preferences_auto_payment,
          "layout/fragment_account_preferences_auto_payment_0");
      putKeys(R.layout.fragment_account_preferences_auto_reimbursement, sKeys,
          "layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_validation,
          "layout/fragment_account_validation_0", R.layout.fragment_accounts, "layout/fragment_accounts_0",
          R.layout.fragment_add_beneficiary, "layout/fragment_add_beneficiary_0");
      putKeys(R.layout.fragment_add_dependent, sKeys, "layout/fragment_add_dependent_0",
          R.layout.fragment_add_dependent_accounts, "layout/fragment_add_dependent_accounts_0",
          R.layout.fragment_add_prescription, "layout/fragment_add_prescription_0",
          R.layout.fragment_alert_dialog, "layout/fragment_alert_dialog_0");
      putKeys(R.layout.fragment_alert_dialog_action_item, sKeys,
          "layout/fragment_alert_dialog_action_item_0", R.layout.fragment_attach_receipt_confirmation,
          "layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_base_date_selectable,
          "layout/fragment_base_date_selectable_0", R.layout.fragment_bill_pay_item_details,
          "layout/fragment_bill_pay_item_details_0");
      putKeys(R.layout.fragment_bill_pay_list, sKeys, "layout/fragment_bill_pay_list_0",
          R.layout.fragment_bill_pay_withdrawal_account, "layout/fragment_bill_pay_withdrawal_account_0",
          R.layout.fragment_biometrics_confirmation, "layout/fragment_biometrics_confirmation_0",
          R.layout.fragment_card_report_lost_stolen, "layout/fragment_card_report_lost_stolen_0");
      sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
      // fragment_challenge's two tags share one id, and case 67 maps them to
      // SignUpChallengeBinding or SignInBinding.
      Integer challengeId = R.layout.fragment_challenge;
      sKeys.put("layout/fragment_challenge_0", challengeId);
      sKeys.put("layout-sw600dp/fragment_challenge_0", challengeId);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      putKeys(R.layout.fragment_check_eligibility, sKeys,
          "layout/fragment_check_eligibility_0", R.layout.fragment_chronic_conditions_selector,
          "layout/fragment_chronic_conditions_selector_0", R.layout.fragment_claim_receipt,
          "layout/fragment_claim_receipt_0", R.layout.fragment_clear_biometric,
          "layout/fragment_clear_biometric_0");
      putKeys(R.layout.fragment_clear_credentials, sKeys,
          "layout/fragment_clear_credentials_0", R.layout.fragment_clear_username,
          "layout/fragment_clear_username_0", R.layout.fragment_confirm_insurance_provider,
          "layout/fragment_confirm_insurance_provider_0", R.layout.fragment_contact_us,
          "layout/fragment_contact_us_0");
      putKeys(R.layout.fragment_contribution_confirmation, sKeys,
          "layout/fragment_contribution_confirmation_0", R.layout.fragment_contribution_date,
          "layout/fragment_contribution_date_0", R.layout.fragment_contribution_preview,
          "layout/fragment_contribution_preview_0", R.layout.fragment_dependent_details,
          "layout/fragment_dependent_details_0");
      putKeys(R.layout.fragment_drug_search, sKeys, "layout/fragment_drug_search_0",
          R.layout.fragment_drug_search_results, "layout/fragment_drug_search_results_0",
          R.layout.fragment_drug_type_search, "layout/fragment_drug_type_search_0",
          R.layout.fragment_drug_type_search_details, "layout/fragment_drug_type_search_details_0");
      putKeys(R.layout.fragment_edit_dependent, sKeys, "layout/fragment_edit_dependent_0",
          R.layout.fragment_edit_profile, "layout/fragment_edit_profile_0",
          R.layout.fragment_eligible_expenses, "layout/fragment_eligible_expenses_0", R.layout.fragment_faq,
          "layout/fragment_faq_0");
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
      sKeys.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
      // Three keys share the funding calculator id, one per folder variant, matching the three
      // branches of case 92.
      Integer fundingCalculatorId = R.layout.fragment_funding_calculator;
      sKeys.put("layout/fragment_funding_calculator_0", fundingCalculatorId);
      sKeys.put("layout-sw720dp/fragment_funding_calculator_0", fundingCalculatorId);
      sKeys.put("layout-sw600dp/fragment_funding_calculator_0", fundingCalculatorId);
      sKeys.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
      sKeys.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
      putKeys(R.layout.fragment_high_yield, sKeys, "layout/fragment_high_yield_0",
          R.layout.fragment_historical_statements, "layout/fragment_historical_statements_0",
          R.layout.fragment_historical_tax_forms, "layout/fragment_historical_tax_forms_0",
          R.layout.fragment_home, "layout/fragment_home_0");
      putKeys(R.layout.fragment_home_account, sKeys, "layout/fragment_home_account_0",
          R.layout.fragment_hsa_contributions_account_details,
          "layout/fragment_hsa_contributions_account_details_0",
          R.layout.fragment_hsa_contributions_account_form,
          "layout/fragment_hsa_contributions_account_form_0", R.layout.fragment_insurance_provider,
          "layout/fragment_insurance_provider_0");
      putKeys(R.layout.fragment_insurance_provider_success, sKeys,
          "layout/fragment_insurance_provider_success_0", R.layout.fragment_landing,
          "layout/fragment_landing_0", R.layout.fragment_landing_background_item,
          "layout/fragment_landing_background_item_0", R.layout.fragment_list_items_dialog,
          "layout/fragment_list_items_dialog_0");
      putKeys(R.layout.fragment_login_problems, sKeys, "layout/fragment_login_problems_0",
          R.layout.fragment_make_contribution, "layout/fragment_make_contribution_0",
          R.layout.fragment_mark_as_paid, "layout/fragment_mark_as_paid_0",
          R.layout.fragment_medicine_cabinet, "layout/fragment_medicine_cabinet_0");
      putKeys(R.layout.fragment_medicine_cabinet_prompt, sKeys,
          "layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_message, "layout/fragment_message_0",
          R.layout.fragment_message_setting_item, "layout/fragment_message_setting_item_0",
          R.layout.fragment_message_settings, "layout/fragment_message_settings_0");
      putKeys(R.layout.fragment_message_settings_add_mobile_number, sKeys,
          "layout/fragment_message_settings_add_mobile_number_0",
          R.layout.fragment_message_settings_edit_mobile_number,
          "layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_notification_center,
          "layout/fragment_notification_center_0", R.layout.fragment_onboarding_almost_done,
          "layout/fragment_onboarding_almost_done_0");
      putKeys(R.layout.fragment_onboarding_greeting, sKeys,
          "layout/fragment_onboarding_greeting_0", R.layout.fragment_onboarding_reimbursement_selector,
          "layout/fragment_onboarding_reimbursement_selector_0", R.layout.fragment_online_repayment,
          "layout/fragment_online_repayment_0", R.layout.fragment_online_repayment_bank,
          "layout/fragment_online_repayment_bank_0");
      putKeys(R.layout.fragment_online_repayment_pay, sKeys,
          "layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay_preview,
          "layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_success,
          "layout/fragment_online_repayment_pay_success_0", R.layout.fragment_opportunities,
          "layout/fragment_opportunities_0");
      putKeys(R.layout.fragment_opportunity_add_email_address, sKeys,
          "layout/fragment_opportunity_add_email_address_0",
          R.layout.fragment_opportunity_add_email_address_success,
          "layout/fragment_opportunity_add_email_address_success_0",
          R.layout.fragment_opportunity_add_mobile_phone, "layout/fragment_opportunity_add_mobile_phone_0",
          R.layout.fragment_opportunity_add_mobile_phone_success,
          "layout/fragment_opportunity_add_mobile_phone_success_0");
      sKeys.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
      sKeys.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      // Both prescription savings tags resolve to one id; case 133 picks the class.
      Integer prescriptionSavingsId = R.layout.fragment_prescription_savings;
      sKeys.put("layout-sw600dp/fragment_prescription_savings_0", prescriptionSavingsId);
      sKeys.put("layout/fragment_prescription_savings_0", prescriptionSavingsId);
      putKeys(R.layout.fragment_privacy_and_security, sKeys,
          "layout/fragment_privacy_and_security_0", R.layout.fragment_profile, "layout/fragment_profile_0",
          R.layout.fragment_provider_details, "layout/fragment_provider_details_0",
          R.layout.fragment_provider_search_results, "layout/fragment_provider_search_results_0");
      putKeys(R.layout.fragment_register_unable_to_register, sKeys,
          "layout/fragment_register_unable_to_register_0", R.layout.fragment_reimbursement_method_selector,
          "layout/fragment_reimbursement_method_selector_0", R.layout.fragment_request_card,
          "layout/fragment_request_card_0", R.layout.fragment_request_card_confirm,
          "layout/fragment_request_card_confirm_0");
      sKeys.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // fragment_sign_in's plain and sw600dp tags share one id and are split by case 144.
      Integer signInId = R.layout.fragment_sign_in;
      sKeys.put("layout/fragment_sign_in_0", signInId);
      sKeys.put("layout-sw600dp/fragment_sign_in_0", signInId);
      putKeys(R.layout.fragment_sign_in_users, sKeys, "layout/fragment_sign_in_users_0",
          R.layout.fragment_sign_up, "layout/fragment_sign_up_0", R.layout.fragment_sign_up_confirmation,
          "layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_credentials,
          "layout/fragment_sign_up_credentials_0");
      putKeys(R.layout.fragment_sign_up_employee, sKeys,
          "layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_questions,
          "layout/fragment_sign_up_questions_0", R.layout.fragment_simple_account_list,
          "layout/fragment_simple_account_list_0", R.layout.fragment_statement_delivery,
          "layout/fragment_statement_delivery_0");
      putKeys(R.layout.fragment_statement_delivery_confirmation, sKeys,
          "layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_statements,
          "layout/fragment_statements_0", R.layout.fragment_tax_form_delivery,
          "layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery_confirmation,
          "layout/fragment_tax_form_delivery_confirmation_0");
      putKeys(R.layout.fragment_tax_forms, sKeys, "layout/fragment_tax_forms_0",
          R.layout.fragment_tax_forms_statements_delivery_preference,
          "layout/fragment_tax_forms_statements_delivery_preference_0",
          R.layout.fragment_terms_and_conditions, "layout/fragment_terms_and_conditions_0",
          R.layout.fragment_transaction_details, "layout/fragment_transaction_details_0");
      putKeys(R.layout.fragment_transactions, sKeys, "layout/fragment_transactions_0",
          R.layout.fragment_transfer_investment, "layout/fragment_transfer_investment_0",
          R.layout.fragment_two_fa_verification, "layout/fragment_two_fa_verification_0",
          R.layout.fragment_two_fa_verification_confirmation,
          "layout/fragment_two_fa_verification_confirmation_0");
      sKeys.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      sKeys.put("layout/fragment_view_beneficiaries_0", R.layout.fragment_view_beneficiaries);
      sKeys.put("layout/renvavik_rx_card_item_0", R.layout.renvavik_rx_card_item);
      // Both tags of renvavik_saving_card_fragment resolve to one id, split by case 168 into
      // PatientCardBinding and PharmacyCardBinding.
      Integer renvavikSavingCardId = R.layout.renvavik_saving_card_fragment;
      sKeys.put("layout/renvavik_saving_card_fragment_0", renvavikSavingCardId);
      sKeys.put("layout-sw600dp/renvavik_saving_card_fragment_0", renvavikSavingCardId);
      // layout_account_contributions_sections has two tags; both overloads of getDataBinder accept
      // each of them under index 169.
      Integer contributionsSectionsId = R.layout.layout_account_contributions_sections;
      sKeys.put("layout/layout_account_contributions_sections_0", contributionsSectionsId);
      sKeys.put("layout-sw600dp/layout_account_contributions_sections_0", contributionsSectionsId);
      putKeys(R.layout.layout_direct_deposit_account_type, sKeys,
          "layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_form,
          "layout/layout_direct_deposit_form_0", R.layout.layout_header, "layout/layout_header_0",
          R.layout.layout_home_accounts_pager, "layout/layout_home_accounts_pager_0");
      putKeys(R.layout.layout_home_opportunities, sKeys,
          "layout/layout_home_opportunities_0", R.layout.layout_home_repayment,
          "layout/layout_home_repayment_0", R.layout.layout_home_toolbar_with_greeting,
          "layout/layout_home_toolbar_with_greeting_0", R.layout.layout_hsa_fsa_bubbles_icon,
          "layout/layout_hsa_fsa_bubbles_icon_0");
      sKeys.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      sKeys.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      // layout_sign_in_footer's two tags share one id, split by case 180.
      Integer signInFooterId = R.layout.layout_sign_in_footer;
      sKeys.put("layout-sw600dp/layout_sign_in_footer_0", signInFooterId);
      sKeys.put("layout/layout_sign_in_footer_0", signInFooterId);
      putKeys(R.layout.layout_withdrawal_account_help, sKeys,
          "layout/layout_withdrawal_account_help_0", R.layout.mail_order_provider_item,
          "layout/mail_order_provider_item_0", R.layout.median_cost_chart, "layout/median_cost_chart_0",
          R.layout.median_cost_chart_item, "layout/median_cost_chart_item_0");
      putKeys(R.layout.message_item, sKeys, "layout/message_item_0",
          R.layout.message_settings_item, "layout/message_settings_item_0", R.layout.pending_contribution,
          "layout/pending_contribution_0", R.layout.pending_contributions, "layout/pending_contributions_0");
      putKeys(R.layout.pharmacy_address_item, sKeys, "layout/pharmacy_address_item_0",
          R.layout.pharmacy_item, "layout/pharmacy_item_0", R.layout.pharmacy_search_fragment,
          "layout/pharmacy_search_fragment_0", R.layout.prescription_item, "layout/prescription_item_0");
      putKeys(R.layout.profile2_fragment, sKeys, "layout/profile2_fragment_0",
          R.layout.provider_item_fragment, "layout/provider_item_fragment_0",
          R.layout.savings_selection_fragment, "layout/savings_selection_fragment_0", R.layout.search_item,
          "layout/search_item_0");
      putKeys(R.layout.selectable_checked_item, sKeys, "layout/selectable_checked_item_0",
          R.layout.selectable_currency_edit_item, "layout/selectable_currency_edit_item_0",
          R.layout.selectable_drawable_item, "layout/selectable_drawable_item_0",
          R.layout.selectable_header_details_item, "layout/selectable_header_details_item_0");
      putKeys(R.layout.selectable_iconed_item, sKeys, "layout/selectable_iconed_item_0",
          R.layout.selectable_item, "layout/selectable_item_0",
          R.layout.simple_dialog_bottom_sheet_dialog_layout,
          "layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_item,
          "layout/simple_dialog_bottom_sheet_item_0");
      putKeys(R.layout.simple_message_item, sKeys, "layout/simple_message_item_0",
          R.layout.simple_web_view_fragment, "layout/simple_web_view_fragment_0", R.layout.skip_button,
          "layout/skip_button_0", R.layout.transaction_item, "layout/transaction_item_0");
      sKeys.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
      // view_account_activity_item's two tags share one id, split by case 210.
      Integer accountActivityItemId = R.layout.view_account_activity_item;
      sKeys.put("layout-sw600dp/view_account_activity_item_0", accountActivityItemId);
      sKeys.put("layout/view_account_activity_item_0", accountActivityItemId);
      sKeys.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      putKeys(R.layout.view_accounts_tab, sKeys, "layout/view_accounts_tab_0",
          R.layout.view_add_dependent_account_item, "layout/view_add_dependent_account_item_0",
          R.layout.view_add_dependent_dropdown, "layout/view_add_dependent_dropdown_0",
          R.layout.view_arrowed_container, "layout/view_arrowed_container_0");
      putKeys(R.layout.view_auto_size_font_spinner, sKeys,
          "layout/view_auto_size_font_spinner_0", R.layout.view_autocomplete_item,
          "layout/view_autocomplete_item_0", R.layout.view_beneficiaries_item,
          "layout/view_beneficiaries_item_0", R.layout.view_bottom_menu_item,
          "layout/view_bottom_menu_item_0");
      putKeys(R.layout.view_card_details_row, sKeys, "layout/view_card_details_row_0",
          R.layout.view_card_item, "layout/view_card_item_0", R.layout.view_claim_details_row,
          "layout/view_claim_details_row_0", R.layout.view_condition_item, "layout/view_condition_item_0");
      putKeys(R.layout.view_confirmation_code_edit_view, sKeys,
          "layout/view_confirmation_code_edit_view_0", R.layout.view_dependent_item,
          "layout/view_dependent_item_0", R.layout.view_details_row, "layout/view_details_row_0",
          R.layout.view_dropdown_2_lines_item, "layout/view_dropdown_2_lines_item_0");
      putKeys(R.layout.view_dropdown_item, sKeys, "layout/view_dropdown_item_0",
          R.layout.view_edit_profile_input_row, "layout/view_edit_profile_input_row_0",
          R.layout.view_eligible_expense_filter, "layout/view_eligible_expense_filter_0",
          R.layout.view_eligible_expense_item, "layout/view_eligible_expense_item_0");
      putKeys(R.layout.view_filter_dialog, sKeys, "layout/view_filter_dialog_0",
          R.layout.view_filter_dialog_choose_text_item, "layout/view_filter_dialog_choose_text_item_0",
          R.layout.view_filter_dialog_currency_item, "layout/view_filter_dialog_currency_item_0",
          R.layout.view_filter_dialog_date_item, "layout/view_filter_dialog_date_item_0");
      putKeys(R.layout.view_filter_dialog_group_item, sKeys,
          "layout/view_filter_dialog_group_item_0", R.layout.view_filter_dialog_select_item,
          "layout/view_filter_dialog_select_item_0", R.layout.view_filter_dialog_text_item,
          "layout/view_filter_dialog_text_item_0", R.layout.view_filter_list_items_dialog,
          "layout/view_filter_list_items_dialog_0");
      putKeys(R.layout.view_find_care_categories_adapter_item, sKeys,
          "layout/view_find_care_categories_adapter_item_0", R.layout.view_find_care_details_tile,
          "layout/view_find_care_details_tile_0", R.layout.view_find_care_insurances_tile,
          "layout/view_find_care_insurances_tile_0", R.layout.view_find_care_locations_adapter,
          "layout/view_find_care_locations_adapter_0");
      putKeys(R.layout.view_find_care_locations_tile, sKeys,
          "layout/view_find_care_locations_tile_0", R.layout.view_find_care_main_tile,
          "layout/view_find_care_main_tile_0", R.layout.view_find_care_phones_adapter_item,
          "layout/view_find_care_phones_adapter_item_0", R.layout.view_funding_calculator_dependent_item,
          "layout/view_funding_calculator_dependent_item_0");
      putKeys(R.layout.view_generic_dialog, sKeys, "layout/view_generic_dialog_0",
          R.layout.view_generic_dialog_item, "layout/view_generic_dialog_item_0",
          R.layout.view_horizontal_menu, "layout/view_horizontal_menu_0", R.layout.view_horizontal_menu_item,
          "layout/view_horizontal_menu_item_0");
      putKeys(R.layout.view_horizontal_pill_menu, sKeys,
          "layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu_item,
          "layout/view_horizontal_pill_menu_item_0", R.layout.view_hsa_advance_item,
          "layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_outstanding_item,
          "layout/view_hsa_advance_outstanding_item_0");
      sKeys.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      // view_labeled_radio_button_group's two tags share one id, split by case 257.
      Integer labeledRadioButtonGroupId = R.layout.view_labeled_radio_button_group;
      sKeys.put("layout/view_labeled_radio_button_group_0", labeledRadioButtonGroupId);
      sKeys.put("layout-sw600dp/view_labeled_radio_button_group_0", labeledRadioButtonGroupId);
      sKeys.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
      putKeys(R.layout.view_notification_titled_linear_layout, sKeys,
          "layout/view_notification_titled_linear_layout_0", R.layout.view_opportunity_item,
          "layout/view_opportunity_item_0", R.layout.view_outline_progress, "layout/view_outline_progress_0",
          R.layout.view_pending_transfer_item, "layout/view_pending_transfer_item_0");
      putKeys(R.layout.view_phone_number_edit_text, sKeys,
          "layout/view_phone_number_edit_text_0", R.layout.view_prescription_savings_drug_table,
          "layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_pharmacy_table,
          "layout/view_prescription_savings_pharmacy_table_0", R.layout.view_profile_adapter_item,
          "layout/view_profile_adapter_item_0");
      putKeys(R.layout.view_provider_state_dropdown, sKeys,
          "layout/view_provider_state_dropdown_0", R.layout.view_question_selected_item,
          "layout/view_question_selected_item_0", R.layout.view_remembered_user,
          "layout/view_remembered_user_0", R.layout.view_search_edit_text, "layout/view_search_edit_text_0");
      putKeys(R.layout.view_side_menu, sKeys, "layout/view_side_menu_0",
          R.layout.view_side_menu_child, "layout/view_side_menu_child_0", R.layout.view_side_menu_group,
          "layout/view_side_menu_group_0", R.layout.view_side_menu_icon_item,
          "layout/view_side_menu_icon_item_0");
      putKeys(R.layout.view_sign_up_question, sKeys, "layout/view_sign_up_question_0",
          R.layout.view_spinner, "layout/view_spinner_0", R.layout.view_summary_section,
          "layout/view_summary_section_0", R.layout.view_titled_linear_layout,
          "layout/view_titled_linear_layout_0");
      putKeys(R.layout.view_titled_section, sKeys, "layout/view_titled_section_0",
          R.layout.view_toast, "layout/view_toast_0", R.layout.view_user_alerts_count,
          "layout/view_user_alerts_count_0", R.layout.widget_account_header, "layout/widget_account_header_0");
      // widget_small_ratingbar is the last key put, matching local index 283; a layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP also needs its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
    }
  }
}
