/*
 * Navigation arguments for the historical SyreVo screen: an optional flexAccountId and a
 * spinnerPosition that defaults to 0. fromBundle reads each key only when it is present. equals,
 * hashCode and toString all use both fields.
 */
package app.beneficiaries;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricalSyreVoFragmentArgs implements NavArgs {
    public final String flexAccountId;
    public final int spinnerPosition;

    public HistoricalSyreVoFragmentArgs() {
        // Defaults: no account id and position 0.
        this(null, 0);
    }

    public static final HistoricalSyreVoFragmentArgs fromBundle(Bundle bundle) {
        String flexAccountId;
        int spinnerPosition = 0;
        // hasArgument runs first: it rejects a null bundle and sets the class loader before any
        // key lookup, including the spinnerPosition check below.
        if (BundleArgs.hasArgument(bundle, "bundle", HistoricalSyreVoFragmentArgs.class, "flexAccountId")) {
            flexAccountId = bundle.getString("flexAccountId");
        } else {
            flexAccountId = null;
        }
        if (bundle.containsKey("spinnerPosition")) {
            spinnerPosition = bundle.getInt("spinnerPosition");
        }
        return new HistoricalSyreVoFragmentArgs(flexAccountId, spinnerPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalSyreVoFragmentArgs)) {
            return false;
        }
        HistoricalSyreVoFragmentArgs historicalSyreVoFragmentArgs = (HistoricalSyreVoFragmentArgs) obj;
        return Intrinsics.areEqual(this.flexAccountId, historicalSyreVoFragmentArgs.flexAccountId) && this.spinnerPosition == historicalSyreVoFragmentArgs.spinnerPosition;
    }

    @Override
    public final int hashCode() {
        String flexAccountId = this.flexAccountId;
        // Example: a null id and position 2 give 0*31+2 = 2; equal args always hash alike.
        return (flexAccountId == null ? 0 : flexAccountId.hashCode()) * 31 + this.spinnerPosition;
    }

    @Override
    public final String toString() {
        return "HistoricalSyreVoFragmentArgs(flexAccountId=" + this.flexAccountId + ", spinnerPosition=" + this.spinnerPosition + ")";
    }

    public HistoricalSyreVoFragmentArgs(String flexAccountId, int spinnerPosition) {
        this.flexAccountId = flexAccountId;
        this.spinnerPosition = spinnerPosition;
    }
}
