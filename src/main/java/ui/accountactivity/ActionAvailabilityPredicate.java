/*
 * Kotlin one-argument predicate that decides whether an activity item can take the adapter's
 * current action, returning a boxed Boolean. ADD_RECEIPT and MARK_AS_PAID defer to the item's own
 * availability flags. PAY_CLAIM needs both a selectable adapter and an item that can be reimbursed
 * with a claim. Any other action, or no action at all, allows every item.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionAvailabilityPredicate extends Lambda implements Function1 {
    public final AccountActivityAdapter owner;

    @Override
    public final Object invoke(Object obj) {
        boolean hold;
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        AccountActivityAction action = owner.action;
        if (action == AccountActivityAction.ADD_RECEIPT) {
            hold = item.getAttachReceiptAvailable();
        } else if (action == AccountActivityAction.MARK_AS_PAID) {
            hold = item.isMarkAsPaidAvailable();
        } else if (action == AccountActivityAction.PAY_CLAIM && (!owner.selectable || !item.getCanBeReimbursedWithClaim())) {
            hold = false;
        } else {
            hold = true;
        }
        return hold;
    }

    public ActionAvailabilityPredicate(AccountActivityAdapter adapter) {
        super(1);
        owner = adapter;
    }

}
