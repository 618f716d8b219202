/*
 * RecyclerView adapter for the transaction list, built on DiffListAdapter. Changes to the
 * accounts, search text or filter groups are handed as lambdas to setAccounts or update, which
 * pass them to applyDiff. computeItems builds the shown list from pendingItems, keeping the
 * transactions that match the search text and then every filter group. onBindViewHolder fills each
 * row with its transaction, its matching account and a flag marking the first row of each day, and
 * attaches a click listener that holds that transaction and account.
 */
package transactions.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DiffListAdapter;
import app.databinding.TransactionDetailBinding2;
import app.listeners.ClickListener;
import app.parallel.DateUtils;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import filterdialog.FilterGroupItem;
import filterdialog.FilterItem;
import filterdialog.ValueMatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionAdapter extends DiffListAdapter {
    /**
     * Starts empty, which lets every transaction pass the group filter.
     */
    public List<FilterGroupItem> filterGroups;
    /**
     * Starts as an empty string; the search matcher calls length on it, so it must not be null.
     */
    public String searchText;
    public final Function2<Transaction, Account, Unit> onTransactionSelected;
    /**
     * Scanned on every bind; while it is empty, every row is bound with a null account.
     */
    public List<Account> accounts;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TransactionDetailBinding2 binding = (TransactionDetailBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.transaction_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new TransactionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        Transaction transaction = (Transaction) this.items.get(position);
        Account account = null;
        // Takes the first account whose flex key equals the transaction's account flex key. If
        // none matches, account stays null and the row is bound without one.
        for (Account candidate : this.accounts) {
            if (candidate.getFlexKey() == transaction.getAccountFlexKey()) {
                account = candidate;
                break;
            }
        }

        Date date = transaction.getDate();
        // A LocalDate holds no time of day, so two transactions on the same day at different times
        // compare equal below.
        LocalDate day = date != null ? DateUtils.toLocalDate2(date) : null;
        LocalDate previousDay = null;
        // getOrNull gives null at position 0, so the first row's previousDay is null and the row
        // is flagged whenever it has a date.
        Transaction previous = (Transaction) CollectionsKt.getOrNull(this.items, position - 1);
        if (previous != null) {
            Date previousDate = previous.getDate();
            if (previousDate != null) {
                previousDay = DateUtils.toLocalDate2(previousDate);
            }
        }

        // true when this row starts a different day than the row above it
        boolean newDay = !Intrinsics.areEqual(day, previousDay);
        TransactionDetailBinding2 binding = holder.binding;
        binding.setTransaction(transaction);
        binding.setAccount(account);
        // Example: rows dated day A morning, day A evening and day B are flagged true, false and
        // true. Two adjacent rows that both lack a date give null equals null, so the second is
        // not flagged.
        binding.setFlagged(newDay);
        binding.executePendingBindings();
        // A new listener is created on every bind, so a recycled view carries the current row's
        // transaction and account rather than those of the row it showed before.
        ClickListener listener = new ClickListener(3, this, transaction, account);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public final List<Transaction> computeItems() {
        // An empty search text passes everything. Otherwise the claim id must equal the text
        // exactly, while the description, type, status text, claimant and the amount's string form
        // match as case-insensitive substrings; for example, "cof" matches a description of
        // "Coffee".
        final class SearchMatcher extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Transaction transaction = (Transaction) o;
                Intrinsics.checkNotNullParameter(transaction, "tx");
                TransactionAdapter adapter = TransactionAdapter.this;
                return adapter.searchText.length() == 0
                        || Intrinsics.areEqual(transaction.getClaimId(), adapter.searchText)
                        || StringsKt.contains(transaction.getDescription(), adapter.searchText, true)
                        || StringsKt.contains(transaction.getType(), adapter.searchText, true)
                        || StringsKt.contains(transaction.getStatusText(), adapter.searchText, true)
                        || StringsKt.contains(transaction.getClaimant(), adapter.searchText, true)
                        || StringsKt.contains(String.valueOf(transaction.getAmount()), adapter.searchText, true);
            }

            public SearchMatcher() {
                super(1);
            }
        }
        // Items inside a group are OR-ed and the groups are AND-ed. Only items whose value is
        // non-null count as selected.
        final class FilterGroupMatcher extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Transaction transaction = (Transaction) o;
                Intrinsics.checkNotNullParameter(transaction, "tx");
                // every group needs at least one selected item that matches the transaction
                boolean matchesAll = true;
                for (FilterGroupItem group : TransactionAdapter.this.filterGroups) {
                    ArrayList<FilterItem> selected = new ArrayList<>();
                    for (FilterItem item : group.children) {
                        if (item.value != null) {
                            selected.add(item);
                        }
                    }

                    boolean matchesAny = false;
                    for (FilterItem item : selected) {
                        ValueMatcher validator = item.validator;
                        Object value = item.value;
                        Intrinsics.checkNotNull(value);
                        if (validator.test(transaction, value)) {
                            matchesAny = true;
                            break;
                        }
                    }

                    // A group with no selected items leaves matchesAny false and so rejects every
                    // transaction, whereas an empty filterGroups list accepts all of them.
                    if (!matchesAny) {
                        matchesAll = false;
                        break;
                    }
                }

                return matchesAll;
            }

            public FilterGroupMatcher() {
                super(1);
            }
        }
        // The search filter runs first and the group filter second. The sequence is lazy, so both
        // filters run for each transaction in a single pass, and the result keeps pendingItems'
        // order. optimizeReadOnlyList returns an empty or single-element list when there are zero
        // or one matches.
        return CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(SequencesKt.filter(
                SequencesKt.filter(CollectionsKt.asSequence(this.pendingItems), new SearchMatcher()),
                new FilterGroupMatcher())));
    }

    /**
     * Starts with no accounts, no filter groups and empty search text, so computeItems keeps every
     * pending item until one of these changes.
     */
    public TransactionAdapter(Function2<Transaction, Account, Unit> onTransactionSelected) {
        this.onTransactionSelected = onTransactionSelected;
        this.accounts = EmptyList.INSTANCE;
        this.filterGroups = EmptyList.INSTANCE;
        this.searchText = "";
    }

    /** Runs an update of accounts, search text or filter groups, then shows the recomputed items. */
    public final void setAccounts(kotlin.jvm.functions.Function0 update) {
        applyDiff(update);
    }

    /** The same as setAccounts: runs the update (here the filter groups), then shows the recomputed items. */
    public final void update(kotlin.jvm.functions.Function0 update) {
        applyDiff(update);
    }
}
