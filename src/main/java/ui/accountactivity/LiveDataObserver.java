/*
 * Receives LiveData values for many screens through one Observer class: type picks a branch,
 * target is cast to that branch's fragment or view model, and the emitted value is cast to what
 * that branch reads. Some branches act on the value: filter state, card item, option pairs,
 * dependent id, notification data. Others use an emission only as a signal and ignore its
 * contents: camera start, condition submit, contribution start, delivery error text. Types 0
 * through 11 each have their own branch, and any other value runs the tax form error branch. Every
 * branch returns without output, and a null binding, adapter or view ends the branch quietly.
 */
package ui.accountactivity;

import static app.common.UiExtensionsKt.navigateTo;
import static app.common.UiExtensionsKt.requireBaseActivityFromFragment;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.AccountBalancesKt;
import app.accountactivity.filter.FilterState;
import app.analytics.AnalyticsEvents;
import app.analytics.DetailsParams;
import app.analytics.EventReporter;
import app.base.BaseBindingActivity;
import app.databinding.HorizontalMenuBinding3;
import app.databinding.NotificationListBinding;
import app.databinding.RecyclerSkipBinding;
import app.dependent.DependentRefreshAction;
import app.funding.DependentConditionsViewModel;
import app.funding.FundingCalcInitData;
import app.funding.SubmitConditionsCoroutine;
import app.listeners.FragmentDataObserver;
import app.zenvilio.PrescriptionViewModel;
import app.zenvilio.UpdateParticipantRadiusContinuation;
import app.notificationcenter.NotificationCenterViewModel.NotificationCenterData;
import app.profile.DependentDetailsViewModel;
import cards.CardItem;
import cards.CardsViewModel;
import cards.IssueNewCardContinuation;
import conditions.ConditionsAdapter;
import app.dialog.DialogHelper;
import filterdialog.FilterDialogFragment;
import filterdialog.FilterGroupItem;
import filterdialog.TransactionsAdapter;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LiveDataObserver implements Observer {
    // selects which screen's observer logic this instance runs
    public final int type;
    /**
     * Screen object the branch acts on; its cast type must match the branch chosen by type.
     */
    public final Object target;

    public LiveDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object newValue = value;
        int kind = this.type;
        // Fixed to 1 and used only by the home branch, where it selects the FragmentDataObserver
        // branch that gets installed.
        int observerKind = 1;
        // Shared locals start as null or 0 so that, in branches 5 and 9, a missing source leaves
        // them at these values.
        Object selectedConditions = null;
        TextView textView = null;
        int badgeCount = 0;
        Object receiver = this.target;
        switch (kind) {
            // A new filter state goes to the open filter dialog, then to the activity list as
            // groups and a pending action, and finally the list scrolls back to the top.
            case 0:
                AccountActivityFragment accountActivityFragment = (AccountActivityFragment) receiver;
                FilterState filterState = (FilterState) newValue;
                int accountActivityFlag = AccountActivityFragment.DEFAULT_FLAG;
                FilterDialogFragment filterDialogFragment = accountActivityFragment.getFilterDialog();
                if (filterDialogFragment != null) {
                    List<FilterGroupItem> list = filterState.filters;
                    // The dialog's items field is set even when its list adapter has not been
                    // created yet; the adapter itself is refreshed only when it exists.
                    filterDialogFragment.items = list;
                    TransactionsAdapter transactionsAdapter = filterDialogFragment.contentView;
                    if (transactionsAdapter != null) {
                        transactionsAdapter.setItems(list);
                    }
                }
                AccountActivityAdapter activityAdapter = accountActivityFragment.getActivityAdapter();
                if (activityAdapter != null) {
                    Iterable<FilterGroupItem> iterable = filterState.filters;
                    ArrayList arrayList = new ArrayList();
                    // Only groups with at least one selected child go to the activity adapter; for
                    // example, groups [A with selections, B without] pass on just [A].
                    for (FilterGroupItem filterGroupItem : iterable) {
                        if (filterGroupItem.hasSelectedChildren()) {
                            arrayList.add(filterGroupItem);
                        }
                    }
                    activityAdapter.updateItems(new SetGroupsTask(activityAdapter, arrayList));
                }
                AccountActivityAdapter activityAdapter2 = accountActivityFragment.getActivityAdapter();
                if (activityAdapter2 != null) {
                    // The pending action is sent as its own task after the group task, so the
                    // adapter receives both updates in that order.
                    AccountActivityAction accountActivityAction = filterState.selectedItem;
                    activityAdapter2.updateItems(new SetPendingActionTask(activityAdapter2, accountActivityAction));
                }
                HorizontalMenuBinding3 horizontalMenuBinding3 = accountActivityFragment.getBinding();
                RecyclerView recyclerView;
                if (horizontalMenuBinding3 != null && (recyclerView = horizontalMenuBinding3.recyclerView) != null) {
                    // Scrolling to position 0 shows the top of the newly filtered list instead of
                    // keeping the old scroll offset.
                    recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            // A new card is requested only when the emitted card has details with a dependent id;
            // otherwise the emission is ignored.
            case 1:
                CardsViewModel cardsViewModel = (CardsViewModel) receiver;
                CardItem cardItem = (CardItem) newValue;
                CardDetails cardDetails = cardItem.cardDetails;
                String dependentId = cardDetails != null ? cardDetails.getDependentId() : null;
                if (dependentId != null) {
                    // Work started in viewModelScope is cancelled when the view model is cleared,
                    // so a pending card request does not outlive the screen.
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(cardsViewModel);
                    cardsViewModel.refreshEvent.launch(viewModelScope, new IssueNewCardContinuation(cardsViewModel, dependentId, null));
                    return;
                }
                return;
            // The first element of the selected distance pair becomes the care search distance
            // text, and a null pair clears it.
            case 2:
                SearchFormFragment searchFormFragment = (SearchFormFragment) receiver;
                kotlin.Pair selectedOption = (kotlin.Pair) newValue;
                int searchFormCode = SearchFormFragment.DEFAULT_CODE;
                searchFormFragment.getCareViewModel().getSelectedDistance().set(selectedOption != null ? (String) selectedOption.getFirst() : null);
                return;
            case 3:
                // The emitted dependent id is carried into the confirm action, so a yes answer
                // acts on that same dependent.
                DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) receiver;
                String issueCardDependentId = (String) newValue;
                int dependentDetailsFlag = DependentDetailsFragment.DEFAULT_FLAG;
                DialogHelper.showConfirmationDialog(dependentDetailsFragment, null, R.string.add_dependents_issue_card_confirmation,
                        new int[]{R.string.cancel, R.string.yes}, false, new DependentRefreshAction(dependentDetailsFragment, issueCardDependentId), 16);
                return;
            case 4:
                // The emitted camera provider is not read here; its arrival alone triggers
                // startCamera.
                CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) receiver;
                androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) newValue;
                int checkEligibilityFlag = CheckEligibilityFragment.DEFAULT_FLAG;
                checkEligibilityFragment.startCamera();
                return;
            // The emitted value is ignored; the selected conditions are read from the recycler
            // view's conditions adapter, logged, and then submitted, and nothing happens if the
            // binding, view, adapter or field is missing.
            case 5:
                int editConditionValue = FundingCalculatorEditConditionFragment.defaultValue;
                FundingCalculatorEditConditionFragment fundingCalculatorEditConditionFragment = (FundingCalculatorEditConditionFragment) receiver;
                RecyclerSkipBinding recyclerSkipBinding = fundingCalculatorEditConditionFragment.binding;
                RecyclerView recyclerView2;
                RecyclerView.Adapter adapter = (recyclerSkipBinding == null || (recyclerView2 = recyclerSkipBinding.recyclerView) == null) ? null : recyclerView2.getAdapter();
                ConditionsAdapter conditionsAdapter = (ConditionsAdapter) adapter;
                if (conditionsAdapter != null) {
                    ObservableField<Set<VendorCondition>> vendorConditionsField = conditionsAdapter.viewModel.vendorConditionsLive;
                    if (vendorConditionsField != null) {
                        Set<VendorCondition> set = vendorConditionsField.get();
                        if (set != null) {
                            // The set is copied to a list, so the analytics names and the
                            // submitted conditions follow the set's iteration order.
                            selectedConditions = kotlin.collections.CollectionsKt.toList(set);
                        }
                        if (selectedConditions == null) {
                            // A field with no set yet yields an empty list, which still logs an
                            // edit event and submits no selected conditions.
                            selectedConditions = kotlin.collections.EmptyList.INSTANCE;
                        }
                        EventReporter eventReporter = requireBaseActivityFromFragment(fundingCalculatorEditConditionFragment).getSettingsViewModel();
                        Iterable conditionsIterable = (Iterable) selectedConditions;
                        // The list capacity is the collection size when it is known, or 10
                        // otherwise.
                        ArrayList displayNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(conditionsIterable, 10));
                        for (VendorCondition condition : (Iterable<VendorCondition>) conditionsIterable) {
                            displayNames.add(condition.getDisplayName());
                        }
                        eventReporter.trackConditions(AnalyticsEvents.USER_CONDITIONS_EDITED, new DetailsParams(displayNames));
                        DependentConditionsViewModel dependentConditionsViewModel = fundingCalculatorEditConditionFragment.getConditionsViewModel();
                        FundingCalcInitData FundingCalcInitData2 = fundingCalculatorEditConditionFragment.getFundingViewModel().getInitData();
                        // Dependent conditions come from the funding init data, or an empty list
                        // when init data is absent; they are submitted together with the selected
                        // vendor conditions.
                        List<DependentCondition> list2 = FundingCalcInitData2 != null ? FundingCalcInitData2.dependentConditions : null;
                        if (list2 == null) {
                            list2 = (List) kotlin.collections.EmptyList.INSTANCE;
                        }
                        dependentConditionsViewModel.conditionsTrigger.loadInScopeWithUser(ViewModelKt.getViewModelScope(dependentConditionsViewModel), new SubmitConditionsCoroutine(dependentConditionsViewModel, list2, (List) selectedConditions, null));
                        return;
                    }
                }
                return;
            case 6:
                // The emitted value is ignored; the branch checks whether any
                // contribution-eligible account has an active external bank account before
                // starting a contribution.
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) receiver;
                int fundingCalculatorValue = FundingCalculatorFragment.ZERO_VALUE;
                FundingCalcInitData FundingCalcInitData22 = fundingCalculatorFragment.getViewModel().getInitData();
                boolean hasWithdrawalAccount = false;
                List<Account> list3 = FundingCalcInitData22 != null ? FundingCalcInitData22.contributionEligibleAccounts : null;
                if (list3 != null) {
                    // The loop stops at the first account with an active external bank account,
                    // because one is enough to allow the contribution.
                    for (Account account : list3) {
                        if (!AccountBalancesKt.getActiveExternalBankAccounts(account).isEmpty()) {
                            hasWithdrawalAccount = true;
                            break;
                        }
                    }
                }
                // Missing init data or an empty account list leaves the flag false, so the user
                // sees the withdrawal-account message instead of the contribution flow.
                if (!hasWithdrawalAccount) {
                    DialogHelper.showMessageDialog(fundingCalculatorFragment, R.string.contribution_make_contribution_withdrawal_account_required_description, null, null, 14);
                    return;
                } else {
                    EventReporter.trackEvent(requireBaseActivityFromFragment(fundingCalculatorFragment).getSettingsViewModel(), AnalyticsEvents.HSA_CONTRIBUTION_INITIATED);
                    navigateTo(fundingCalculatorFragment, R.id.make_contribution_graph, null, 6);
                    return;
                }
            case 7:
                HomeFragment homeFragment = (HomeFragment) receiver;
                NotificationCenterData notificationCenterData = (NotificationCenterData) newValue;
                boolean fabExpanded = HomeFragment.fabExpanded;
                // Every emission replaces the balance-alert observer tied to the view lifecycle
                // with one holding that notification data; observerKind 1 picks the branch in
                // FragmentDataObserver.
                homeFragment.getBalanceAlertLiveData().removeObservers(homeFragment.getViewLifecycleOwner());
                homeFragment.getBalanceAlertLiveData().observe(homeFragment.getViewLifecycleOwner(), new FragmentDataObserver(observerKind, homeFragment, notificationCenterData));
                return;
            case 8:
                // The radius text is updated on every emission, but the participant's radius
                // changes only when the value differs.
                ZenviLioFragment zenviLioFragment = (ZenviLioFragment) receiver;
                kotlin.Pair radiusOption = (kotlin.Pair) newValue;
                int zenviLioIndex = ZenviLioFragment.INITIAL_INDEX;
                zenviLioFragment.getViewModel2().radiusText.set(radiusOption != null ? (String) radiusOption.getFirst() : null);
                DrugParticipant drugParticipant = zenviLioFragment.getViewModel2().selectedParticipant.get();
                if (drugParticipant != null) {
                    String radiusValue;
                    // A null pair or a null first element falls back to 10; a pair whose first
                    // element is "25" gives 25, and a non-numeric string makes parseInt throw
                    // NumberFormatException.
                    int parseInt = (radiusOption == null || (radiusValue = (String) radiusOption.getFirst()) == null) ? 10 : Integer.parseInt(radiusValue);
                    Integer radius = drugParticipant.getRadius();
                    // The update runs when the participant has no radius yet or a different one,
                    // so emitting the current radius again triggers no request.
                    if (radius == null || parseInt != radius.intValue()) {
                        drugParticipant.setRadius(parseInt);
                        PrescriptionViewModel viewModel2 = zenviLioFragment.getViewModel2();
                        app.zenvilio.PrescriptionViewModelCalls.updateRadius(viewModel2);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // The notifications counter shows the badge count, or "0" when the data is null;
                // if the binding, layout or counter view is missing, the branch does nothing.
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) receiver;
                NotificationCenterData notificationCenterData2 = (NotificationCenterData) newValue;
                int notificationFilter = NotificationCenterFragment.DEFAULT_FILTER;
                NotificationListBinding notificationListBinding = notificationCenterFragment.binding;
                View titledLayout;
                if (notificationListBinding != null && (titledLayout = notificationListBinding.titledLayout) != null) {
                    textView = (TextView) titledLayout.findViewById(R.id.notifications_number);
                }
                if (textView != null) {
                    if (notificationCenterData2 != null) {
                        badgeCount = notificationCenterData2.getBadgeCount();
                    }
                    textView.setText(String.valueOf(badgeCount));
                    return;
                }
                return;
            case 10:
                // A null shipping-state pair is ignored; otherwise its first element is stored in
                // the edit state.
                EditDependentFragment editDependentFragment = (EditDependentFragment) receiver;
                kotlin.Pair shippingStateOption = (kotlin.Pair) newValue;
                int editDependentFlag = EditDependentFragment.defaultFlag;
                if (shippingStateOption != null) {
                    DependentDetailsViewModel.DependentDetailsState dependentDetailsState = editDependentFragment.getViewModel().editState;
                    String shippingState = (String) shippingStateOption.getFirst();
                    dependentDetailsState.shippingState = shippingState;
                    // The property-changed notice makes data-bound views read the new shipping
                    // state, because assigning the field alone does not update them.
                    dependentDetailsState.notifyPropertyChanged(64);
                    return;
                }
                return;
            case 11:
                // Any emission, whatever its value, shows the statement delivery error text on the
                // host activity.
                StatementDeliveryFragment statementDeliveryFragment = (StatementDeliveryFragment) receiver;
                int statementDeliveryFlag = StatementDeliveryFragment.defaultFlag;
                BaseBindingActivity<?> requireBaseActivityFromFragment = requireBaseActivityFromFragment(statementDeliveryFragment);
                String string = statementDeliveryFragment.getString(R.string.statement_delivery_error);
                requireBaseActivityFromFragment.showErrorText(string);
                return;
            default:
                // Every type outside 0 to 11, including negative values, runs this branch and
                // shows the tax form delivery error.
                TaxFormDeliveryFragment taxFormDeliveryFragment = (TaxFormDeliveryFragment) receiver;
                int taxFormDeliveryIndex = TaxFormDeliveryFragment.DEFAULT_INDEX;
                BaseBindingActivity<?> requireBaseActivityFromFragment2 = requireBaseActivityFromFragment(taxFormDeliveryFragment);
                String string2 = taxFormDeliveryFragment.getString(R.string.tax_form_delivery_error);
                requireBaseActivityFromFragment2.showErrorText(string2);
                return;
        }
    }
}
