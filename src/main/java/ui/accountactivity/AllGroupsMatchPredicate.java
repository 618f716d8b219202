/*
 * Kotlin predicate that decides whether an activity item passes every filter group currently held
 * in the adapter's footers. With no groups every item passes. An AND group needs all of its
 * selected filters to match, and an empty AND group passes. Any other group needs at least one
 * selected filter to match, so a non-AND group with nothing selected rejects every item. For
 * example, with AND group {A, B} and another group {C, D}, an item passes only when A and B hold
 * and C or D holds.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filterdialog.FilterGroupItem;
import filterdialog.FilterItem;
import filterdialog.FilterType;
import filterdialog.ValueMatcher;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllGroupsMatchPredicate extends Lambda implements Function1 {
    public final AccountActivityAdapter owner;

    @Override
    public final Object invoke(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "aai");
        Iterable all = (Iterable) owner.footers;

        // The early return applies only to Collections; an empty non-Collection iterable also ends
        // with true, because the loop never runs.
        boolean empty = all instanceof Collection;
        boolean flag = true;
        if (empty && ((Collection) all).isEmpty()) {
            return flag;
        }

        for (Object elem : all) {
            FilterGroupItem group = (FilterGroupItem) elem;
            ArrayList<FilterItem> selected = group.getSelectedChildren();
            FilterType type = group.filterType;
            FilterType andType = FilterType.AND;

            // AND groups need every selected filter to match, other groups need at least one
            boolean matchesGroup;
            if (type == andType) {
                matchesGroup = selected.isEmpty();
                if (matchesGroup) {
                    matchesGroup = true;
                } else {
                    matchesGroup = true;
                    for (Object selectedItem : selected) {
                        FilterItem item2 = (FilterItem) selectedItem;
                        Intrinsics.checkNotNullParameter(item2, "it");
                        Object constraint = item2.value;
                        // A selected filter with a null value throws here instead of being
                        // skipped.
                        Intrinsics.checkNotNull(constraint);
                        // Each filter's validator is cast to ValueMatcher and tested with the item
                        // and that filter's own value.
                        boolean matches = ((ValueMatcher) item2.validator).test(item, constraint);
                        if (!matches) {
                            matchesGroup = false;
                            break;
                        }
                    }
                }
            } else if (selected.isEmpty()) {
                matchesGroup = false;
            } else {
                matchesGroup = false;
                for (Object selectedItem : selected) {
                    FilterItem item2 = (FilterItem) selectedItem;
                    Intrinsics.checkNotNullParameter(item2, "it");
                    Object constraint = item2.value;
                    Intrinsics.checkNotNull(constraint);
                    boolean matches = ((ValueMatcher) item2.validator).test(item, constraint);
                    if (matches) {
                        matchesGroup = true;
                        break;
                    }
                }
            }

            // One failing group is enough to reject the item, so the remaining groups are not
            // checked.
            if (!matchesGroup) {
                flag = false;
                break;
            }
        }

        return flag;
    }

    public AllGroupsMatchPredicate(AccountActivityAdapter owner) {
        super(1);
        this.owner = owner;
    }

}
