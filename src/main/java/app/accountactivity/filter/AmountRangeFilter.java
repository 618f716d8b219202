/*
 * Tests an activity item's total amount against one numeric bound. The constructor's type fixes
 * whether that bound acts as a minimum or a maximum.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filterdialog.ValueMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class AmountRangeFilter implements ValueMatcher {

    public final AmountBoundType type;

    public AmountRangeFilter(AmountBoundType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override // filterdialog.ValueMatcher
    public final boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        // The bound may arrive as any Number and is widened to double, so an Integer 50 and a
        // Double 50.0 give the same result.
        double doubleValue = ((Number) obj2).doubleValue();
        Intrinsics.checkNotNullParameter(item, "item");
        switch (type) {
            case FROM:
                // Both sides include the bound itself: with a FROM of 100, a total of exactly 100
                // passes, and with a TO of 100 it passes as well.
                if (item.getAmounts().getTotal() >= doubleValue) {
                    return true;
                }
                break;
            case TO:
                if (item.getAmounts().getTotal() <= doubleValue) {
                    return true;
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return false;
    }
}
