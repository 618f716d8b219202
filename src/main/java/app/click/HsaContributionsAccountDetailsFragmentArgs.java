/*
 * Carries the one required HSA contribution account for the account details screen between a
 * navigation Bundle and a typed holder. fromBundle reads and validates the "account" key, and
 * toBundle writes it back under the same key, so the pair round-trips. Equality and hashing depend
 * only on that account.
 */
package app.click;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import app.beneficiaries.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {

    public final HsaContributionAccount account;

    public static final HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is an error rather than a null account, because the argument is required
        // and has no default.
        if (!BundleArgs.hasArgument(bundle, "bundle", HsaContributionsAccountDetailsFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            // Bundle.get returns whatever was stored, so this cast throws ClassCastException if
            // another type sits under "account".
            HsaContributionAccount hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            if (hsaContributionAccount != null) {
                return new HsaContributionsAccountDetailsFragmentArgs(hsaContributionAccount);
            }
            // A key that is present but null is rejected, keeping account non-null for hashCode
            // and toString.
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        // The constructor itself rejects null, so instances made directly, not only through
        // fromBundle, hold a non-null account.
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        this.account = hsaContributionAccount;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountDetailsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, ((HsaContributionsAccountDetailsFragmentArgs) obj).account)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.account.hashCode();
    }

    public String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ")";
    }
}
