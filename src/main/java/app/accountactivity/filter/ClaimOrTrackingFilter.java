/*
 * Matches an activity item when the search text exactly and case-sensitively equals either its
 * claim id or its tracking number.
 */
package app.accountactivity.filter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filterdialog.ValueMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimOrTrackingFilter implements ValueMatcher {
    @Override // filterdialog.ValueMatcher
    public final boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        String value = (String) obj2;
        Intrinsics.checkNotNullParameter(item, "item");
        // areEqual tolerates nulls, so an item with no claim id can still match through its
        // tracking number.
        return Intrinsics.areEqual(item.getClaimId(), value) || Intrinsics.areEqual(item.getTrackingNum(), value);
    }
}
