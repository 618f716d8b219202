/*
 * One observer class reused for eight kinds of updates. The mode fixed at construction picks a
 * branch, which casts target to the matching activity or fragment and casts the incoming value to
 * the type that branch expects. The branch then applies the value to that target's views or state.
 * A mismatched mode, target or value fails with a ClassCastException at the cast. Modes outside 0
 * to 7 treat target as a Kotlin function and forward the value to it.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.communications.ui.NotificationAdapter;
import app.common.UiExtensionsKt;
import androidx.core.os.BundleKt;
import app.listeners2.OpportunityAdapter;
import app.notificationcenter.NotificationCenterViewModel;
import app.transaction.ItemsState;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.view.UserAlertsCountView;

import filterdialog.FilterDialogFragment;
import filterdialog.FilterGroupItem;
import filterdialog.TransactionsAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import transactions.ui.SetFilterGroupsLambda;
import transactions.ui.TransactionAdapter;

/**
 * Observer shared by several screens; {@code mode} selects which screen's update is applied to {@code target}.
 */
public final class ObserverCallback implements Observer {
    /**
     * Values 0 to 7 select named cases, and every other value falls through to the
     * function-forwarding default.
     */
    public final int mode;
    /**
     * The type expected here depends on mode, from the main activity to a fragment or a function.
     */
    public final Object target;

    public ObserverCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final void onChanged(Object value) {
        switch (this.mode) {
            // Mode 0 updates the alerts badge in the main activity's header.
            case 0:
                ActivityMain activityMain = (ActivityMain)this.target;
                NotificationCenterViewModel.NotificationCenterData data = (NotificationCenterViewModel.NotificationCenterData)value;

                UserAlertsCountView alertsIconView = activityMain.findViewById(R.id.header_alert_icon);
                if (alertsIconView != null) {
                    // A null update shows zero, and counts are capped at 999 so the badge never
                    // exceeds three digits; a count of 1500 displays as 999.
                    int count = data == null? 0 : data.getBadgeCount();
                    alertsIconView.setCount(count > 999? 999 : count);
                }
                break;

            case 1:
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment)this.target;
                // Mode 1 unboxes the value, so it expects a non-null Boolean; true shows the base
                // activity's loading indicator and false dismisses it.
                boolean waiting = (Boolean)value;
                BaseBindingActivity<?> baseActivity = UiExtensionsKt.requireBaseActivityFromFragment(accountMenuFragment);
                if (waiting) {
                    baseActivity.showLoadingIndicator();
                } else {
                    baseActivity.dismissLoadingIndicator();
                }
                break;

            case 2:
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment)this.target;
                NotificationCenterViewModel.NotificationCenterData allData = (NotificationCenterViewModel.NotificationCenterData)value;
                View titleText = null;
                View recyclerView = null;
                NotificationAdapter adapter;

                // Mode 2 counts as empty only when both messages and opportunities are empty; then
                // the title text is shown and the list hidden, otherwise the reverse. This branch
                // reads the data directly, so it expects a non-null value.
                boolean isEmpty = allData.getMessages().isEmpty() && allData.getOpportunities().isEmpty();

                if (notificationCenterFragment.binding != null) {
                    titleText = notificationCenterFragment.binding.titleText;
                }

                if (titleText != null) {
                    titleText.setVisibility(isEmpty? View.VISIBLE : View.GONE);
                }

                if (notificationCenterFragment.binding != null) {
                    recyclerView = notificationCenterFragment.binding.recyclerView;
                }

                if (recyclerView != null) {
                    recyclerView.setVisibility(isEmpty? View.GONE : View.VISIBLE);
                }

                // The cast expects the recycler view to hold a NotificationAdapter, which receives
                // both lists.
                adapter = notificationCenterFragment.binding == null || notificationCenterFragment.binding.recyclerView == null?
                           null :
                           (NotificationAdapter)notificationCenterFragment.binding.recyclerView.getAdapter();

                if (adapter != null) {
                    adapter.setOpportunities(allData.getOpportunities());
                    adapter.setCommunications(allData.getMessages());
                }
                break;

            case 3:
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment)this.target;
                NotificationCenterViewModel.NotificationCenterData opportunitiesData = (NotificationCenterViewModel.NotificationCenterData)value;
                TextView textView = null;

                // Mode 3 shows the opportunity list, and the adapter is updated only when it is an
                // OpportunityAdapter.
                List<Opportunity> it = opportunitiesData.getOpportunities();
                RecyclerView.Adapter<?> listAdapter = null;

                if (opportunitiesFragment.binding != null && opportunitiesFragment.binding.recyclerView != null) {
                    listAdapter = opportunitiesFragment.binding.recyclerView.getAdapter();
                }

                if (listAdapter instanceof OpportunityAdapter) {
                    ((OpportunityAdapter)listAdapter).setList(it);
                }

                // An empty list shows the container and a non-empty one shows the recycler view;
                // neither branch hides the other view.
                if (it.isEmpty()) {
                    if (opportunitiesFragment.binding != null && opportunitiesFragment.binding.container != null) {
                        UiExtensionsKt.show(opportunitiesFragment.binding.container);
                    }
                } else {
                    if (opportunitiesFragment.binding != null && opportunitiesFragment.binding.recyclerView != null) {
                        UiExtensionsKt.show(opportunitiesFragment.binding.recyclerView);
                    }
                }

                View countView = opportunitiesFragment.getCountView();
                if (countView != null) {
                    textView = countView.findViewById(R.id.opportunities_number);
                }

                if (textView != null) {
                    // The count text shows the list size, for example "3" for three opportunities,
                    // and the count view is then made visible.
                    textView.setText(String.valueOf(it.size()));
                }

                View countView2 = opportunitiesFragment.getCountView();
                if (countView2 != null) {
                    UiExtensionsKt.show(countView2);
                }
                break;

            case 4:
                EditDependentFragment editDependentFragment = (EditDependentFragment)this.target;
                Pair<?, ?> pair = (Pair<?, ?>)value;
                // Mode 4 ignores a null pair, and only its first element, cast to String, sets the
                // edit state.
                if (pair != null) {
                    editDependentFragment.getViewModel().editState.setState((String)pair.getFirst());
                }
                break;

            case 5:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment)this.target;
                Dependent dependent = (Dependent)value;
                BaseBindingActivity<?> context = UiExtensionsKt.requireBaseActivityFromFragment(personalInfoFragment);
                // Mode 5 wraps the dependent in a bundle under the "dependent" key and opens the
                // details destination with it.
                Bundle args = BundleKt.bundleOf(new Pair<>("dependent", dependent));

                context.navigateIfNotCurrent(R.id.dependent_details, args, true, null);
                break;

            case 6:
                SyreVoFragment syreVoFragment = (SyreVoFragment)this.target;
                Integer idx = (Integer)value;
                // Mode 6 records the new spinner position and sets the reassociation flag, and no
                // view is updated here.
                syreVoFragment.reassociationDefault = true;
                syreVoFragment.spinnerPosition = idx;
                break;

            case 7:
                TransactionsFragment transactionsFragment = (TransactionsFragment)this.target;
                ItemsState filter_map = (ItemsState)value;
                // The filter dialog may be null when no dialog is open.
                FilterDialogFragment filter_dialog = transactionsFragment.filterDialogFragment;
                if (filter_dialog != null) {
                    // Mode 7 gives the open filter dialog the new items and, when its content
                    // adapter exists, refreshes that adapter with them too.
                    filter_dialog.items = (List<FilterGroupItem>)filter_map.items;
                    TransactionsAdapter contentAdapter = filter_dialog.contentView;
                    if (contentAdapter != null) {
                        contentAdapter.setItems(filter_map.items);
                    }
                }

                TransactionAdapter transactionAdapter = transactionsFragment.getTransactionAdapter();
                if (transactionAdapter != null) {
                    // only groups with a selected child are passed on as active filters
                    ArrayList<FilterGroupItem> selected = new ArrayList<>();
                    // For example, if three groups arrive and only one has a selected child, the
                    // transaction adapter receives a one-element list.
                    for (FilterGroupItem item : (List<FilterGroupItem>)filter_map.items) {
                        if (item.hasSelectedChildren()) {
                            selected.add(item);
                        }
                    }
                    transactionAdapter.update(new SetFilterGroupsLambda(transactionAdapter, selected));
                }

                if (transactionsFragment.binding != null) {
                    RecyclerView listView = transactionsFragment.binding.listView;
                    if (listView != null) {
                        // Scrolling back to the top shows the newly filtered list from its first
                        // row.
                        listView.scrollToPosition(0);
                        break;
                    }
                }
                break;

            default:
                // Any other mode forwards the raw value to the target function and discards its
                // return value.
                Function1 f = (Function1)this.target;
                f.invoke(value);
                break;
        }
    }
}
