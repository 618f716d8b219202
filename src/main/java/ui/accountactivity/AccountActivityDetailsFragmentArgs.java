/*
 * Carries one non-null AccountActivityItem as a navigation argument object. fromBundle reads the
 * item from a Bundle under the key "accountActivityItem" and throws if the key is absent or maps
 * to null. toBundle writes it back under the same key, as a Parcelable or a Serializable depending
 * on which interface the item class implements. Equality, hash code and string form all come from
 * that single item, so two instances wrapping equal items are interchangeable.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.beneficiaries.BundleArgs;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityDetailsFragmentArgs implements NavArgs
{
    public final AccountActivityItem accountActivityItem;
    
    /**
     * Both fromBundle and direct callers go through this constructor, so the field is non-null in
     * every instance.
     */
    public AccountActivityDetailsFragmentArgs(final AccountActivityItem accountActivityItem) {
        // Rejects null at construction, which lets hashCode call the item's hashCode without a
        // guard.
        Intrinsics.checkNotNullParameter((Object)accountActivityItem, "accountActivityItem");
        this.accountActivityItem = accountActivityItem;
    }
    
    public static final AccountActivityDetailsFragmentArgs fromBundle(final Bundle bundle) {
        // A missing key fails here with IllegalArgumentException before any read, since the
        // argument has no default value.
        if (!BundleArgs.hasArgument(bundle, "bundle", AccountActivityDetailsFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // The test is on the declared class, not on the stored value, so every call takes the same
        // branch; the else branch applies only if AccountActivityItem implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom((Class)AccountActivityItem.class) || Serializable.class.isAssignableFrom((Class)AccountActivityItem.class)) {
            // Bundle.get returns null both for a key mapped to null and for an absent key, which
            // is why the null check follows even after the presence check.
            final AccountActivityItem accountActivityItem = (AccountActivityItem)bundle.get("accountActivityItem");
            if (accountActivityItem != null) {
                return new AccountActivityDetailsFragmentArgs(accountActivityItem);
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
    
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable, and fromBundle still reads it through the generic get.
        final boolean assignableFrom = Parcelable.class.isAssignableFrom(AccountActivityItem.class);
        final AccountActivityItem accountActivityItem = this.accountActivityItem;
        if (assignableFrom) {
            bundle.putParcelable("accountActivityItem", accountActivityItem);
        }
        else {
            // Only reached when the item is not Parcelable; the throw here mirrors the one in
            // fromBundle so both directions reject the same class.
            if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                final StringBuilder sb = new StringBuilder();
                sb.append(AccountActivityItem.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
            bundle.putSerializable("accountActivityItem", (Serializable)(Object)accountActivityItem);
        }
        return bundle;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountActivityDetailsFragmentArgs)) {
            return false;
        }
        final AccountActivityDetailsFragmentArgs accountActivityDetailsFragmentArgs = (AccountActivityDetailsFragmentArgs)o;
        // areEqual is null-safe and delegates to the item's equals, so equality is item equality.
        return Intrinsics.areEqual((Object)this.accountActivityItem, (Object)accountActivityDetailsFragmentArgs.accountActivityItem);
    }
    
    @Override
    public int hashCode() {
        return this.accountActivityItem.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountActivityDetailsFragmentArgs(accountActivityItem=");
        // Appends the item's own toString, giving e.g.
        // "AccountActivityDetailsFragmentArgs(accountActivityItem=<item text>)".
        sb.append(this.accountActivityItem);
        sb.append(")");
        return sb.toString();
    }
}
