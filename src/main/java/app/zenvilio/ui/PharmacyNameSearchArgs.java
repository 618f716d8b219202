/*
 * Rebuilds the pharmacy search screen's arguments from the Bundle that ActionToPharmacyNameSearch
 * fills, keeping the single required creation mode.
 */
package app.zenvilio.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

import app.beneficiaries.BundleArgs;

import androidx.navigation.NavArgs;

public final class PharmacyNameSearchArgs implements NavArgs {
    public final CreationMode mode;

    /**
     * The checks run in order: the "mode" key must be present, the mode type must be Parcelable or
     * Serializable, and the stored value must be non-null. Each failure throws, so any returned
     * object holds a mode.
     */
    public static final PharmacyNameSearchArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument(bundle, "bundle", PharmacyNameSearchArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CreationMode.class)
                && !Serializable.class.isAssignableFrom(CreationMode.class)) {
            throw new UnsupportedOperationException(CreationMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the value stored under "mode" whichever put method stored it, so one
        // cast serves both the Parcelable and the Serializable case.
        CreationMode creationMode = (CreationMode) bundle.get("mode");
        if (creationMode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        return new PharmacyNameSearchArgs(creationMode);
    }

    public PharmacyNameSearchArgs(CreationMode creationMode) {
        this.mode = creationMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by mode reference, matching ActionToPharmacyNameSearch.
        return (obj instanceof PharmacyNameSearchArgs) && this.mode == ((PharmacyNameSearchArgs) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + this.mode + ")";
    }
}
