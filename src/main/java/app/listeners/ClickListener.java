/*
 * Dispatches a view click to one of five actions chosen by the kind passed at construction;
 * target, extra and extra2 hold the objects that action needs and are cast to the types it
 * implies. Kind 0 opens an account selection dialog for a contribution and observes its result.
 * Kind 1 selects a pharmacy and navigates to drug search details. Kind 2 navigates to a
 * destination id, logging an event for home. Kind 3 forwards a transaction to its adapter
 * callback, and any other kind logs and runs an account action. The dialog result is handled by
 * FragmentDataObserver kind 0, which maps the chosen key back to an account.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import account.ui.AccountItemView;
import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import app.provider.search.ProviderListItem;
import app.provider.search.ProviderListViewModel;
import transactions.ui.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;

import drugsearch.DrugPricingAdapter;

import kotlin.Pair;

import app.dialog.DialogHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final Object extra2;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MakeContributionFragment contributionFragment = (MakeContributionFragment) this.target;
                List externalAccounts = (List) this.extra;
                ExternalBankAccountInfo selectedAccount = (ExternalBankAccountInfo) this.extra2;
                Iterable<ExternalBankAccountInfo> accountInfos = externalAccounts;
                // Presizes the list to the account count, or to 10 when the source is not a
                // Collection.
                List choices = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountInfos, 10));
                for (ExternalBankAccountInfo it : accountInfos) {
                    String nickName = it.getBankAcctNickName();
                    // Each choice pairs the account key, as a string, with its nickname, or with
                    // an empty label when the nickname is null; the key is what the result
                    // observer later matches on.
                    choices.add(new Pair(String.valueOf(it.getExtBankAcctKey()), nickName != null ? nickName : ""));
                }
                Pair selectedChoice = null;
                if (selectedAccount != null) {
                    String bankAccountName = selectedAccount.getBankAccountName();
                    selectedChoice = new Pair(String.valueOf(selectedAccount.getExtBankAcctKey()), bankAccountName != null ? bankAccountName : "");
                }
                // Observing against the view lifecycle owner ties the subscription to the
                // fragment's view lifecycle rather than to the fragment itself.
                DialogHelper.showSelectionDialog(contributionFragment, R.string.bill_pay_choose_account, choices, selectedChoice).getResult().observe(contributionFragment.getViewLifecycleOwner(), new FragmentDataObserver(0,contributionFragment,externalAccounts));
                return;
            case 1:
                DrugPricingAdapter pricingAdapter = (DrugPricingAdapter)this.target;
                View view2 = (View) this.extra;
                DrugPricing drugPricing = (DrugPricing) this.extra2;
                ProviderListViewModel viewModel = (ProviderListViewModel)pricingAdapter.viewModel;
                // The search query is set to the find-pharmacy title and the selected item to the
                // tapped price's pharmacy before navigating, so both are already on the view model
                // when the details screen opens.
                viewModel.query.set(UiExtensionsKt.requireBaseActivityFromView(view2).getString(R.string.find_pharmacy_title));
                ObservableField<ProviderListItem> observableField = viewModel.selectedItem;
                Context context = view2.getContext();
                observableField.set(ProviderListItem.ProviderItemFactory.fromPharmacy(context,drugPricing.getPharmacy()));
                UiExtensionsKt.requireBaseActivityFromView(view2).navigateIfNotCurrent(R.id.drug_search_details_fragment,null,true,null);
                return;
            case 2:
                Pair directionPair = (Pair)this.target;
                View view3 = (View)this.extra;
                InsuranceProviderSuccessFragment successFragment = (InsuranceProviderSuccessFragment)this.extra2;

                // The pair's second value is the destination id; only the home destination logs
                // HOME_OPENED, and every destination is then navigated to.
                if (((Number) directionPair.getSecond()).intValue() == R.id.home_fragment) {
                    EventReporter.logEvent(UiExtensionsKt.requireBaseActivityFromView(view3).getSettingsViewModel(), AnalyticsEvents.HOME_OPENED);
                }

                UiExtensionsKt.navigateTo$default(successFragment,((Number) directionPair.getSecond()).intValue(),null,6);
                return;
            case 3:
                TransactionAdapter transactionAdapter = (TransactionAdapter)this.target;
                Transaction transaction = (Transaction) this.extra;
                Account account = (Account) this.extra2;
                // Selection handling is left to the adapter's onTransactionSelected callback,
                // which receives both the transaction and its account.
                transactionAdapter.onTransactionSelected.invoke(transaction,account);
                return;
            default:
                AccountItemView itemView = (AccountItemView)this.target;
                AccountAction action = (AccountAction) this.extra;
                Function0 callback = (Function0) this.extra2;
                // The analytics parameter is the action's label resolved from its string resource,
                // logged before the action runs on either path below.
                UiExtensionsKt.requireBaseActivityFromView(itemView).getSettingsViewModel().trackParameters(AnalyticsEvents.ACCOUNT_VIEW_OPENED_CHANGE,new AnalyticsEventParams(UiExtensionsKt.requireBaseActivityFromView(itemView).getResources().getString(action.getResId()),null,2));
                // A supplied callback replaces the default handler; without one, the item's
                // account is passed with the action to onActionHandler, and nothing happens when
                // the view has no account.
                if (callback == null) {
                    Account itemAccount = itemView.getAccount();
                    if (itemAccount != null) {
                        itemView.getOnActionHandler().invoke(itemAccount,action);
                    }
                } else {
                    callback.invoke();
                }

                return;
        }
    }

    /**
     * Nothing ties kind to the runtime types of the other arguments; a mismatch surfaces as
     * ClassCastException inside onClick.
     */
    public ClickListener(int kind, Object target, Object extra, Object extra2) {
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
        this.kind = kind;
    }

    public final int kind;
}
