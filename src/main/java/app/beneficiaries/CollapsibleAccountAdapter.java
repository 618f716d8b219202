/*
 * Shows expandable account rows. Each CollapsibleAccount in items is bound to an AccountItemView
 * that is created with the profile view model and wired once to the action listener. Every bind
 * installs a fresh AccountCollapseToggle for that holder and item. When clicked, the toggle flips
 * the flag and calls back into this adapter through onItemSelected, which rebinds the row so
 * setCollapsed shows the new state. It then passes the position on to collapseHandler.
 */
package app.beneficiaries;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.AccountItemView;

import app.profile.ProfileViewModel;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.common.OnItemSelectedListener;

public final class CollapsibleAccountAdapter extends RecyclerView.Adapter<AccountViewHolder> implements OnItemSelectedListener {
    public final Function2<Account, AccountAction, Unit> actionListener;
    public final Function1<Integer, Unit> collapseHandler;
    public final ProfileViewModel profileViewModel;
    /**
     * Starts empty; the toggle mutates entries of this list in place rather than replacing them.
     */
    public List<CollapsibleAccount> items = CollectionsKt.emptyList();

    public CollapsibleAccountAdapter(ProfileViewModel profileViewModel, Function2<Account, AccountAction, Unit> actionListener, Function1<Integer, Unit> collapseHandler) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.actionListener = actionListener;
        this.collapseHandler = collapseHandler;
    }

    @Override
    public final void onItemSelected(int i) {
        notifyItemChanged(i);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final AccountViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView accountItemView = new AccountItemView(context, this.profileViewModel);
        accountItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        accountItemView.setOnActionHandler(this.actionListener);
        // The adapter passes itself as the holder's notifier, closing the loop from row click back
        // to notifyItemChanged.
        return new AccountViewHolder(accountItemView, this, this.collapseHandler);
    }

    @Override
    public final void onBindViewHolder(AccountViewHolder accountViewHolder, int i) {
        CollapsibleAccount collapsibleAccount = this.items.get(i);
        Intrinsics.checkNotNullParameter(collapsibleAccount, "account");
        Account account = collapsibleAccount.account;
        AccountItemView accountView = accountViewHolder.accountView;
        accountView.setAccount(account);
        accountView.setCollapsed(collapsibleAccount.collapsed);
        // A new toggle on each bind keeps the click tied to the item that a recycled holder
        // currently shows.
        accountView.setOnAccountClicked(new AccountCollapseToggle(accountViewHolder, collapsibleAccount));
    }
}
