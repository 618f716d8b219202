/*
 * Shows a mixed list of date headers and account activity rows, where each row has a check box
 * tied to a shared selection set. Callers fill the public items list with Date or OtherDateMarker
 * objects and AccountActivityItem objects. getItemViewType maps each object to view type 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Toggling a
 * row's box goes through AccountCheckedChangeListener, which updates the ActivityItemsState under
 * its lock and then, through RefreshFragmentAction, calls the fragment's updateSelectionViews.
 */
package app.accountactivity2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.AccountActivityDetailsKt;
import app.databinding.AccountActivityItemBinding;
import app.databinding.TextOnlyBinding2;
import org.threeten.bp.format.DateTimeFormatter;
import app.norvelio.coroutines.RepaymentViewModel.ActivityItemsState;
import app.parallel.DateFormats;
import app.parallel.DateUtils;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityAdapter2 extends RecyclerView.Adapter {
    /**
     * Shared with every row's AccountCheckedChangeListener; each read or write of its
     * selectedItems in this code holds this object's monitor.
     */
    public final ActivityItemsState accountActivityInfo;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct, or one layout would be inflated for both kinds of entry.
     */
    public final int dateViewType;
    /**
     * Read by RefreshFragmentAction at callback time to reach updateSelectionViews.
     */
    public final NorveLioPayFragment fragment;
    public final int itemViewType;
    /**
     * Null until a caller assigns it, since the adapter never fills it. getItemCount then reports
     * 0, while getItemViewType and onBindViewHolder need it non-null.
     */
    public ArrayList<Object> items;

    /**
     * Both arguments are checked at once, so a null fragment or state fails here and not later
     * during binding.
     */
    public AccountActivityAdapter2(NorveLioPayFragment norveLioPayFragment, ActivityItemsState activityItemsState) {
        Intrinsics.checkNotNullParameter(norveLioPayFragment, "parent");
        Intrinsics.checkNotNullParameter(activityItemsState, "accountActivityInfo");
        this.fragment = norveLioPayFragment;
        this.accountActivityInfo = activityItemsState;
        this.dateViewType = 1;
        this.itemViewType = 2;
    }

    /** The selection state the rows' check boxes change. */
    public final ActivityItemsState getActivityState() {
        return this.accountActivityInfo;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Object> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<Object> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        if (obj instanceof AccountActivityItem) {
            return this.itemViewType;
        }
        if ((obj instanceof java.util.Date) || (obj instanceof OtherDateMarker)) {
            return this.dateViewType;
        }
        throw new IllegalStateException("Unknown item type".toString());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // These casts rely on onCreateViewHolder having built the holder for the view type this
        // same position reported.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ArrayList<Object> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        if (obj instanceof java.util.Date) {
            DateViewHolder dateViewHolder = (DateViewHolder) bindingViewHolder;
            java.util.Date date = (java.util.Date) obj;
            String text = "Other";
            if (date != null) {
                // A Date header is formatted with DateFormats.utcDateFormat, and a null result
                // shows as an empty header.
                String format = DateFormats.utcDateFormat.format(date);
                text = format != null ? format : "";
            }
            dateViewHolder.binding.textView.setText(text);
        } else if (obj instanceof OtherDateMarker) {
            ((DateViewHolder) bindingViewHolder).binding.textView.setText("Other");
        } else if (obj instanceof AccountActivityItem) {
            AccountActivityViewHolder accountActivityViewHolder = (AccountActivityViewHolder) bindingViewHolder;
            AccountActivityItem accountActivityItem = (AccountActivityItem) obj;
            ActivityItemsState activityItemsState = this.accountActivityInfo;
            // A new callback is made on each bind. It only holds this adapter, so the fragment is
            // looked up when the callback runs.
            RefreshFragmentAction refreshFragmentAction = new RefreshFragmentAction(this);
            Intrinsics.checkNotNullParameter(accountActivityItem, "item");
            Intrinsics.checkNotNullParameter(activityItemsState, "accountActivityInfo");
            AccountActivityItemBinding accountActivityItemBinding = accountActivityViewHolder.binding;
            CheckBox checkBox = accountActivityItemBinding.checkBox;
            Context context = accountActivityViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            checkBox.setText(AccountActivityDetailsKt.getDisplayStatus(accountActivityItem, context));
            // Detaches the listener left by an earlier binding of this recycled view. Without
            // this, the setChecked below would add or remove the previous row's item from the
            // selection.
            checkBox.setOnCheckedChangeListener(null);
            boolean selected;
            // Reads membership under the same lock the listener takes for its writes, so the box
            // shows the selection as it currently stands.
            synchronized (activityItemsState) {
                selected = activityItemsState.selectedItems.contains(accountActivityItem);
            }
            checkBox.setChecked(selected);
            // Attached only after the checked state is set, so binding a row never fires a
            // selection change itself.
            checkBox.setOnCheckedChangeListener(new AccountCheckedChangeListener(accountActivityItem, activityItemsState, refreshFragmentAction));
            TextView labelView = accountActivityItemBinding.amountView;
            DateTimeFormatter dateFormatter = DateFormats.shortDateParser;
            // The amount view shows the item's balance due formatted as currency.
            labelView.setText(DateFormats.formatCurrency(Double.valueOf(accountActivityItem.getAmounts().getBalanceDue())));
        } else {
            throw new IllegalStateException("Unknown item type".toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == this.dateViewType) {
            TextOnlyBinding2 textOnlyBinding2 = (TextOnlyBinding2) androidx.databinding.DataBindingUtil.inflate(from,
                    R.layout.adapter_repayment_account_activity_date, parent, false);
            Intrinsics.checkNotNullExpressionValue(textOnlyBinding2, "inflate(inflater, parent, false)");
            return new DateViewHolder(textOnlyBinding2);
        } else if (viewType == this.itemViewType) {
            AccountActivityItemBinding accountActivityItemBinding = (AccountActivityItemBinding) androidx.databinding.DataBindingUtil.inflate(from,
                    R.layout.adapter_repayment_account_activity, parent, false);
            Intrinsics.checkNotNullExpressionValue(accountActivityItemBinding, "inflate(\n               \u2026  false\n                )");
            return new AccountActivityViewHolder(accountActivityItemBinding);
        } else {
            throw new IllegalStateException("Unknown item type".toString());
        }
    }
}
