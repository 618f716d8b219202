package app.accountactivity.filter;

import androidx.biometric.d0_2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import ng.j_2;
import zd.Intrinsics;

/**
 * Matches items whose provider name equals the given name, with the true flag passed to j_2.J.
 */
public final class ProviderNameFilter extends d0_2 {

    public final String providerName;

    @Override
    public final boolean x(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return j_2.J(item.getProviderName(), this.providerName, true);
    }

    public ProviderNameFilter(String providerName) {
        this.providerName = providerName;
    }
}
