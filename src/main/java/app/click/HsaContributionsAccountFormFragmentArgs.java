/*
 * Holds two optional arguments for the HSA contribution account form: an account being edited and
 * a custodian account chosen beforehand. Either may be null; fromBundle maps a missing key to null
 * instead of failing, and toBundle writes both keys. A bit-mask constructor lets callers clear
 * either argument, and equality and hashing combine both fields with nulls allowed.
 */
package app.click;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import app.beneficiaries.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountFormFragmentArgs implements NavArgs {

    public final HsaContributionAccount account;

    public final Account hsaCustodian;

    public static final HsaContributionsAccountFormFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        Account custodian = null;
        // Unlike the custodian below, the presence of "account" is tested through BundleArgs; a
        // missing key simply leaves the account null.
        if (!BundleArgs.hasArgument(bundle, "bundle", HsaContributionsAccountFormFragmentArgs.class, "account")) {
            hsaContributionAccount = null;
        } else if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The custodian is read only when its key exists, so a bundle without it yields a null
        // custodian.
        if (bundle.containsKey("hsaCustodian")) {
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                custodian = (Account) bundle.get("hsaCustodian");
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new HsaContributionsAccountFormFragmentArgs(hsaContributionAccount, custodian);
    }

    /** The HSA account chosen beforehand (hsaCustodian), as the account form reads it. */
    public final Account getHsaAccount() {
        return hsaCustodian;
    }

    public HsaContributionsAccountFormFragmentArgs() {
        // Mask 3 has both bits set, so this empty constructor yields null for both the account and
        // the custodian.
        this(null, null, 3);
    }

    /** Editing the account, with no HSA account chosen beforehand. */
    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        this(hsaContributionAccount, null);
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account) {
        this.account = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    /**
     * Bit 1 drops the account and bit 2 drops the custodian; for example, mask 2 keeps the given
     * account but forces the custodian to null, while mask 0 keeps both.
     */
    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account, int mask) {
        this((mask & 1) != 0 ? null : hsaContributionAccount, (mask & 2) != 0 ? null : account);
    }

    /**
     * Each key is written even when its value is null; if a type is neither Parcelable nor
     * Serializable, its key is left out rather than throwing.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", this.hsaCustodian);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) this.hsaCustodian);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountFormFragmentArgs)) {
            return false;
        }
        HsaContributionsAccountFormFragmentArgs other = (HsaContributionsAccountFormFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsaCustodian, other.hsaCustodian)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        HsaContributionAccount hsaContributionAccount = this.account;
        int i = 0;
        // The hash is 31 times the account hash plus the custodian hash, with null counting as 0;
        // for example, a null account and a custodian hashing to 5 gives 0*31+5 = 5.
        int hashCode = (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode()) * 31;
        Account custodian = this.hsaCustodian;
        if (custodian != null) {
            i = custodian.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.account + ", hsaCustodian=" + this.hsaCustodian + ")";
    }
}
