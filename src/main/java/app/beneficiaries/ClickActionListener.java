/*
 * Turns one View.OnClickListener class into many different click handlers: each instance holds an
 * action id plus two objects, and onClick uses the id to cast those objects to the right types and
 * pass them, with the clicked view, to one private static handler. Most handlers report an
 * analytics event and then either navigate to another screen, open the system dialer, or hand the
 * clicked item to a callback or view model owned by the target. No state is shared between
 * handlers. The only state an instance has is its three final fields, which are set once in the
 * constructor and never change.
 */
package app.beneficiaries;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment;
import com.zenrador.fismobile.fragment.login.LoginProblemsFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.accountactivity.AccountActivityAdapter;
import ui.accountactivity.AccountActivityFragment;
import ui.accountactivity.MarkAsPaidFragmentArgs;
import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.base.BaseBindingActivity;
import androidx.core.os.BundleKt;
import app.quanotix.viewmodel.QuanoTixViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.SingleChoiceDialog;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.databinding.ActionTextBinding;
import app.databinding.FaqDetailBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ProgressFooterBinding;
import app.dialog.DialogHelper;
import filterdialog.LabeledOption;
import filterdialog.ReceiptDialogItem;
import filterdialog.ReceiptPickerDialog;
import filterdialog.TextViewHolder;
import app.quanotix.adapter.QuanoTixAdapter;
import kotlin.jvm.functions.Function1;
import app.communications.ui.MessageViewHolder;
import app.communications.ui.NotificationAdapter;
import app.common.UiExtensionsKt;
import app.notificationcenter.NotificationCenterViewModel;
import app.login.ui.ActionOutcomes;
import app.provider.search.ProviderListItem;
import providers.ExactProvidersAdapter;
import receipts.ReceiptPickerHandler;
import androidx.lifecycle.ViewModelKt;
import app.sidemenu.ChildItemHolder;
import kotlin.text.StringsKt;

/**
 * Instances are built with a fixed action id, so one listener object always runs the same handler
 * for every click it receives.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. Ids 0 to 21 each have their own case, and any other value
     * goes to the side-menu handler.
     */
    public final int actionId;
    /**
     * The first object given to the handler, usually the fragment, adapter or holder that owns the
     * clicked view. Its runtime type must match what the case for actionId casts it to, or onClick
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * The second object given to the handler, such as the item, list or helper view the click acts
     * on. Like target, its type must match the cast in the case for actionId.
     */
    public final Object payload;

    /**
     * Only stores the three values. Nothing is checked until a click arrives, so a bad pairing of
     * id and objects shows up as a ClassCastException at click time, not here.
     */
    public ClickActionListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    // Shared click listener; actionId selects which screen's handler runs.
    @Override
    public final void onClick(View it) {
        // Each case casts target and payload, calls its handler, and returns at once, so exactly
        // one handler runs per click. Adding a new action means adding both a case here and a
        // matching handler below.
        switch (actionId) {
            case 0: {
                AccountDetailsFragment.IntervalSpendingAdapter adapter = (AccountDetailsFragment.IntervalSpendingAdapter) target;
                ApiIntervalTrackerInfo trackerInfo = (ApiIntervalTrackerInfo) payload;
                openIntervalTracker(adapter, trackerInfo, it);
                return;
            }
            case 1: {
                AddBeneficiaryFragment fragment = (AddBeneficiaryFragment) target;
                DatePickerDialog.OnDateSetListener date = (DatePickerDialog.OnDateSetListener) payload;
                openDatePicker(fragment, date, it);
                return;
            }
            case 2: {
                AddBeneficiaryFragment fragment = (AddBeneficiaryFragment) target;
                ArrayList<Dependent> dependents = (ArrayList<Dependent>) payload;
                chooseDependent(fragment, dependents, it);
                return;
            }
            case 3: {
                AccountActivityDetailsFragment fragment = (AccountActivityDetailsFragment) target;
                AccountActivityItem activityItem = (AccountActivityItem) payload;
                openActivitySummary(fragment, activityItem, it);
                return;
            }
            case 4: {
                AccountActivityFragment fragment = (AccountActivityFragment) target;
                AccountActivityAdapter adapter = (AccountActivityAdapter) payload;
                markAsPaid(fragment, adapter, it);
                return;
            }
            case 5: {
                QuanoTixAdapter adapter = (QuanoTixAdapter) target;
                Pair value = (Pair) payload;
                openQuanoTixSearch(adapter, value, it);
                return;
            }
            case 6: {
                ReceiptPickerHandler handler = (ReceiptPickerHandler) target;
                ReceiptItem item = (ReceiptItem) payload;
                selectReceipt(handler, item, it);
                return;
            }
            case 7: {
                ActionOutcomes outcomes = (ActionOutcomes) target;
                View view = (View) payload;
                dialAdministrator(outcomes, view, it);
                return;
            }
            case 8: {
                DependentDetailsFragment fragment = (DependentDetailsFragment) target;
                DependentDetails dependent = (DependentDetails) payload;
                editDependent(fragment, dependent, it);
                return;
            }
            case 9: {
                SingleChoiceDialog dialog = (SingleChoiceDialog) target;
                SingleChoiceDialog.SingleChoiceAdapter adapter = (SingleChoiceDialog.SingleChoiceAdapter) payload;
                selectChoice(dialog, adapter, it);
                return;
            }
            case 10: {
                ExactProvidersAdapter adapter = (ExactProvidersAdapter) target;
                Pair location = (Pair) payload;
                selectProvider(adapter, location, it);
                return;
            }
            case 11: {
                FaqFragment.CollapsibleFaqItem faqItem = (FaqFragment.CollapsibleFaqItem) target;
                FaqFragment.FaqViewHolder holder = (FaqFragment.FaqViewHolder) payload;
                toggleFaq(faqItem, holder, it);
                return;
            }
            case 12: {
                FundingCalculatorFragment fragment = (FundingCalculatorFragment) target;
                Dependent dependent = (Dependent) payload;
                editConditions(fragment, dependent, it);
                return;
            }
            case 13: {
                RenvaVikSavingCardFragment fragment = (RenvaVikSavingCardFragment) target;
                View view = (View) payload;
                dialConcierge(fragment, view, it);
                return;
            }
            case 14: {
                LoginProblemsFragment fragment = (LoginProblemsFragment) target;
                View view = (View) payload;
                dialAssistance(fragment, view, it);
                return;
            }
            case 15: {
                ZenviLioFragment.PrescriptionsAdapter adapter = (ZenviLioFragment.PrescriptionsAdapter) target;
                Prescription prescription = (Prescription) payload;
                openPrescription(adapter, prescription, it);
                return;
            }
            case 16: {
                MessageViewHolder holder = (MessageViewHolder) target;
                CommunicationItem message = (CommunicationItem) payload;
                deleteMessage(holder, message, it);
                return;
            }
            case 17: {
                Profile2Fragment parentFragment = (Profile2Fragment) target;
                Profile2Fragment.ProfileSection action = (Profile2Fragment.ProfileSection) payload;
                openProfileSection(parentFragment, action, it);
                return;
            }
            case 18: {
                UnableToRegisterFragment fragment = (UnableToRegisterFragment) target;
                View view = (View) payload;
                dialRegistrationSupport(fragment, view, it);
                return;
            }
            case 19: {
                ReceiptPickerDialog dialog = (ReceiptPickerDialog) target;
                LabeledOption item = (LabeledOption) payload;
                selectReceiptOption(dialog, item, it);
                return;
            }
            case 20: {
                Function1 listener = (Function1) target;
                ReceiptDialogItem item = (ReceiptDialogItem) payload;
                notifyItemListener(listener, item, it);
                return;
            }
            case 21: {
                ProviderListItem providerItem = (ProviderListItem) target;
                QuanoTixMainTileView parent = (QuanoTixMainTileView) payload;
                getDirections(providerItem, parent, it);
                return;
            }
            // Catches every id not listed above, including negative ones, and treats target as a
            // MenuItem and payload as a ChildItemHolder. A new id added at a call site without its
            // own case lands here and fails on these casts.
            default: {
                MenuItem item = (MenuItem) target;
                ChildItemHolder sideMenu = (ChildItemHolder) payload;
                onSideMenuItemClick(item, sideMenu, it);
                return;
            }
        }
    }

    /**
     * Passes the tracker info to the adapter's listener. If no listener is set, the click does
     * nothing.
     */
    private static void openIntervalTracker(final AccountDetailsFragment.IntervalSpendingAdapter adapter, ApiIntervalTrackerInfo trackerInfo, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        IntervalTrackerCallback listener = adapter.getListener();
        if (listener != null) {
            listener.onTrackerInfo(trackerInfo);
        }
    }

    /**
     * Shows a DatePickerDialog that starts on the fragment's stored calendar date and reports the
     * picked date to the supplied listener.
     */
    private static void openDatePicker(final AddBeneficiaryFragment fragment, final DatePickerDialog.OnDateSetListener date, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(date, "$date");
        // The three calendar values are passed as the dialog's initial year, month and day, in
        // that order, so the picker opens on the date the fragment last held.
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), date, fragment.calendar.get(1), fragment.calendar.get(2), fragment.calendar.get(5));
        // Caps the picker at the current moment, so no future date can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Shows a single-choice dialog listing every dependent, pre-selects the one already in the
     * form, and sends the chosen pair to an observer that updates the form.
     */
    private static void chooseDependent(final AddBeneficiaryFragment fragment, ArrayList<Dependent> dependents, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dependents, "$dependents");
        Integer num = Integer.valueOf(R.string.choose_dependent);
        // collectionSizeOrDefault returns the list's own size for a collection, so the options
        // list is sized exactly to the number of dependents. An empty dependents list gives an
        // empty dialog.
        Collection options = new ArrayList(CollectionsKt.collectionSizeOrDefault(dependents, 10));
        for (Dependent dependent : dependents) {
            String dependentId = dependent.getDependentId();
            StringBuilder sb = new StringBuilder();
            sb.append(dependent.getFirstName());
            sb.append(" ");
            sb.append(dependent.getLastName());
            options.add(new Pair(dependentId, sb.toString()));
        }
        // Each option pairs a dependent id with "first last". For example, first name "A" and last
        // name "B" give the pair (id, "A B"). The dialog uses the first value as the key and shows
        // the second.
        List<Pair<String, String>> values = (List) options;
        Pair initItem = null;
        // The initial item is built the same way as the options so it can match one of them. When
        // the form has no dependent yet, initItem stays null and nothing is pre-selected.
        Dependent selected = fragment.getViewModel().form.getDependents().get();
        if (selected != null) {
            String dependentId = selected.getDependentId();
            String name = selected.getFirstName() + " " + selected.getLastName();
            initItem = new Pair(dependentId, name);
        }
        // The observer is tied to the view lifecycle owner, so it stops receiving selections once
        // the fragment's view is destroyed.
        DialogHelper.showSingleChoice(fragment, num, values, initItem).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new BeneficiaryFieldObserver(fragment, 1));
    }

    /**
     * Records that the summary was opened, then navigates to the summary screen with the activity
     * item in a bundle under the key "accountActivityItem".
     */
    private static void openActivitySummary(final AccountActivityDetailsFragment fragment, AccountActivityItem activityItem, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityItem, "$this_with");
        EventReporter.track(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getSettingsViewModel(), AnalyticsEvents.CLAIM_SUMMARY_EXPANDED);
        Bundle bundle = new Bundle();
        // The checks test the AccountActivityItem class itself, not the instance, so the same
        // branch runs on every call. If the class is neither Parcelable nor Serializable, every
        // click throws.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", (Parcelable) activityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) activityItem);
        } else {
            String name = AccountActivityItem.class.getName();
            throw new UnsupportedOperationException(name + " must implement Parcelable or Serializable or must be an Enum.");
        }
        UiExtensionsKt.navigateTo(fragment, R.id.account_activity_summary_fragment, bundle, 4);
    }

    /**
     * Copies the adapter's current selection into a new AccountActivityItems and opens the
     * mark-as-paid screen with it as arguments.
     */
    private static void markAsPaid(final AccountActivityFragment fragment, AccountActivityAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        AccountActivityItems items = new AccountActivityItems();
        items.addAll((Collection) CollectionsKt.toList(adapter.getSelectedActivities()));
        // With nothing selected, the click is ignored and no navigation happens, so the next
        // screen always receives at least one item.
        if (!items.isEmpty()) {
            UiExtensionsKt.navigateTo(fragment, R.id.mark_as_paid_fragment, new MarkAsPaidFragmentArgs(items).toBundle(), 4);
        }
    }

    /**
     * Records which selector was opened based on the current care type, stores the chosen address
     * pair, and opens the search screen.
     */
    private static void openQuanoTixSearch(final QuanoTixAdapter adapter, Pair value, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(value, "$value");
        QuanoTixViewModel viewModel = adapter.quanoTixViewModel;
        QuanoTixFragment.CareCategory category = viewModel.careType.get();
        // Maps PROCEDURE to 1 and SPECIALIST to 2. Any other category, or null, maps to -1, which
        // matches no case, so no event is tracked but the address is still set and the navigation
        // still happens.
        switch (category == QuanoTixFragment.CareCategory.PROCEDURE ? 1 : category == QuanoTixFragment.CareCategory.SPECIALIST ? 2 : -1) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                EventReporter.track(UiExtensionsKt.requireBaseActivityFromView(view).getSettingsViewModel(), AnalyticsEvents.PROCEDURE_SELECTOR_OPENED);
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                EventReporter.track(UiExtensionsKt.requireBaseActivityFromView(view).getSettingsViewModel(), AnalyticsEvents.SPECIALTY_SELECTOR_OPENED);
                break;
        }
        // The address is written into the shared view model before navigating, because the
        // navigation below carries no arguments and the view model is the only place the chosen
        // value goes.
        viewModel.selectedAddress.set(value);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        UiExtensionsKt.requireBaseActivityFromView(view).navigateIfNotCurrent(R.id.find_care_search_fragment, null, true, null);
    }

    /**
     * Forwards the clicked receipt to the handler's onReceiptClicked callback and does nothing
     * else.
     */
    private static void selectReceipt(final ReceiptPickerHandler handler, ReceiptItem item, View view) {
        Intrinsics.checkNotNullParameter(handler, "$this_with");
        Intrinsics.checkNotNullParameter(item, "$item");
        handler.onReceiptClicked.invoke(item);
    }

    /**
     * Reads the number shown in the binding's labelFour text and opens the phone dialer with it.
     */
    private static void dialAdministrator(final ActionOutcomes outcomes, View wrapper, View view) {
        Intrinsics.checkNotNullParameter(outcomes, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$view");
        ProgressFooterBinding progressFooterBinding = outcomes.binding;
        TextView labelView;
        // The text is null when the binding or the label view is missing, for example after the
        // view is destroyed. Null and blank text both skip the whole dial.
        CharSequence label = progressFooterBinding != null && (labelView = progressFooterBinding.labelFour) != null ? labelView.getText() : null;
        if (label != null && !StringsKt.isBlank(label)) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // The event is tracked with the label text before the dialer starts, so it is recorded
            // even if starting the activity fails afterwards.
            UiExtensionsKt.requireBaseActivityFromView(wrapper).getSettingsViewModel().trackEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new AnalyticsEventParams(label.toString(), null, 2));
            // ACTION_DIAL with a tel: URI fills in the dialer without placing the call. The label
            // text is added to the URI exactly as displayed.
            intent.setData(Uri.parse("tel:" + label));
            outcomes.startActivity(intent);
        }
    }

    /**
     * Records the edit event, then navigates to the edit-dependent destination with the dependent
     * in a bundle under the key "dependent".
     */
    private static void editDependent(final DependentDetailsFragment fragment, DependentDetails dependent, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EventReporter.track(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getSettingsViewModel(), AnalyticsEvents.DEPENDENT_EDIT_OPENED);
        UiExtensionsKt.requireBaseActivityFromFragment(fragment).navigateIfNotCurrent(R.id.action_edit_dependent_fragment,
                BundleKt.bundleOf(new Pair<String, Object>("dependent", dependent)), true, null);
    }

    /**
     * Publishes the adapter's current choice to the dialog's LiveData and closes the dialog.
     */
    private static void selectChoice(SingleChoiceDialog dialog, SingleChoiceDialog.SingleChoiceAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        androidx.lifecycle.MutableLiveData<Pair<String, String>> selectedValue = dialog.getSelectedValue();
        List<Pair<String, String>> items = adapter.getValues();
        // getOrNull returns null for an index outside the list, such as -1 when nothing is chosen.
        // In that case observers receive null instead of the dialog throwing.
        selectedValue.setValue((Pair) CollectionsKt.getOrNull(items, adapter.getSelectedIndex()));
        // Dismissing happens after the value is set, so observers get the choice even though the
        // dialog is closing.
        dialog.dismiss();
    }

    /**
     * Hands the clicked location pair to the adapter's onProviderSelected callback.
     */
    private static void selectProvider(final ExactProvidersAdapter adapter, Pair value, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(value, "$value");
        adapter.onProviderSelected.invoke(value);
    }

    /**
     * Opens or closes one FAQ answer by toggling its web view, and records an event only when the
     * answer is being opened.
     */
    private static void toggleFaq(final FaqFragment.CollapsibleFaqItem faqItem, final FaqFragment.FaqViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(faqItem, "$faqItem");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The interaction is tracked only when the item is currently collapsed, meaning this click
        // is opening it. Closing it is not tracked.
        if (faqItem.getCollapsed()) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            UiExtensionsKt.requireBaseActivityFromView(view).getSettingsViewModel().trackInteraction(AnalyticsEvents.FAQ_EXPANDED, new AnalyticsEventParams(faqItem.getFaqItem().getInfoName(), null, 2));
        }
        boolean collapsed = faqItem.getCollapsed();
        FaqDetailBinding binding = holder.getBinding();
        // Both branches rotate the icon by 180 degrees, so it alternates orientation on each tap.
        if (collapsed) {
            binding.expandIcon.animate().rotationBy(180.0f).start();
            binding.webView.setVisibility(View.VISIBLE);
        } else {
            binding.expandIcon.animate().rotationBy(180.0f).start();
            binding.webView.setVisibility(View.GONE);
        }
        // The state flips after the view changes. For example, a collapsed item becomes visible
        // and is stored as not collapsed, so the next tap hides it again.
        faqItem.setCollapsed(!collapsed);
    }

    /**
     * Records the edit event, then navigates to the edit-conditions screen with the dependent in a
     * bundle under the key "dependent".
     */
    private static void editConditions(final FundingCalculatorFragment fragment, Dependent dependent, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EventReporter.track(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getSettingsViewModel(), AnalyticsEvents.USER_CONDITIONS_EDIT_OPENED);
        // The dependent can be null here, since it is not checked. The bundle then holds null
        // under "dependent".
        UiExtensionsKt.navigateTo(fragment, R.id.edit_conditions_fragment, BundleKt.bundleOf(new Pair<String, Object>("dependent", dependent)), 4);
    }

    /**
     * Dials the number shown in the binding's body text, following the same null and blank guard
     * and event as the administrator dialer above.
     */
    private static void dialConcierge(final RenvaVikSavingCardFragment fragment, View conciergeWrapper, View btn) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(conciergeWrapper, "$view");
        ActionTextBinding actionTextBinding = fragment.binding;
        TextView bodyView;
        // A missing binding, a missing body view, or blank text all lead to no event and no
        // dialer.
        CharSequence label = actionTextBinding != null && (bodyView = actionTextBinding.bodyText) != null ? bodyView.getText() : null;
        if (label != null && !StringsKt.isBlank(label)) {
            Intent intent = new Intent("android.intent.action.DIAL");
            UiExtensionsKt.requireBaseActivityFromView(conciergeWrapper).getSettingsViewModel().trackEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new AnalyticsEventParams(label.toString(), null, 2));
            intent.setData(Uri.parse("tel:" + label));
            fragment.startActivity(intent);
        }
    }

    /**
     * Opens the dialer with the binding's description text. Unlike the other dial handlers, it
     * tracks and starts the dialer without first checking the text.
     */
    private static void dialAssistance(final LoginProblemsFragment fragment, View assistanceWrapper, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(assistanceWrapper, "$view");
        Intent intent = new Intent("android.intent.action.DIAL");
        ImageTitleBinding imageTitleBinding = fragment.getBinding();
        TextView descriptionView;
        CharSequence number = imageTitleBinding != null && (descriptionView = imageTitleBinding.descriptionText) != null ? descriptionView.getText() : null;
        // String.valueOf is used so the event still gets a string when the text could not be read.
        UiExtensionsKt.requireBaseActivityFromView(assistanceWrapper).getSettingsViewModel().trackEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new AnalyticsEventParams(String.valueOf(number), null, 2));
        intent.setData(Uri.parse("tel:" + number));
        fragment.startActivity(intent);
    }

    /**
     * Records the event, stores the prescription on the adapter's view model, and then opens the
     * details screen.
     */
    private static void openPrescription(ZenviLioFragment.PrescriptionsAdapter adapter, final Prescription prescription, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(prescription, "$prescription");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        EventReporter.track(UiExtensionsKt.requireBaseActivityFromView(view).getSettingsViewModel(), AnalyticsEvents.PRESCRIPTION_DETAILS_OPENED);
        // The store must happen before the navigation, because the navigation passes null
        // arguments and the view model field is the only way the prescription goes along.
        adapter.getViewModel().prescription = prescription;
        UiExtensionsKt.requireBaseActivityFromView(view).navigateIfNotCurrent(R.id.prescription_details_fragment, null, true, null);
    }

    /**
     * Deletes the message by going from the holder to its adapter, then to that adapter's
     * fragment, and then to the fragment's view model.
     */
    private static void deleteMessage(MessageViewHolder holder, CommunicationItem message, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // All of these links are read without null checks, so the holder must belong to an adapter
        // attached to a live fragment.
        NotificationAdapter parentAdapter = holder.parentAdapter;
        NotificationCenterFragment fragment = parentAdapter.fragment;
        NotificationCenterViewModel viewModel = fragment.getViewModel();
        viewModel.deleteMessage(message);
    }

    /**
     * Maps a profile section to a navigation graph id and navigates there.
     */
    private static void openProfileSection(Profile2Fragment parentFragment, Profile2Fragment.ProfileSection action, View view) {
        Intrinsics.checkNotNullParameter(parentFragment, "$parentFragment");
        Intrinsics.checkNotNullParameter(action, "$action");
        int id;
        // Only the four sections listed have a destination. Any other section reaches the default
        // case and returns without navigating.
        switch (action) {
            case CARDS:
                id = R.id.cards_graph;
                break;
            case COMMUNICATION_SETTINGS:
                id = R.id.message_settings_graph;
                break;
            case LOGIN_SETTINGS:
                id = R.id.app_settings_graph;
                break;
            case PERSONAL_INFORMATION:
                id = R.id.profile_graph;
                break;
            default:
                return;
        }
        UiExtensionsKt.navigateTo(parentFragment, id, null, 6);
    }

    /**
     * Dials the number in the binding's labelFour text on the registration-problem screen, with
     * the same null and blank guard as the administrator dialer.
     */
    private static void dialRegistrationSupport(final UnableToRegisterFragment fragment, View assistanceWrapper, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(assistanceWrapper, "$view");
        ProgressFooterBinding progressFooterBinding = fragment.binding;
        TextView labelView;
        // When the binding or the label view is missing, the number is null, so the dialer is
        // skipped and no event is recorded.
        CharSequence phoneNumber = progressFooterBinding != null && (labelView = progressFooterBinding.labelFour) != null ? labelView.getText() : null;
        if (phoneNumber != null && !StringsKt.isBlank(phoneNumber)) {
            Intent intent = new Intent("android.intent.action.DIAL");
            UiExtensionsKt.requireBaseActivityFromView(assistanceWrapper).getSettingsViewModel().trackEvent(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new AnalyticsEventParams(phoneNumber.toString(), null, 2));
            intent.setData(Uri.parse("tel:" + phoneNumber));
            fragment.startActivity(intent);
        }
    }

    /**
     * Passes the chosen labeled option to the dialog's selectOption.
     */
    private static void selectReceiptOption(final ReceiptPickerDialog dialog, LabeledOption item, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        dialog.selectOption(item);
    }

    /**
     * Invokes the supplied function with the clicked item. The function comes in as target because
     * this case has no owning fragment or adapter to go through.
     */
    private static void notifyItemListener(final Function1 listener, ReceiptDialogItem item, View view) {
        int viewType = TextViewHolder.viewType;
        Intrinsics.checkNotNullParameter(listener, "$this_run");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.invoke(item);
    }

    /**
     * Sends the provider's selected location to the parent tile's directions callback.
     */
    private static void getDirections(final ProviderListItem providerItem, QuanoTixMainTileView parent, View view) {
        Intrinsics.checkNotNullParameter(parent, "$view");
        // Both a null location and a missing callback end the handler quietly, so a click before a
        // location is chosen does nothing.
        Location location = providerItem.selectedLocation.get();
        if (location != null) {
            Function1<Location, Unit> getDirectionsClicked = parent.getGetDirectionsClicked();
            if (getDirectionsClicked != null) {
                getDirectionsClicked.invoke(location);
            }
        }
    }

    /**
     * Selects the clicked menu entry in the side menu state, using the item's id and its title
     * converted to a string.
     */
    private static void onSideMenuItemClick(final MenuItem item, final ChildItemHolder sideMenu, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(sideMenu, "this$0");
        // The third argument is always null here. Only the menu item's id and title come from this
        // click.
        app.sidemenu.SideMenuState.select(item.getItemId(), String.valueOf(item.getTitle()), null);
    }
}
