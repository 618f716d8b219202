/*
 * One filter class that serves two kinds of list. Built from a String, it keeps activity items
 * whose status description equals that text exactly. Built from a TransactionStatusDisplay, it
 * keeps transactions whose derived status category is that value. The kind field, set by the
 * chosen constructor, tells accept which cast to apply.
 */
package app.accountactivity.filter;

import filterdialog.ItemFilter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import app.accountactivity.TransactionStatusKt;
import transactions.ui.TransactionStatusDisplay;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFilter extends ItemFilter {
    // 0: matches account activity items by status text, 1: matches transactions by status
    public final int kind;
    /**
     * Holds either the status String or the TransactionStatusDisplay, matching kind.
     */
    public final Object value;

    public StatusFilter(TransactionStatusDisplay status) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(status, "status");
        this.value = status;
    }

    @Override
    public final boolean accept(Object obj) {
        Object obj2 = this.value;
        switch (this.kind) {
            case 0:
                // An item of the other type here throws a ClassCastException, so a kind-0 filter
                // must only see activity items.
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                return Intrinsics.areEqual(item.getStatusDescription(), (String) obj2);
            default:
                Transaction item2 = (Transaction) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // The category comes from the transaction status helper, not from a field of the
                // transaction.
                return ((TransactionStatusDisplay) obj2) == TransactionStatusKt.getStatusCategory(item2);
        }
    }

    public StatusFilter(String status) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(status, "status");
        this.value = status;
    }
}
