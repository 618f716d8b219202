/*
 * Holds four observer reactions selected by the kind passed at construction. Kinds 0 and 1 map an
 * account pair chosen in a dialog back to an Account by its flex account id, storing it in a
 * contribution or in an HSA contribution form's state. Kind 2 applies a cost filter to a provider
 * list and toggles a no-results subtitle, and any other kind runs one of two optional callbacks
 * depending on a Boolean value. Target and extra are cast to the types each kind needs, so
 * mismatched arguments throw ClassCastException.
 */
package app.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.ContributionFormBinding;
import app.databinding.ContributionFormBinding2;
import app.databinding.PillMenuBinding;
import app.quanotix.provider.FilterType;
import app.quanotix.provider.ProviderListAdapter;
import app.common.UiExtensionsKt;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class FragmentSelectionObserver implements Observer {
    public final Object target;
    public final Object extra;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MakeContributionFragment contributionFragment = (MakeContributionFragment)this.target;
                MakeContribution contribution = (MakeContribution) this.extra;
                Pair selectedPair = (Pair)obj;
                // The HSA accounts are read from the view model on each change rather than
                // captured, so the search runs over whatever list the view model holds at that
                // moment.
                Iterator accountIterator = ((Iterable)contributionFragment.getViewModel().getHsaAccounts()).iterator();

                Object first;
                // Finds the first account whose flex account id equals the pair's first value, or
                // null if none does; a null pair compares every id with null, so it selects the
                // first account whose id is itself null.
                do {
                    if (!accountIterator.hasNext()) {
                        first = null;
                        break;
                    }

                    first = accountIterator.next();
                } while(!Objects.equals(((Account)first).getFlexAccountId(), selectedPair != null ? (String) selectedPair.getFirst() : null));

                Account account = (Account)first;
                // The found account, possibly null, goes to the contribution model and, when the
                // binding is present, to the summary view, so both hold the same account.
                contribution.getAccount().set(account);
                ContributionFormBinding2 binding = contributionFragment.binding;
                ContributionSummaryView cont = null;
                if (binding != null) {
                    cont = binding.summaryView;
                }
                if (cont != null) {
                    cont.setAccount(account);
                }

                return;
            case 1:
                List accounts = (List) this.target;
                HsaContributionsAccountFormFragment formFragment = (HsaContributionsAccountFormFragment)this.extra;
                Pair selected = (Pair)obj;
                Iterator accountsIterator = ((Iterable)accounts).iterator();

                Object first2;
                // Same first-match search as kind 0, but over the list captured at construction; a
                // null result is still stored in the form state.
                while(true) {
                    if (accountsIterator.hasNext()) {
                        Object element = accountsIterator.next();
                        Account candidate = (Account)element;
                        if (!Objects.equals(candidate.getFlexAccountId(), selected != null ? (String)selected.getFirst() : null)) {
                            continue;
                        }

                        first2 = element;
                        break;
                    }

                    first2 = null;
                    break;
                }

                Account selectedAccount = (Account)first2;
                formFragment.getFormViewModel().formState.selectedAccount.set(selectedAccount);
                return;

            case 2:
                ProviderListAdapter adapter = (ProviderListAdapter)this.target;
                ProviderSearchResultsFragment resultsFragment = (ProviderSearchResultsFragment)this.extra;
                String str = (String)obj;
                // Mirrors the quality filter in FragmentDataObserver but sets COST: "3" filters on
                // 3, null or non-numeric input passes null, and the subtitle is shown only when
                // the filtered list is empty.
                adapter.setFilterValue(FilterType.COST, str != null ? StringsKt.toIntOrNull(str) : null);
                PillMenuBinding binding1;
                if (adapter.getItemCount() == 0) {
                    binding1 = resultsFragment.binding;
                    if (binding1 != null) {
                        TextView subtitleText = binding1.subtitleText;
                        if (subtitleText != null) {
                            UiExtensionsKt.show(subtitleText);
                        }
                    }
                } else {
                    binding1 = resultsFragment.binding;
                    if (binding1 != null) {
                        TextView subtitleText = binding1.subtitleText;
                        if (subtitleText != null) {
                            UiExtensionsKt.setGone(subtitleText);
                        }
                    }
                }
                return;
            default:
                Function0 ifTrue = (Function0)this.target;
                Function0 ifFalse = (Function0)this.extra;
                Boolean result = (Boolean)obj;
                // Unboxing requires a non-null value; each callback is optional and a null one is
                // simply skipped.
                if (result.booleanValue()) {
                    if (ifTrue != null) {
                        ifTrue.invoke();
                    }
                } else if (ifFalse != null) {
                    ifFalse.invoke();
                }
        }
    }

    public FragmentSelectionObserver(int kind,Object target, Object extra) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    public final int kind;
}
