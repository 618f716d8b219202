/*
 * Keeps activity items whose provider name equals the name given at construction.
 */
package app.accountactivity.filter;

import filterdialog.ItemFilter;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderNameFilter extends ItemFilter {

    public final String providerName;

    @Override
    public final boolean accept(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // The true flag ignores case, so "Clinic" matches "CLINIC". Two null names also count as
        // equal.
        return StringsKt.equals(item.getProviderName(), this.providerName, true);
    }

    public ProviderNameFilter(String providerName) {
        this.providerName = providerName;
    }
}
