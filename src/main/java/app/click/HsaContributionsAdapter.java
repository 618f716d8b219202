/*
 * Displays a list of HSA contribution accounts, one inflated row per account. The list starts
 * empty and is replaced by assigning items. Each bind sets the row's account on its binding and
 * attaches a click listener built from this adapter and that account.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.databinding.HsaAccountBinding;
import ui.accountactivity.ActionClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAdapter extends RecyclerView.Adapter<HsaContributionViewHolder> {

    public List<HsaContributionAccount> items;

    public final Function1<HsaContributionAccount, Unit> onItemClick;

    public HsaContributionsAdapter(Function1<HsaContributionAccount, Unit> function1) {
        this.onItemClick = function1;
        // Starting from the shared empty list means getItemCount returns 0 before any data
        // arrives, instead of failing on null.
        this.items = (List) EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(HsaContributionViewHolder hsaContributionViewHolder, int i) {
        HsaContributionAccount hsaContributionAccount = this.items.get(i);
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        HsaAccountBinding binding = hsaContributionViewHolder.binding;
        binding.setAccount(hsaContributionAccount);
        // Pending bindings are flushed now so the row shows this account immediately, rather than
        // a recycled row's old values.
        binding.executePendingBindings();
        ActionClickListener actionClickListener = new ActionClickListener(11, this, hsaContributionAccount);

        hsaContributionViewHolder.itemView.setOnClickListener(actionClickListener);
    }

    @Override
    public HsaContributionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, since RecyclerView adds the row
        // view itself.
        HsaAccountBinding binding = DataBindingUtil.inflate(from, R.layout.view_hsa_contribution_account, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new HsaContributionViewHolder(binding);
    }
}
