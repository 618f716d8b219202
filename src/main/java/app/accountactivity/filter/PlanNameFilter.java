/*
 * Filters account activity items by plan. accept casts the item and returns true at the first of
 * its accounts whose name equals planName exactly.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount;

import filterdialog.ItemFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches items paid from (or into) an account of the given plan name.
 */
public final class PlanNameFilter extends ItemFilter {
    public final String planName;

    public PlanNameFilter(String planName) {
        Intrinsics.checkNotNullParameter(planName, "planName");
        this.planName = planName;
    }

    @Override
    public final boolean accept(Object obj) {
        // An object of another type throws ClassCastException here; a null passes the cast and is
        // then rejected by the not-null check.
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        for (AccountActivityItemAccount account : item.getAccounts()) {
            // areEqual accepts null and compares case by case, so a null account name never
            // matches and "HSA" does not match "hsa". An item with no accounts is rejected.
            if (Intrinsics.areEqual(account.getName(), this.planName)) {
                return true;
            }
        }
        return false;
    }
}
