/*
 * Holds the navigation arguments for the mark-as-paid screen: one required AccountActivityItems
 * value, stored under the key "accountActivityItems". fromBundle checks that the key is present,
 * that the type can be stored in a Bundle and that the value is not null, then wraps the value.
 * toBundle writes the value back under the same key, so the two methods round-trip. Equality, hash
 * code and text form all depend only on this one field.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import app.beneficiaries.BundleArgs;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;

import java.io.Serializable;
import java.util.Objects;

public final class MarkAsPaidFragmentArgs implements androidx.navigation.NavArgs {
    public final AccountActivityItems accountActivityItems;

    public MarkAsPaidFragmentArgs(AccountActivityItems accountActivityItems) {
        this.accountActivityItems = accountActivityItems;
    }

    public static final MarkAsPaidFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws, because the argument has no default value to fall back on.
        if (!BundleArgs.hasArgument(bundle, "bundle", MarkAsPaidFragmentArgs.class, "accountActivityItems")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
        }
        // The type check happens before the read, and toBundle repeats it, so a type that is
        // neither Parcelable nor Serializable fails in both directions.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItems.class)
                && !Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            throw new UnsupportedOperationException(AccountActivityItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        AccountActivityItems accountActivityItems = (AccountActivityItems) bundle.get("accountActivityItems");
        // A key that is present but holds null is rejected as well as a missing one.
        if (accountActivityItems == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
        }
        return new MarkAsPaidFragmentArgs(accountActivityItems);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MarkAsPaidFragmentArgs) {
            return Objects.equals(this.accountActivityItems, ((MarkAsPaidFragmentArgs) other).accountActivityItems);
        }
        return false;
    }

    public int hashCode() {
        // The hash depends only on the one field, which keeps it consistent with equals.
        return this.accountActivityItems.hashCode();
    }

    public String toString() {
        return "MarkAsPaidFragmentArgs(accountActivityItems=" + this.accountActivityItems + ')';
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When the type is both Parcelable and Serializable, the Parcelable form is used; the key
        // must match the one fromBundle reads.
        if (Parcelable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putParcelable("accountActivityItems", this.accountActivityItems);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                throw new UnsupportedOperationException(AccountActivityItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("accountActivityItems", (Serializable) this.accountActivityItems);
        }
        return bundle;
    }
}
