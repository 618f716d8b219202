/*
 * RecyclerView adapter that shows one AccountListItemView per entry in its accounts list and gives
 * every row the same click callback. The list starts empty and is replaced by assigning the public
 * field. onItemSelected lets a caller refresh a single row by position.
 */
package app.beneficiaries;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.AccountListItemView;

import app.common.OnItemSelectedListener;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountItemViewHolder> implements OnItemSelectedListener {
    /**
     * Read by both getItemCount and onBindViewHolder, so position i always indexes this list.
     */
    public List<Account> accounts;
    public final Function1<Account, Unit> onAccountClicked;

    public static final class AccountItemViewHolder extends RecyclerView.ViewHolder {
        public final AccountListItemView accountView;

        public AccountItemViewHolder(AccountListItemView accountListItemView) {
            super(accountListItemView);
            this.accountView = accountListItemView;
        }
    }

    public AccountListAdapter(Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
        this.accounts = CollectionsKt.emptyList();
    }

    @Override
    public final void onItemSelected(int i) {
        // Redraws only row i by rebinding it from the current list entry.
        notifyItemChanged(i);
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final AccountItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountListItemView accountListItemView = new AccountListItemView(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, needed because the view is
        // built in code without layout params.
        accountListItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AccountItemViewHolder(accountListItemView);
    }

    @Override
    public final void onBindViewHolder(AccountItemViewHolder accountItemViewHolder, int i) {
        Account account = this.accounts.get(i);
        AccountListItemView accountView = accountItemViewHolder.accountView;
        accountView.setAccount(account);
        // Set on every bind because a recycled view may last have shown another account.
        accountView.setOnAccountClicked(this.onAccountClicked);
    }
}
