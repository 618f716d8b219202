/*
 * Deferred update that swaps a new list of filter groups into a TransactionAdapter when run; it is
 * passed to the adapter's update method. An empty list lets every transaction through the group
 * filter in computeItems.
 */
package transactions.ui;

import filterdialog.FilterGroupItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetFilterGroupsLambda extends Lambda implements Function0 {
    public final TransactionAdapter adapter;
    public final List<FilterGroupItem> filterGroups;

    @Override
    public final Object invoke() {
        this.adapter.filterGroups = this.filterGroups;
        return Unit.INSTANCE;
    }

    public SetFilterGroupsLambda(TransactionAdapter adapter, ArrayList filterGroups) {
        super(0);
        this.adapter = adapter;
        this.filterGroups = filterGroups;
    }
}
