/*
 * Carries the three navigation arguments of the contribution screen and converts them to and from
 * a Bundle under the keys "account", "maxOutAccountInfo" and "fromOpportunity". fromBundle reads a
 * missing key as null or false, and toBundle stores each object field as Parcelable or
 * Serializable depending on what its class implements. Equality and hashing cover all three
 * fields, so argument sets built from the same values compare equal.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.beneficiaries.BundleArgs;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import java.io.Serializable;
import java.util.Objects;

public final class MakeContributionFragmentArgs implements NavArgs {

    /**
     * Account to contribute to
     */

    public final Account account;

    /**
     * Max out account info if present
     */

    public final MaxOutAccountInfo maxOutAccountInfo;

    /**
     * Specifies whether the entry point of the contribution flow was from an Opportunity item
     */

    public final boolean fromOpportunity;

    public MakeContributionFragmentArgs() {
        // Mask 7 sets all three default bits, giving (null, null, false).
        this(null, null, false, 7);
    }

    /**
     * Only the account: no max-out info, not from an opportunity.
     */
    public MakeContributionFragmentArgs(Account account) {
        this(account, null, false);
    }

    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    /**
     * Each bit of defaultsMask replaces one argument with its default: 1 the account with null, 2
     * the max-out info with null, 4 fromOpportunity with false; mask 5, for example, keeps only
     * maxOutAccountInfo.
     */
    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : account, (defaultsMask & 2) != 0 ? null : maxOutAccountInfo, (defaultsMask & 4) != 0 ? false : fromOpportunity);
    }

    public static final MakeContributionFragmentArgs fromBundle(Bundle bundle) {
        Account account = null;
        MaxOutAccountInfo maxOutAccountInfo = null;
        // Account presence is checked through BundleArgs.hasArgument, while the other two keys use
        // containsKey directly.
        if (BundleArgs.hasArgument(bundle, "bundle", MakeContributionFragmentArgs.class, "account")) {
            // The type check runs only when the key is present and throws
            // UnsupportedOperationException if the class is neither Parcelable nor Serializable; a
            // stored value of another type fails the cast with ClassCastException.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            account = (Account)bundle.get("account");
        }

        if (bundle.containsKey("maxOutAccountInfo")) {
            if (!Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class) && !Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                throw new UnsupportedOperationException(MaxOutAccountInfo.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            maxOutAccountInfo = (MaxOutAccountInfo)bundle.get("maxOutAccountInfo");
        }

        // A missing flag reads as false, matching the constructor default.
        boolean fromOpportunity = bundle.containsKey("fromOpportunity") ? bundle.getBoolean("fromOpportunity") : false;
        return new MakeContributionFragmentArgs(account, maxOutAccountInfo, fromOpportunity);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred over Serializable; a null field is still written under its key,
        // and a class implementing neither is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", account);
        }
        else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable)(Object)account);
        }

        if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", maxOutAccountInfo);
        }
        else if (Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putSerializable("maxOutAccountInfo", (Serializable)(Object)maxOutAccountInfo);
        }

        bundle.putBoolean("fromOpportunity", fromOpportunity);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof MakeContributionFragmentArgs)) {
            return false;
        }
        else {
            MakeContributionFragmentArgs otherArgs = (MakeContributionFragmentArgs)other;
            // Objects.equals lets two null accounts or two null max-out infos compare equal.
            if (!Objects.equals(account, otherArgs.account)) {
                return false;
            }
            else if (!Objects.equals(maxOutAccountInfo, otherArgs.maxOutAccountInfo)) {
                return false;
            }
            else {
                return fromOpportunity == otherArgs.fromOpportunity;
            }
        }
    }

    @Override
    public final int hashCode() {
        int accountHash = account == null ? 0 : this.account.hashCode();
        int infoHash = maxOutAccountInfo == null ? 0 : maxOutAccountInfo.hashCode();

        int fromOpp = this.fromOpportunity ? 1 : 0;

        // Combines the fields with the usual multiplier of 31, consistent with equals: with both
        // objects null and fromOpportunity true the hash is (0 * 31 + 0) * 31 + 1 = 1.
        return (accountHash * 31 + infoHash) * 31 + fromOpp;
    }

    @Override
    public final String toString() {
        return "MakeContributionFragmentArgs(account=" + this.account + ", maxOutAccountInfo=" + this.maxOutAccountInfo + ", fromOpportunity=" + this.fromOpportunity + ')';
    }
}
