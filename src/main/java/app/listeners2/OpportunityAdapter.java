/*
 * RecyclerView adapter for opportunity cards. setList swaps in a new list and redraws every row.
 * Each row is inflated through data binding and bound with the shared corner radius. The view
 * model and the context are handed to every holder this adapter creates.
 */
package app.listeners2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

import app.notificationcenter.NotificationCenterViewModel;

import app.databinding.OpportunityItemBinding2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityAdapter extends RecyclerView.Adapter<OpportunityViewHolder> {

    public final NotificationCenterViewModel opportunityViewModel;
    public final int cornerRadius;
    public final Context context;
    /**
     * Starts as Kotlin's shared empty list, so getItemCount is 0 before setList runs. The list
     * passed in is kept by reference and is not copied.
     */
    public List<Opportunity> opportunities = EmptyList.INSTANCE;

    public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int cornerRadius, Context context) {
        Intrinsics.checkNotNullParameter(opportunityViewModel, "opportunityViewModel");
        this.opportunityViewModel = opportunityViewModel;
        this.cornerRadius = cornerRadius;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return opportunities.size();
    }

    @Override
    public OpportunityViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView adds the row view itself. The cast
        // assumes the layout's binding class is OpportunityItemBinding2.
        OpportunityItemBinding2 binding = (OpportunityItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.view_opportunity_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n            Lay…, parent, false\n        )");
        return new OpportunityViewHolder(binding, opportunityViewModel, context);
    }

    /**
     * Shows the given opportunities in place of the current ones.
     */
    public final void setList(List<Opportunity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        opportunities = list;
        // Redraws all rows, with no diff computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OpportunityViewHolder holder, int i) {
        // The same cornerRadius is used for every card.
        holder.bind(opportunities.get(i), cornerRadius);
    }
}
