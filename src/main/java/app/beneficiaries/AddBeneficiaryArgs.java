/*
 * Carries the account and the beneficiary being edited to the add-beneficiary screen, and converts
 * them to and from an Android Bundle under the keys "account" and "viewBeneficiaries". fromBundle
 * reads each key only when it is present and leaves that field null otherwise. toBundle writes
 * each field as a Parcelable or a Serializable, according to its class. equals and hashCode depend
 * on both fields, so two instances built from equal values compare equal.
 */
package app.beneficiaries;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

/**
 * Either field may be null; the no-argument constructor builds an instance with both unset.
 */
public final class AddBeneficiaryArgs implements NavArgs {
    public final Account account;

    public final ViewBeneficiaries viewBeneficiaries;

    public AddBeneficiaryArgs() {
        this(null, null);
    }

    public AddBeneficiaryArgs(Account account, ViewBeneficiaries viewBeneficiaries) {
        this.account = account;
        this.viewBeneficiaries = viewBeneficiaries;
    }

    /**
     * The presence of "account" is checked through BundleArgs.hasArgument, but "viewBeneficiaries"
     * is checked through containsKey directly; a key that is present with a null value yields a
     * null field.
     */
    public static final AddBeneficiaryArgs fromBundle(Bundle bundle) {
        boolean hasAccount = BundleArgs.hasArgument(bundle, "bundle", AddBeneficiaryArgs.class, "account");
        ViewBeneficiaries viewBeneficiaries = null;
        Account account;
        if (hasAccount) {
            // When the model class implements neither Parcelable nor Serializable, reading a
            // present key fails with UnsupportedOperationException before any value is read.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            account = (Account) bundle.get("account");
        } else {
            account = null;
        }
        if (bundle.containsKey("viewBeneficiaries")) {
            if (!Parcelable.class.isAssignableFrom(ViewBeneficiaries.class)
                    && !Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
                throw new UnsupportedOperationException(ViewBeneficiaries.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            viewBeneficiaries = (ViewBeneficiaries) bundle.get("viewBeneficiaries");
        }
        return new AddBeneficiaryArgs(account, viewBeneficiaries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBeneficiaryArgs)) {
            return false;
        }
        AddBeneficiaryArgs addBeneficiaryArgs = (AddBeneficiaryArgs) obj;
        if (!Intrinsics.areEqual(this.account, addBeneficiaryArgs.account) || !Intrinsics.areEqual(this.viewBeneficiaries, addBeneficiaryArgs.viewBeneficiaries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Account account = this.account;
        int i = 0;
        // Null fields count as 0; for example, hash codes 5 and 7 give 5 * 31 + 7 = 162, and the
        // same account with no beneficiary gives 155.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        ViewBeneficiaries viewBeneficiaries = this.viewBeneficiaries;
        if (viewBeneficiaries != null) {
            i = viewBeneficiaries.hashCode();
        }
        return hashCode + i;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean z = Parcelable.class.isAssignableFrom(Account.class);
        Account account = this.account;
        // Parcelable is tried first, so a class implementing both is stored with putParcelable,
        // and a class implementing neither leaves its key out of the bundle; a null field is still
        // written under its key.
        if (z) {
            bundle.putParcelable("account", (Parcelable) account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        }
        boolean z2 = Parcelable.class.isAssignableFrom(ViewBeneficiaries.class);
        ViewBeneficiaries viewBeneficiaries = this.viewBeneficiaries;
        if (z2) {
            bundle.putParcelable("viewBeneficiaries", (Parcelable) viewBeneficiaries);
        } else if (Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putSerializable("viewBeneficiaries", (Serializable) (Object) viewBeneficiaries);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "AddBeneficiaryFragmentArgs(account=" + this.account + ", viewBeneficiaries=" + this.viewBeneficiaries + ')';
    }
}
