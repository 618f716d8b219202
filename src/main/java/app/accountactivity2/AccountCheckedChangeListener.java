package app.accountactivity2;

import android.widget.CompoundButton;

import app.norvelio.coroutines.RepaymentViewModel.ActivityItemsState;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import od.Unit;
import yd.Function0;
import zd.Intrinsics;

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
        Intrinsics.f(accountActivityInfo, "$accountActivityInfo");
        Intrinsics.f(item, "$item");
        Intrinsics.f(refreshView, "$refreshView");
        synchronized (accountActivityInfo) {
            if (isChecked) {
                accountActivityInfo.selectedItems.add(item);
            } else {
                accountActivityInfo.selectedItems.remove(item);
            }
            accountActivityInfo.selectionCount.set(accountActivityInfo.selectedItems.size());
            Unit unit = Unit.a;
        }
        refreshView.invoke();
    }
}
