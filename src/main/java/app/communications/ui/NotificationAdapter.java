package app.communications.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common.DeferredViewRunnable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CommunicationItemExtensions;
import app.analytics.AnalyticsEvents;
import app.analytics.CommunicationEvent;
import app.beneficiaries.ClickActionListener;
import app.camera.ResetSwipeRunnable;
import app.common.UiExtensionsKt;
import app.databinding.NotificationListBinding;
import app.databinding.OpportunityItemBinding4;
import app.databinding.SwipeItemBinding;
import ui.accountactivity.ActionClickListener;
import app.fragment.DispatchingClickListener;
import app.notificationcenter.NotificationCenterViewModel;
import app.parallel.DateUtils;
import app.sorting.ListSortFunction;
import org.threeten.bp.LocalDateTime;

import com.daimajia.swipe.SwipeLayout;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;

import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter{
   public final Context context;
   public final NotificationCenterFragment fragment;
   public NotificationFilter filter;
   public List<? extends Object> items;
   public List<CommunicationItem> communications;
   public List<Opportunity> opportunities;
   public final LinkedHashMap swipeStates;
   public NotificationAdapter(Context context, NotificationCenterFragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(fragment, "parentFragment");
      this.context = context;
      this.fragment = fragment;
      filter = NotificationFilter.ALL;
      List empty = EmptyList.INSTANCE;
      items = empty;
      communications = empty;
      opportunities = empty;
      swipeStates = new LinkedHashMap();
   }

   // Sorts the items of the current filter and toggles the empty state
   public final void updateItems() {
      NotificationFilter filter = this.filter;
      List list;
      Iterable source;
      Comparator comparator;
      switch (filter) {
         case OPPORTUNITIES:
            source = (Iterable) opportunities;
            comparator = new OpportunityDateComparator<>();
            list = CollectionsKt.sortedWith(source, comparator);
            break;
         case MESSAGES:
            source = (Iterable) communications;
            comparator = new CommunicationDateComparator<>();
            list = CollectionsKt.sortedWith(source, comparator);
            break;
         case ALL: {
            Collection<Opportunity> opportunityItems = (Collection) opportunities;
            list = CollectionsKt.sortedWith(CollectionsKt.plus((Iterable) communications, opportunityItems), new ListSortFunction(1, this));
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }
      items = list;
      swipeStates.clear();
      notifyDataSetChanged();
      int size = items.size();
      NotificationCenterFragment fragment = this.fragment;
      View listView = null;
      if (size == 0) {
         NotificationListBinding binding = fragment.binding;
         View emptyView;
         if (binding != null) {
            emptyView = binding.emptyView;
         } else {
            emptyView = null;
         }
         if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
         }
         NotificationListBinding currentBinding = fragment.binding;
         if (currentBinding != null) {
            listView = currentBinding.notificationsList;
         }
         if (listView != null) {
            listView.setVisibility(View.GONE);
         }
      } else {
         NotificationListBinding binding = fragment.binding;
         View emptyView;
         if (binding != null) {
            emptyView = binding.emptyView;
         } else {
            emptyView = null;
         }
         if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
         }
         NotificationListBinding currentBinding = fragment.binding;
         if (currentBinding != null) {
            listView = currentBinding.notificationsList;
         }
         if (listView != null) {
            listView.setVisibility(View.VISIBLE);
         }
      }
   }
   @Override
   public final int getItemCount() {
      return items.size();
   }
   @Override
   public final int getItemViewType(int position) {
      Object item = items.get(position);
      ItemViewType type;
      if (item instanceof CommunicationItem) {
         type = ItemViewType.COMMUNICATION;
      } else {
         if (!(item instanceof Opportunity)) {
            throw new IllegalArgumentException("Unknown item view type");
         }
         type = ItemViewType.OPPORTUNITIES;
      }
      return type.ordinal();
   }
   public static long getSortDate(Object item) {
      long time;
      LocalDateTime date;
      if (item instanceof Opportunity) {
         date = ((Opportunity)item).getCreateDate();
         if (date != null) {
            time = DateUtils.toEpochMillis(date);
         } else {
            time = 0;
         }
      } else {
         if (!(item instanceof CommunicationItem)) {
            throw new IllegalArgumentException("Unknown comunication item");
         }
         Date insertDate = ((CommunicationItem)item).getInsertDte();
         if (insertDate != null) {
            time = insertDate.getTime();
         } else {
            time = 0;
         }
      }
      return time;
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int noMapping = -1;
      if (holder instanceof OpportunityViewHolder) {
         OpportunityViewHolder opportunityHolder = (OpportunityViewHolder)holder;
         Opportunity opportunity = (Opportunity) items.get(position);
         Intrinsics.checkNotNullParameter(opportunity, "opportunity");
         OpportunityItemBinding4 opportunityBinding = opportunityHolder.binding;
         opportunityBinding.setOpportunity(opportunity);
         opportunityBinding.executePendingBindings();
         OpportunityType type = opportunity.getType();
         int typeIndex = type != null
               ? OpportunityViewHolder.WhenMappings.$SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()]
               : noMapping;
         ImageView icon = opportunityBinding.iconView;
         int colorRes;
         if (typeIndex == 1) {
            icon.setImageResource(R.drawable.ic_high_yield_hsa);
            colorRes = R.color.white;
         } else {
            icon.setImageResource(R.drawable.ic_bulb_opportunities);
            colorRes = R.color.primary;
         }
         icon.setColorFilter(ContextCompat.getColor(opportunityHolder.context, colorRes), PorterDuff.Mode.MULTIPLY);
         opportunityBinding.cardView.setOnClickListener(new ActionClickListener(7, opportunity, opportunityHolder));
      } else {
         if (!(holder instanceof MessageViewHolder)) {
            throw new IllegalArgumentException("Unknown item view holder");
         }
         MessageViewHolder messageHolder = (MessageViewHolder)holder;
         CommunicationItem communication = (CommunicationItem) items.get(position);
         Intrinsics.checkNotNullParameter(communication, "message");
         NotificationAdapter parentAdapter = messageHolder.parentAdapter;
         Map states = parentAdapter.swipeStates;
         if (!states.containsKey(position)) {
            states.put(position, SwipeSide.MIDDLE);
         }
         SwipeItemBinding binding = messageHolder.binding;
         binding.messageSubject.setText(communication.getSubject());
         binding.messageDate.setText(CommunicationItemExtensions.formatInsertDate(communication));
         LinearLayout leftView = CommunicationItemExtensions.isRead(communication) ? null : binding.leftActionLayout;
         SwipeLayout swipeLayout = binding.swipeLayout;
         swipeLayout.addDrag(SwipeLayout.DragEdge.Left, leftView);
         LinearLayout rightView = binding.rightActionLayout;
         swipeLayout.addDrag(SwipeLayout.DragEdge.Right, rightView);
         if (swipeLayout.getTag() == null) {
            swipeLayout.setTag(position);
            swipeLayout.addSwipeListener(new MessageSwipeListener(binding, messageHolder, communication));
         } else {
            swipeLayout.setTag(position);
            swipeLayout.removeAllSwipeListener();
            swipeLayout.addSwipeListener(new MessageSwipeListener(binding, messageHolder, communication));
         }
         if (CommunicationItemExtensions.isRead(communication)) {
            messageHolder.bindUnread(binding, communication, position);
         } else {
            messageHolder.bindRead(binding, communication, position);
         }
         binding.messageContainer.setOnClickListener(new DispatchingClickListener(11, messageHolder, communication));
         rightView.setOnClickListener(new ClickActionListener(16, messageHolder, communication));
         LinkedHashMap savedStates = parentAdapter.swipeStates;
         SwipeSide side = (SwipeSide) savedStates.get(position);
         if (side == null) {
            savedStates.put(position, SwipeSide.MIDDLE);
         } else {
            Runnable runnable;
            switch (side) {
               case RIGHT:
                  runnable = new ResetSwipeRunnable(12, binding);
                  break;
               case LEFT:
                  runnable = new DeferredViewRunnable(12, binding);
                  break;
               case MIDDLE:
                  swipeLayout.close(false);
                  return;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            swipeLayout.post(runnable);
         }
      }
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      int communicationType = ItemViewType.COMMUNICATION.ordinal();
      Context context = this.context;
      BaseViewHolder holder;
      if (viewType == communicationType) {
         LayoutInflater inflater = LayoutInflater.from(context);
         SwipeItemBinding binding = (SwipeItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.message_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
         holder = new MessageViewHolder(context, binding, this);
      } else {
         if (viewType != ItemViewType.OPPORTUNITIES.ordinal()) {
            throw new IllegalArgumentException("Unknown item view type");
         }
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         OpportunityItemBinding4 binding = (OpportunityItemBinding4) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_notificarions_opportunity_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
         NotificationCenterViewModel viewModel = fragment.getViewModel();
         holder = new OpportunityViewHolder(binding, viewModel, context);
      }
      return holder;
   }
   public final void setMessageRead(CommunicationItem message, boolean isRead) {
      NotificationCenterFragment fragment = this.fragment;
      fragment.getViewModel().updateMessage(message, isRead);
      UiExtensionsKt.getApp(fragment).getAnalytics().trackMessage(isRead ? AnalyticsEvents.MESSAGE_MARKED_READ : AnalyticsEvents.MESSAGE_MARKED_UNREAD, new CommunicationEvent(message.getCommunicationRequestKey(), message.getSubject()));
   }

   public enum ItemViewType {
      COMMUNICATION,
      OPPORTUNITIES
   }

   public enum NotificationFilter {
      ALL,
      MESSAGES,
      OPPORTUNITIES
   }

   /** Replaces the opportunities and shows the current filter's items again. */
   public final void setOpportunities(List<Opportunity> value) {
      opportunities = value;
      updateItems();
   }

   /** Replaces the messages and shows the current filter's items again. */
   public final void setCommunications(List<CommunicationItem> value) {
      communications = value;
      updateItems();
   }
}
