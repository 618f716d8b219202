/*
 * Carries one click handler for many screens: kind picks a branch, and owner and argument are cast
 * to the types that branch expects. Each branch checks its two values are non-null, then either
 * calls a callback held by the owning adapter, updates a dialog or view model, records an
 * analytics event, or navigates. Kinds 0 to 14 are named cases, and any other kind runs the
 * transactions filter branch. The values must match the kind's expected types, or the cast throws
 * ClassCastException when the view is clicked.
 */
package ui.accountactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.fragment.settings.SettingsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.SearchEditText;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.accountactivity2.AccountActivityParams;
import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.ControlChangeEvent;
import app.analytics.ControlInputEvent;
import app.analytics.EventReporter;
import app.analytics.OpportunityTypeParams;
import billpay.BillPayAdapter;
import app.common.UiExtensionsKt;
import app.communications.ui.OpportunityViewHolder;
import app.listeners.FragmentSelectionObserver;
import app.databinding.ActionTextBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.SearchFieldBinding;
import app.dialog.FilterItemsDialog;
import filterdialog.FilterGroupAdapter;
import filterdialog.FilterOptionsAdapter;
import filterdialog.LabeledOption;
import filterdialog.TransactionsAdapter;
import app.click.HsaContributionsAdapter;
import androidx.lifecycle.ViewModelKt;
import app.login3.LoginViewModel;
import login.SendUsernameReminderTask;
import app.notificationcenter.NotificationCenterViewModel;
import app.listeners2.OpportunityViewHolder.OpportunityTypeMapping;
import optionpicker.OptionPickerDialog;
import app.profile.ProfileViewModel;
import app.dialog.DialogHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; values outside 0 to 14 all reach the default branch.
     */
    public final int kind;

    /**
     * In kinds 7, 9, 10 and 13 this holds the captured value (an opportunity, a view or a
     * listener) and argument holds the owning holder, fragment or view, the reverse of the other
     * kinds.
     */
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        String opportunityLabel;
        String opportunityLabel11;

        int kind = this.kind;
        Object arg0 = this.argument;
        Object arg1 = owner;
        int destination;

        switch(kind) {
            // When the adapter has an action set, the click reports a selection change for that
            // action; otherwise it is a plain item click. Either callback may be unset, and then
            // the click does nothing.
            case 0:
                AccountActivityAdapter adapter = (AccountActivityAdapter) arg1;
                AccountActivityFilter item = (AccountActivityFilter) arg0;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                AccountActivityAction action = adapter.action;
                AccountActivityItem activity = item.activityItem;
                if (action != null) {
                    Function2 listener = adapter.getOnSelectionChanged();
                    if (listener != null) {
                        listener.invoke(action, activity);
                    }
                } else {
                    Function1 clickListener = adapter.getOnItemClickListener();
                    if (clickListener != null) {
                        clickListener.invoke(activity);
                    }
                }
                return;

            // Bill payment row: the adapter's flag chooses between its normal listener and its
            // alternate one, and the tapped payment is passed on.
            case 1:
                BillPayAdapter adapter2 = (BillPayAdapter) arg1;
                FutureRecurringPayment billItem = (FutureRecurringPayment) arg0;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(billItem, "$billItem");
                Function1 target;
                if (adapter2.useAltListener) {
                    target = adapter2.altListener;
                    // When the alternate path is chosen but no alternate listener is set, the
                    // click is dropped.
                    if (target == null) return;
                } else {
                    target = adapter2.listener;
                }
                target.invoke(billItem);
                return;

            // Opens a single-choice account picker for a contribution, with the contribution's
            // current account preselected when it has one.
            case 2:
                MakeContributionFragment contributionFragment = (MakeContributionFragment) arg1;
                MakeContribution contribution = (MakeContribution) arg0;
                Intrinsics.checkNotNullParameter(contributionFragment, "this$0");
                Intrinsics.checkNotNullParameter(contribution, "$contribution");

                Integer title = R.string.bill_pay_choose_account;
                Object liveData = contributionFragment.getViewModel().selectableAccounts();
                Iterable accounts = (Iterable) liveData;

                // Uses the iterable's size as the initial capacity when it is a Collection, else
                // 10; for three selectable accounts the list starts with capacity 3.
                int size = CollectionsKt.collectionSizeOrDefault(accounts, 10);
                ArrayList items = new ArrayList(size);
                for (Object obj : accounts) {
                    Account item2 = (Account) obj;
                    // Each choice is keyed by the flex account id and labelled with the display
                    // header.
                    Pair pair = new Pair(item2.getFlexAccountId(), item2.getDisplayHeader());
                    items.add(pair);
                }

                Pair preselect;
                // A contribution with no account gives a null preselection, so the dialog opens
                // with nothing chosen.
                Account current = (Account) contribution.getAccount().get();
                if (current != null) {
                    preselect = new Pair(current.getFlexAccountId(), current.getDisplayHeader());
                } else {
                    preselect = null;
                }

                // The selected value is observed with the fragment's view lifecycle owner, so the
                // observer stops receiving updates once that view is destroyed.
                DialogHelper.showSingleChoice(contributionFragment, title, items, preselect).getSelectedValue()
                        .observe(contributionFragment.getViewLifecycleOwner(),
                                new FragmentSelectionObserver(0, contributionFragment, contribution));
                return;

            // Filter dialog row: publishes the tapped value to the adapter's selected value, then
            // closes the dialog.
            case 3:
                FilterItemsDialog.FilterItemsAdapter adapter3 = (FilterItemsDialog.FilterItemsAdapter) arg1;
                String value = (String) arg0;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(value, "$value");

                adapter3.getSelectedValue().setValue(value);
                adapter3.getCurrentDialog().dismiss();
                return;

            case 4:
                OptionPickerDialog picker = (OptionPickerDialog) arg1;
                // Only the first component of the pair is handed to the picker's listener.
                Pair selection = (Pair) arg0;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(selection, "$value");
                ((Function1) picker.listener).invoke(selection.getFirst());
                return;

            // Administrator phone card: dials the number shown in the card's body text.
            case 5:
                RenvaVikSavingCardFragment fragment6 = (RenvaVikSavingCardFragment) arg1;
                View v = (View) arg0;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                Intrinsics.checkNotNullParameter(v, "$view");

                ActionTextBinding binding = fragment6.binding;
                TextView phoneView;
                CharSequence phone;
                // A missing binding or missing text view yields a null phone, which skips the dial
                // below.
                if (binding != null && (phoneView = binding.bodyText) != null) {
                    phone = phoneView.getText();
                } else {
                    phone = null;
                }

                // Only dial when a phone number is shown
                if (phone != null && !StringsKt.isBlank(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    EventReporter eventReporter = UiExtensionsKt.requireBaseActivityFromView(v).getEventReporter();

                    ControlChangeEvent evt = AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED;
                    String label = phone.toString();
                    AnalyticsEventParams params = new AnalyticsEventParams(label, null, 2);
                    // The phone text is sent as the event's label before the dialer starts, so the
                    // call attempt is counted even if no dialer app handles the intent.
                    eventReporter.trackParameters(evt, params);

                    // The CharSequence is turned into text by concatenation, so whatever the body
                    // text shows follows the tel: scheme.
                    String tel = "tel:" + phone;
                    Uri uri = Uri.parse(tel);
                    intent.setData(uri);
                    fragment6.startActivity(intent);
                }
                return;

            // Forgot-username submit: navigates back first, then sends a reminder for the typed
            // email.
            case 6:
                ForgotUsernameFragment f7 = (ForgotUsernameFragment) arg1;
                InputFieldBinding2 layout = (InputFieldBinding2) arg0;
                Intrinsics.checkNotNullParameter(f7, "this$0");
                Intrinsics.checkNotNullParameter(layout, "$this_apply");
                UiExtensionsKt.requireBaseActivityFromFragment(f7).getNavController().navigateUp();

                Object vmObj = f7.getViewModel();
                LoginViewModel viewModel = (LoginViewModel) vmObj;
                // The email is read from the binding passed in at construction, which is still
                // held after the navigation above.
                String emailStr = layout.inputField.getText().toString();
                Intrinsics.checkNotNullParameter(emailStr, "email");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                SendUsernameReminderTask task = new SendUsernameReminderTask(viewModel, emailStr, null);
                // The task runs in the view model's coroutine scope, which outlives the fragment's
                // view and is cancelled only when the view model is cleared.
                viewModel.resetEvents.launch(scope, task);
                return;

            // Opportunity card in one holder: derives an analytics label from the opportunity
            // type, tracks the open, then navigates.
            case 7:
                Opportunity opp = (Opportunity) arg1;
                OpportunityViewHolder holder8 = (OpportunityViewHolder) arg0;
                Intrinsics.checkNotNullParameter(opp, "$opportunity");
                Intrinsics.checkNotNullParameter(holder8, "this$0");

                OpportunityType type = opp.getType();
                // The mapping table turns the type's ordinal into a case number; a null type gives
                // -1, and any unlisted number gets an empty label.
                switch (type == null ? -1 : OpportunityViewHolder.WhenMappings.$SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()]) {
                    case 2:
                        opportunityLabel = "Use calculator";
                        break;
                    case 3:
                        opportunityLabel = "Prescription drug savings";
                        break;
                    case 4:
                        opportunityLabel = "Add direct deposit";
                        break;
                    case 5:
                        MaxOutAccountInfo info = opp.getMaxOutAccountInfo();
                        Boolean isCurrent = info != null ? info.isCurrentYear() : null;
                        // A missing year flag counts as the current year
                        if (Intrinsics.areEqual(isCurrent, Boolean.TRUE) || isCurrent == null) {
                            opportunityLabel = "Current year HSA";
                        } else {
                            // A Boolean that is neither true nor null equals FALSE, so this throw
                            // is not reached in practice.
                            if (!Intrinsics.areEqual(isCurrent, Boolean.FALSE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            opportunityLabel = "Prior year HSA";
                        }
                        break;
                    case 6:
                        opportunityLabel = "Electronic statements";
                        break;
                    case 7:
                        opportunityLabel = "Add insurance";
                        break;
                    case 8:
                        opportunityLabel = "Add phone number";
                        break;
                    case 9:
                        opportunityLabel = "Sign up for alerts";
                        break;
                    case 10:
                        opportunityLabel = "Electronic tax forms";
                        break;
                    case 11:
                        opportunityLabel = "Add email";
                        break;
                    case 12:
                        opportunityLabel = "Add geolocation";
                        break;
                    case 13:
                        opportunityLabel = "Add receipt";
                        break;
                    case 14:
                        opportunityLabel = "Set up medicine cabinet";
                        break;
                    case 15:
                        opportunityLabel = "Search providers";
                        break;
                    default:
                        opportunityLabel = "";
                        break;
                }

                // The label is tracked together with the screen that matches the opportunity's
                // navigation id, which may be null.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                EventReporter nav2 = UiExtensionsKt.requireBaseActivityFromView(view).getEventReporter();
                ControlInputEvent evt2 = AnalyticsEvents.OPPORTUNITY_OPENED;

                AnalyticsScreen.Companion companion = AnalyticsScreen.Companion;
                NotificationCenterViewModel vm2 = holder8.viewModel;
                Integer navIdHolder = vm2.getOpportunityNavigationId(opp);

                companion.getClass();
                AnalyticsScreen screen2 = AnalyticsScreen.Companion.fromNavigationId(navIdHolder);

                OpportunityTypeParams params2 = new OpportunityTypeParams(opportunityLabel, screen2);
                nav2.trackOpportunityType(evt2, params2);

                // Navigation happens after tracking, so the event is recorded even if navigating
                // fails.
                vm2.navigateToOpportunity(opp);
                return;

            case 8:
                app.accountactivity2.AccountActivityAdapter adapter9 = (app.accountactivity2.AccountActivityAdapter) arg1;
                AccountActivityParams params9 = (AccountActivityParams) arg0;
                Intrinsics.checkNotNullParameter(adapter9, "this$0");
                Intrinsics.checkNotNullParameter(params9, "$item");
                Function1 cb9 = adapter9.getOnItemClick();
                if (cb9 != null) {
                    cb9.invoke(params9.item);
                }
                return;

            case 9:
                View view10 = (View) arg1;
                InsuranceProviderSuccessFragment fragment10 = (InsuranceProviderSuccessFragment) arg0;
                Intrinsics.checkNotNullParameter(view10, "$view");
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                EventReporter reporter10 = UiExtensionsKt.requireBaseActivityFromView(view10).getEventReporter();
                EventReporter.trackDefaultParameters(reporter10, AnalyticsEvents.HOME_OPENED);
                UiExtensionsKt.navigateTo(fragment10, R.id.home_fragment, null, 6);
                return;

            // Same flow as kind 7 for another holder, using its own mapping table.
            case 10:
                Opportunity opp11 = (Opportunity) arg1;
                app.listeners2.OpportunityViewHolder holder11 = (app.listeners2.OpportunityViewHolder) arg0;
                int constant11 = app.listeners2.OpportunityViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(opp11, "$opportunity");
                Intrinsics.checkNotNullParameter(holder11, "this$0");

                OpportunityType type11 = opp11.getType();
                switch (type11 == null ? -1 : OpportunityTypeMapping.$SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType[type11.ordinal()]) {
                    // Unlike kind 7, this table also labels cases 1 and 16.
                    case 1:
                        opportunityLabel11 = "High Yield Opportunity";
                        break;
                    case 2:
                        opportunityLabel11 = "Use calculator";
                        break;
                    case 3:
                        opportunityLabel11 = "Prescription drug savings";
                        break;
                    case 4:
                        opportunityLabel11 = "Add direct deposit";
                        break;
                    case 5:
                        MaxOutAccountInfo info11 = opp11.getMaxOutAccountInfo();
                        Boolean isCurrent11 = info11 != null ? info11.isCurrentYear() : null;
                        // A missing year flag counts as the current year
                        if (Intrinsics.areEqual(isCurrent11, Boolean.TRUE) || isCurrent11 == null) {
                            opportunityLabel11 = "Current year HSA";
                        } else {
                            if (!Intrinsics.areEqual(isCurrent11, Boolean.FALSE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            opportunityLabel11 = "Prior year HSA";
                        }
                        break;
                    case 6:
                        opportunityLabel11 = "Electronic statements";
                        break;
                    case 7:
                        opportunityLabel11 = "Add insurance";
                        break;
                    case 8:
                        opportunityLabel11 = "Add phone number";
                        break;
                    case 9:
                        opportunityLabel11 = "Sign up for alerts";
                        break;
                    case 10:
                        opportunityLabel11 = "Electronic tax forms";
                        break;
                    case 11:
                        opportunityLabel11 = "Add email";
                        break;
                    case 12:
                        opportunityLabel11 = "Add geolocation";
                        break;
                    case 13:
                        opportunityLabel11 = "Add receipt";
                        break;
                    case 14:
                        opportunityLabel11 = "Set up medicine cabinet";
                        break;
                    case 15:
                        opportunityLabel11 = "Search providers";
                        break;
                    case 16:
                        opportunityLabel11 = "Spend FSA Balance";
                        break;
                    default:
                        opportunityLabel11 = "";
                        break;
                }

                // The clicked view supplies the activity whose event reporter is used.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                EventReporter bdNav = UiExtensionsKt.requireBaseActivityFromView(view).getEventReporter();
                ControlInputEvent navEvt = AnalyticsEvents.OPPORTUNITY_OPENED;

                AnalyticsScreen.Companion companionBlock = AnalyticsScreen.Companion;
                NotificationCenterViewModel vm11 = holder11.notificationCenterViewModel;
                Integer id11 = vm11.getOpportunityNavigationId(opp11);
                companionBlock.getClass();
                AnalyticsScreen screenObj = AnalyticsScreen.Companion.fromNavigationId(id11);

                OpportunityTypeParams params11 = new OpportunityTypeParams(opportunityLabel11, screenObj);
                bdNav.trackOpportunityType(navEvt, params11);

                vm11.navigateToOpportunity(opp11);
                return;

            // HSA contribution row: the adapter's item callback is called without a null check and
            // receives the tapped account.
            case 11:
                HsaContributionsAdapter adapter12 = (HsaContributionsAdapter) arg1;
                HsaContributionAccount account12 = (HsaContributionAccount) arg0;
                Intrinsics.checkNotNullParameter(adapter12, "this$0");
                Intrinsics.checkNotNullParameter(account12, "$account");
                adapter12.onItemClick.invoke(account12);
                return;
            // Settings row: most items navigate to a fixed destination, while change password
            // starts a two-factor flow instead of navigating.
            case 12:
                SettingsFragment settings = (SettingsFragment) arg1;
                SettingsFragment.SettingsItem actionItem = (SettingsFragment.SettingsItem) arg0;
                int constant13 = SettingsFragment.SettingsViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(settings, "$parentFragment");
                Intrinsics.checkNotNullParameter(actionItem, "$action");
                switch (actionItem) {
                    case BIOMETRIC:
                        destination = R.id.clear_biometric_fragment;
                        break;
                    case CLEAR_USERNAME:
                        destination = R.id.clear_username_fragment;
                        break;
                    case CHANGE_PASSWORD:
                        // The lazy yields a ProfileViewModel, which is the source of the user
                        // name.
                        Lazy passwordViewModelLazy = settings.loginViewModelLazy;
                        String newUserName = ((ProfileViewModel) passwordViewModelLazy.getValue()).getUserName();
                        // With no user name known, change password does nothing at all.
                        if (newUserName != null) {
                            settings.getSettingsViewModel().userNameInput.set(((ProfileViewModel) passwordViewModelLazy.getValue()).getUserName());

                            // The user name is copied into the settings input before the request,
                            // and the change-password screen id is passed along as the
                            // destination.
                            settings.getPasswordViewModel().request2faForgotPassword(newUserName, R.id.settings_change_password_fragment);
                        }
                        // Returns here so the shared navigateTo below is skipped for this item.
                        return;
                    case DELETE_ACC_CREDENTIALS:
                        destination = R.id.delete_account_fragment;
                        break;
                    // Any other settings item is ignored.
                    default:
                        return;
                }

                UiExtensionsKt.navigateTo(settings, destination, null, 6);
                return;
            // Search field action: passes the current text to the listener, then clears focus and
            // hides the keyboard.
            case 13:
                Function1 fn14 = (Function1) arg1;
                SearchEditText view14 = (SearchEditText) arg0;
                Intrinsics.checkNotNullParameter(fn14, "$listener");
                Intrinsics.checkNotNullParameter(view14, "this$0");

                SearchFieldBinding pbinding = view14.binding;
                String ptextStr = pbinding.inputField.getText().toString();
                fn14.invoke(ptextStr);
                // The listener runs before focus is cleared, so it sees the field still focused.
                pbinding.inputField.clearFocus();

                UiExtensionsKt.requireBaseActivityFromView(view14).hideSoftwareKeyboard(view14);
                return;
            // Filter option row: the adapter handles selecting the tapped option itself.
            case 14:
                FilterOptionsAdapter adapter15 = (FilterOptionsAdapter) arg1;
                LabeledOption item15 = (LabeledOption) arg0;
                int viewType15 = FilterOptionsAdapter.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter15, "this$0");
                Intrinsics.checkNotNullParameter(item15, "$item");
                adapter15.select(item15);
                return;
            // Every kind not listed above lands here: the transactions filter row passes the
            // group's items to the adapter's listener, when one is set.
            default:
                TransactionsAdapter adapter16 = (TransactionsAdapter) arg1;
                FilterGroupAdapter item16 = (FilterGroupAdapter) arg0;
                Intrinsics.checkNotNullParameter(adapter16, "this$0");
                Intrinsics.checkNotNullParameter(item16, "$it");

                Function1 fn16 = adapter16.listener;
                if (fn16 != null) {
                    fn16.invoke(item16.items);
                }
                return;
        }
    }

    public ActionClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
