/*
 * Observable value behind the HSA advance screen. It holds whether the current/future option is
 * selected and which account is chosen, with value-based equals, hashCode and toString over both
 * fields.
 */
package app.account.viewmodel;

import com.zenrador.fismobile.repository.model.account.Account;

public final class HsaAdvanceState extends androidx.databinding.BaseObservable {

    public boolean currentFutureSelected = true;

    public Account account;

    /**
     * defaultsMask is ignored. Every instance starts selected, with no account.
     */
    public HsaAdvanceState(int defaultsMask) {
        this.account = null;
    }

    public HsaAdvanceState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaAdvanceState)) {
            return false;
        }
        HsaAdvanceState hsaAdvanceState = (HsaAdvanceState) obj;
        return this.currentFutureSelected == hsaAdvanceState.currentFutureSelected && kotlin.jvm.internal.Intrinsics.areEqual(this.account, hsaAdvanceState.account);
    }

    @Override
    public final int hashCode() {
        int selected = this.currentFutureSelected ? 1 : 0;
        // The ternary yields 1 when selected and 0 otherwise. A selected state with no account
        // hashes to 31 + 0 = 31, and an unselected one with no account hashes to 0.
        int result = (selected != 0 ? 1 : selected) * 31;
        Account account = this.account;
        return result + (account == null ? 0 : account.hashCode());
    }

    @Override
    public final String toString() {
        return "HsaAdvanceState(_currentFutureSelected=" + this.currentFutureSelected + ", _account=" + this.account + ")";
    }
}
