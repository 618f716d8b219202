/*
 * Filter class whose constructor chooses its target. Built from a String, it keeps activity items
 * where at least one linked account has exactly that name. Built from a TransactionType, it keeps
 * transactions of that type. accept branches on kind and casts the item to match, so each instance
 * must only be given the item type its constructor implies.
 */
package app.accountactivity.filter;

import filterdialog.ItemFilter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionType;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionFilter extends ItemFilter {
    // 0: matches account activity items by account name, 1: matches transactions by type
    public final int kind;
    /**
     * Holds either the account name String or the TransactionType, matching kind.
     */
    public final Object value;

    public TransactionFilter(TransactionType status) {
        this.kind = 1;
        this.value = status;
    }

    @Override
    public final boolean accept(Object obj) {
        Object obj2 = this.value;
        switch (this.kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                Iterable<AccountActivityItemAccount> accounts = (Iterable) item.getAccounts();
                // An empty account collection returns false at once. The loop below would give the
                // same answer, and this only skips creating an iterator.
                if ((accounts instanceof Collection) && ((Collection) accounts).isEmpty()) {
                    return false;
                }
                Iterator<AccountActivityItemAccount> iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    // The first account whose name equals the value ends the search; for an item
                    // with accounts A and B, a filter for B checks A first and then passes.
                    if (Intrinsics.areEqual(iterator.next().getName(), (String) obj2)) {
                        return true;
                    }
                }
                return false;
            default:
                Transaction item2 = (Transaction) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Compared by reference, so the filter matches only when both sides are the very
                // same TransactionType object.
                return ((TransactionType) obj2) == item2.getTransactionType();
        }
    }

    public TransactionFilter(String name) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(name, "name");
        this.value = name;
    }
}
