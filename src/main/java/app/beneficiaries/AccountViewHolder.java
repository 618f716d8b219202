/*
 * Row holder for the collapsible account list. It keeps the item view plus the two callbacks the
 * row's click handler needs: a notifier that refreshes the row by position, and a collapse handler
 * that receives that position.
 */
package app.beneficiaries;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.AccountItemView;

import app.common.OnItemSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    /** The flag value the check listeners pass for a holder (none is used). */
    public static final int DEFAULT_FLAG = 0;
    public final AccountItemView accountView;
    /**
     * Receives the row's absolute adapter position after each collapse toggle.
     */
    public final Function1<Integer, Unit> collapseHandler;
    public final OnItemSelectedListener notifier;

    public AccountViewHolder(AccountItemView accountView, OnItemSelectedListener notifier, Function1<? super Integer, Unit> collapseHandler) {
        super(accountView);
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.accountView = accountView;
        this.notifier = notifier;
        this.collapseHandler = (Function1<Integer, Unit>) collapseHandler;
    }
}
