/*
 * Navigation arguments for the investment transfer screen: an optional Account under "accounts"
 * and an optional pendingtrans string. fromBundle reads each key only when it is present and
 * leaves missing ones null. Equality, hashing and toString cover both fields.
 */
package app.beneficiaries;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TransferInvestmentFragmentArgs implements NavArgs {
    public final Account accounts;
    public final String pendingtrans;

    public TransferInvestmentFragmentArgs() {
        // The no-argument form leaves both fields null.
        this((Account) null, (String) null);
    }

    public static final TransferInvestmentFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        String pendingtrans;
        // hasArgument must run before the first lookup: it fails on a null bundle and sets this
        // class's loader so the Account can be read back.
        if (BundleArgs.hasArgument(bundle, "bundle", TransferInvestmentFragmentArgs.class, "accounts")) {
            // Account must be Parcelable or Serializable to travel in a Bundle; otherwise reading
            // stops with UnsupportedOperationException even though the key is present.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns whatever was stored; a value of another type fails this cast.
            account = (Account) bundle.get("accounts");
        } else {
            account = null;
        }
        if (bundle.containsKey("pendingtrans")) {
            pendingtrans = bundle.getString("pendingtrans");
        } else {
            pendingtrans = null;
        }
        return new TransferInvestmentFragmentArgs(account, pendingtrans);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferInvestmentFragmentArgs)) {
            return false;
        }
        TransferInvestmentFragmentArgs transferInvestmentFragmentArgs = (TransferInvestmentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.accounts, transferInvestmentFragmentArgs.accounts) || !Intrinsics.areEqual(this.pendingtrans, transferInvestmentFragmentArgs.pendingtrans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Account account = this.accounts;
        int pendingHash = 0;
        // Example: an account hash of 7 and a null pendingtrans give 7*31+0 = 217; both null give
        // 0.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        String pendingtrans = this.pendingtrans;
        if (pendingtrans != null) {
            pendingHash = pendingtrans.hashCode();
        }
        return hashCode + pendingHash;
    }

    @Override
    public final String toString() {
        return "TransferInvestmentFragmentArgs(accounts=" + this.accounts + ", pendingtrans=" + this.pendingtrans + ")";
    }

    public TransferInvestmentFragmentArgs(Account account, String pendingtrans) {
        this.accounts = account;
        this.pendingtrans = pendingtrans;
    }
}
