/*
 * Rebuilds the single required dependent argument for the edit-dependent screen from a navigation
 * Bundle, rejecting a missing or null value, and gives the holder value equality on that
 * dependent.
 */
package app.click;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import java.io.Serializable;

import app.beneficiaries.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EditDependentFragmentArgs implements NavArgs {

    public final DependentDetails dependent;

    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        // A missing "dependent" key fails at once, since the argument has no default value to fall
        // back on.
        if (!BundleArgs.hasArgument(bundle, "bundle", EditDependentFragmentArgs.class, "dependent")) {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
            DependentDetails dependentDetails = (DependentDetails) bundle.get("dependent");
            if (dependentDetails != null) {
                return new EditDependentFragmentArgs(dependentDetails);
            }
            // A key that is present with a null value is rejected here, so an instance built
            // through fromBundle never holds a null dependent.
            throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public EditDependentFragmentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentFragmentArgs)) {
            return false;
        }
        // Equality and hashCode both rest solely on the dependent, so two holders match when their
        // dependents are equal.
        if (!Intrinsics.areEqual(this.dependent, ((EditDependentFragmentArgs) obj).dependent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.dependent.hashCode();
    }

    public String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
