/*
 * Reads one AccountActivityItem out of a navigation Bundle under the key "accountActivityItem" and
 * wraps it as navigation arguments. fromBundle rejects an absent key, a null value, and an item
 * class that is neither Parcelable nor Serializable, each with its own exception. Equality, hash
 * code and string form are all derived from the wrapped item, as in the details arguments class.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.beneficiaries.BundleArgs;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivitySummaryFragmentArgs implements NavArgs
{
    public final AccountActivityItem accountActivityItem;
    
    public AccountActivitySummaryFragmentArgs(final AccountActivityItem accountActivityItem) {
        // Stores the item as given; fromBundle only reaches this call after confirming the item is
        // non-null.
        this.accountActivityItem = accountActivityItem;
    }
    
    public static final AccountActivitySummaryFragmentArgs fromBundle(final Bundle bundle) {
        // A missing key fails fast with IllegalArgumentException because the argument has no
        // default to fall back on.
        if (!BundleArgs.hasArgument(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class AccountActivityItem, so the outcome is the same for every
        // bundle; UnsupportedOperationException is thrown only when neither interface is
        // implemented.
        if (Parcelable.class.isAssignableFrom((Class)AccountActivityItem.class) || Serializable.class.isAssignableFrom((Class)AccountActivityItem.class)) {
            // A key present but mapped to null yields null here and is rejected just below.
            final AccountActivityItem accountActivityItem = (AccountActivityItem)bundle.get("accountActivityItem");
            if (accountActivityItem != null) {
                return new AccountActivitySummaryFragmentArgs(accountActivityItem);
            }
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append(AccountActivityItem.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountActivitySummaryFragmentArgs)) {
            return false;
        }
        final AccountActivitySummaryFragmentArgs accountActivitySummaryFragmentArgs = (AccountActivitySummaryFragmentArgs)o;
        // Null-safe comparison that defers to the item's equals.
        return Intrinsics.areEqual((Object)this.accountActivityItem, (Object)accountActivitySummaryFragmentArgs.accountActivityItem);
    }
    
    @Override
    public int hashCode() {
        // Depends on the item's hashCode, keeping it consistent with equals above.
        return this.accountActivityItem.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountActivitySummaryFragmentArgs(accountActivityItem=");
        sb.append(this.accountActivityItem);
        sb.append(")");
        return sb.toString();
    }
}
