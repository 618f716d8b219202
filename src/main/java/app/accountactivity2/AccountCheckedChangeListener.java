/*
 * Keeps a shared selection set in step with one row's check box. Each change adds or removes that
 * row's item, stores the set's new size in selectionCount, and then runs a refresh callback. The
 * set update and the count write happen together under the state's monitor, so a reader holding
 * the same lock sees a count that matches the set.
 */
package app.accountactivity2;

import android.widget.CompoundButton;

import app.norvelio.coroutines.RepaymentViewModel.ActivityItemsState;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityItemsState accountActivityInfo;
    public final AccountActivityItem item;
    public final Function0 refreshView;

    public AccountCheckedChangeListener(AccountActivityItem accountActivityItem, ActivityItemsState activityItemsState, RefreshFragmentAction refreshFragmentAction) {
        this.accountActivityInfo = activityItemsState;
        this.item = accountActivityItem;
        this.refreshView = refreshFragmentAction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ActivityItemsState accountActivityInfo = this.accountActivityInfo;
        AccountActivityItem item = this.item;
        Function0 refreshView = this.refreshView;
        Intrinsics.checkNotNullParameter(accountActivityInfo, "$accountActivityInfo");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(refreshView, "$refreshView");
        synchronized (accountActivityInfo) {
            if (isChecked) {
                accountActivityInfo.selectedItems.add(item);
            } else {
                accountActivityInfo.selectedItems.remove(item);
            }
            // Written from the set's size rather than counted up or down, so repeated events for
            // the same item cannot make the count drift from the set.
            accountActivityInfo.selectionCount.set(accountActivityInfo.selectedItems.size());
            Unit unit = Unit.INSTANCE;
        }
        // Runs after the synchronized block, so the refresh work does not hold the selection lock.
        refreshView.invoke();
    }
}
