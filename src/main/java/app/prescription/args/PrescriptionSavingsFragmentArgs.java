/*
 * Navigation arguments that hold one required PrescriptionSaving. fromBundle checks the bundle
 * before building the object. equals, hashCode and toString all depend only on that single field.
 */
package app.prescription.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving;

import java.io.Serializable;

import app.beneficiaries.BundleArgs;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionSavingsFragmentArgs implements NavArgs {
    public final PrescriptionSaving prescriptionSaving;

    public PrescriptionSavingsFragmentArgs(PrescriptionSaving prescriptionSaving) {
        this.prescriptionSaving = prescriptionSaving;
    }

    public static final PrescriptionSavingsFragmentArgs fromBundle(Bundle bundle) {
        // Three checks run in order: the key must be present, the type must be Parcelable or
        // Serializable, and the stored value must be non-null. Each failure throws with its own
        // message, so no object is built from a bad bundle.
        if (!BundleArgs.hasArgument(bundle, "bundle", PrescriptionSavingsFragmentArgs.class, "prescriptionSaving")) {
            throw new IllegalArgumentException("Required argument \"prescriptionSaving\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PrescriptionSaving.class) && !Serializable.class.isAssignableFrom(PrescriptionSaving.class)) {
            throw new UnsupportedOperationException(PrescriptionSaving.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the raw stored object, so a value of another type under this key
        // fails at this cast with a ClassCastException.
        PrescriptionSaving prescriptionSaving = (PrescriptionSaving) bundle.get("prescriptionSaving");
        if (prescriptionSaving == null) {
            throw new IllegalArgumentException("Argument \"prescriptionSaving\" is marked as non-null but was passed a null value.");
        }
        return new PrescriptionSavingsFragmentArgs(prescriptionSaving);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionSavingsFragmentArgs)) {
            return false;
        }
        PrescriptionSavingsFragmentArgs that = (PrescriptionSavingsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.prescriptionSaving, that.prescriptionSaving)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on the field being non-null, which fromBundle ensures.
        return this.prescriptionSaving.hashCode();
    }

    @Override
    public final String toString() {
        return "PrescriptionSavingsFragmentArgs(prescriptionSaving=" + this.prescriptionSaving + ")";
    }
}
