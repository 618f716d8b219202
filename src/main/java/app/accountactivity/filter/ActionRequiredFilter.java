/*
 * Item filter for account activity entries that keeps either only entries whose derived view
 * status is ACTION_REQUIRED or only entries with any other status, depending on the flag given at
 * construction.
 */
package app.accountactivity.filter;

import filterdialog.ItemFilter;

import app.accountactivity.AccountActivityDetailsKt;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredFilter extends ItemFilter {

    public final boolean required;

    @Override
    public final boolean accept(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // The status is worked out from the item by the details helper rather than read off a
        // field, so the filter follows whatever rules that helper applies.
        AccountActivityViewStatus status = AccountActivityDetailsKt.getViewStatus(item);
        return required
                ? status == AccountActivityViewStatus.ACTION_REQUIRED
                : status != AccountActivityViewStatus.ACTION_REQUIRED;
    }

    public ActionRequiredFilter(boolean required) {
        this.required = required;
    }
}
