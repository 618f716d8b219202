/*
 * Feeds a RecyclerView with a mixed list of opportunities and communication items. getItemViewType
 * picks a view type from each element's class. onCreateViewHolder inflates the matching row
 * binding and holder. onBindViewHolder fills communication rows itself, while opportunity rows
 * bind through their own holder. The items list starts empty and is replaced from outside, and an
 * element of any other class throws when its view type is asked for.
 */
package app.ui.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CommunicationItemExtensions;
import app.communications.ui.BaseViewHolder;
import app.communications.ui.CommunicationClickListener;
import app.communications.ui.CommunicationViewHolder;
import app.databinding.ImageRowBinding2;
import app.databinding.OpportunityItemBinding2;
import app.fragment.DispatchingClickListener;
import app.listeners2.OpportunityViewHolder;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor does not null-check this, unlike the other two arguments. It supplies the
     * inflater for communication rows and is handed to both kinds of holder.
     */
    public final Context              context;
    public final NotificationCenterViewModel viewModel;
    public final CommunicationClickListener  parentFragment;

    /**
     * Opportunities use the literal 0, so this value must stay different from 0 for the two row
     * kinds to be told apart.
     */
    public final int communicationViewType = 1;

    // Starts empty
    public List<? extends Object> items = EmptyList.INSTANCE;

    public CommunicationAdapter(Context context,
                                 NotificationCenterViewModel notificationCenterViewModel,
                                 CommunicationClickListener parentFragment) {
        Intrinsics.checkNotNullParameter(
                notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
        this.context        = context;
        this.viewModel       = notificationCenterViewModel;
        this.parentFragment  = parentFragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * @return 0 for opportunities, communicationViewType for communication items
     */
    @Override
    public final int getItemViewType(int position) {
        // Opportunity is tested first. An element that is neither class throws
        // IllegalArgumentException.
        Object item = items.get(position);
        if (item instanceof Opportunity) {
            return 0;
        }
        if (item instanceof CommunicationItem) {
            return communicationViewType;
        }
        throw new IllegalArgumentException("unknown view type");
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Opportunity rows inflate through DataBindingUtil using the parent's context.
        // Communication rows use the generated binding's inflate with the adapter's context. Both
        // pass false for attaching, because RecyclerView adds the row view itself.
        if (viewType == 0) {
            // for opportunities
            OpportunityItemBinding2 binding = (OpportunityItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), com.fbas.fismobile.R.layout.view_opportunity_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
            return new OpportunityViewHolder(binding, viewModel, context);
        } else if (viewType == communicationViewType) {
            ImageRowBinding2 binding = ImageRowBinding2.inflate(
                    LayoutInflater.from(context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
            return new CommunicationViewHolder(context, binding, parentFragment);
        }

        // Reached for any view type other than 0 or communicationViewType.
        throw new IllegalArgumentException("unknown view type");
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding chooses its branch by the holder's class, not by getItemViewType. The holder
        // made for a position must match that position's element, or the casts below throw
        // ClassCastException.
        if (holder instanceof CommunicationViewHolder) {
            CommunicationViewHolder h = (CommunicationViewHolder) holder;
            Object item = items.get(position);
            CommunicationItem element = (CommunicationItem) item;
            Intrinsics.checkNotNullParameter(element, "message");

            ImageRowBinding2 binding = h.binding;
            // formatInsertDate gives null when the item has no insert date, and TextView shows
            // null as empty text.
            binding.subtitleText.setText(CommunicationItemExtensions.formatInsertDate(element));
            binding.titleText.setText(element.getSubject());
            // Every bind sets one of the two styles. A recycled holder would otherwise keep the
            // read or unread look of its previous item.
            if (CommunicationItemExtensions.isRead(element)) {
                h.applyReadStyle();
            } else {
                h.applyUnreadStyle();
            }
            // A new listener is set on every bind, so a recycled row reports its current item and
            // not the one it showed before.
            binding.rowLayout.setOnClickListener(new DispatchingClickListener(12, h, element));
        } else if (holder instanceof OpportunityViewHolder) {
            OpportunityViewHolder h = (OpportunityViewHolder) holder;
            // The opportunity holder fills its own row. The second argument is 0 on every call
            // from this adapter.
            h.bind((Opportunity) items.get(position), 0);
        }
    }
}
