/*
 * Pairs an account with a mutable collapsed flag that starts true and is flipped in place by the
 * row click handler.
 */
package app.beneficiaries;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccount {
    public final Account account;
    public boolean collapsed;

    public CollapsibleAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.collapsed = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapsibleAccount)) {
            return false;
        }
        CollapsibleAccount collapsibleAccount = (CollapsibleAccount) obj;
        // The flag takes part in equality, so two wrappers of equal accounts stop being equal once
        // only one of them is expanded.
        if (!Intrinsics.areEqual(this.account, collapsibleAccount.account) || this.collapsed != collapsibleAccount.collapsed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an account hash of 10 gives 10*31+1 = 311 while collapsed and 310 once
        // expanded, so toggling changes the hash of a live object.
        int hashCode = this.account.hashCode() * 31;
        boolean collapsed = this.collapsed;
        return hashCode + (collapsed ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CollapsibleAccount(account=" + this.account + ", collapsed=" + this.collapsed + ")";
    }
}
