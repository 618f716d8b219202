/*
 * Binds one selectable account to a card that shows the plan dates, the account header and a
 * checkbox. Setting the account or invalidating marks dirty bits, and requestRebind then leads to
 * executeBindings. That pass snapshots and clears the bits under the lock and, when bit 1 or 2 is
 * set, reads the account and writes every view. Whether deposit linking is allowed decides both
 * whether the header and checkbox are enabled and whether the header is bold.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import app.accountactivity.AccountBalancesKt;
import app.common.Selectable;
import app.parallel.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCardBinding2 extends AccountCardBinding {

    public long dirtyFlags;

    public AccountCardBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private AccountCardBinding2(View view, DataBindingComponent component, Object[] views) {
        super(component, view, (TextView) views[3], (TextView) views[2], (CardView) views[0], (CheckBox) views[1]);
        // invalidateAll at the end of the constructor overwrites this with 2, so the first pass
        // rebinds everything.
        dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.card.setTag(null);
        this.checkBox.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Selectable<Account> selectable = this.account;
        boolean isLinkingAllowed = false;
        // Bit 1 comes from setAccount and bit 2 from invalidateAll; either one triggers the full
        // recompute below.
        long accountFlags = flags & 3L;
        String datesText;
        String displayHeader;
        String typefaceStyle;
        if (accountFlags != 0L) {
            Account account;
            if (selectable != null) {
                account = selectable.item;
            } else {
                account = null;
            }
            isLinkingAllowed = AccountBalancesKt.isDepositLinkingAllowed(account);
            Context context = this.getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            datesText = context.getString(R.string.add_dependents_account_dates, DateUtils.formatLongDate(account.getPlanStartDate()), DateUtils.formatLongDate(account.getPlanEndDate()));
            Intrinsics.checkNotNullExpressionValue(datesText, "context.getString(\n     \u2026Medium(planEndDate)\n    )");
            if (accountFlags != 0L) {
                flags |= isLinkingAllowed ? 8L : 4L;
            }
            displayHeader = account.getDisplayHeader();
            typefaceStyle = isLinkingAllowed ? "bold" : "normal";
        } else {
            // Placeholders only: the view writes below run under the same mask, so these nulls
            // never reach a view.
            displayHeader = null;
            typefaceStyle = null;
            datesText = null;
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, datesText);
            this.balanceText.setEnabled(isLinkingAllowed);
            TextViewBindingAdapter.setText(this.balanceText, displayHeader);
            TextView textView = this.balanceText;
            Intrinsics.checkNotNullParameter(textView, "view");
            // Example: linking allowed gives "bold" and so Typeface style 1 (BOLD); otherwise
            // "normal" gives style 0 (NORMAL).
            textView.setTypeface(null, Intrinsics.areEqual(typefaceStyle, "bold") ? 1 : 0);
            this.checkBox.setEnabled(isLinkingAllowed);
        }
    }

    @Override
    public final void setAccount(Selectable<Account> selectable) {
        // Example: a new account sets bit 1, so flags & 3 is 1 and the next executeBindings
        // rewrites all four views.
        this.account = selectable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; a pending bit 1 is dropped, but 2
            // still passes the mask of 3, so the rebind is still full.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int localFieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
