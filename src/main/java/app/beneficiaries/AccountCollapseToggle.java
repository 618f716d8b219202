/*
 * Click handler bound to one collapsible account row. When invoked, it logs an analytics event
 * chosen from the state before the change and inverts the item's collapsed flag. It then asks the
 * holder's notifier to refresh that row and passes the row's position to the holder's collapse
 * handler. The argument is ignored, and the result is always Unit.
 */
package app.beneficiaries;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reports the click, flips the collapsed state and notifies the adapter and the collapse handler.
public final class AccountCollapseToggle extends Lambda implements Function1 {
    public final AccountViewHolder holder;
    public final CollapsibleAccount item;

    public AccountCollapseToggle(AccountViewHolder accountViewHolder, CollapsibleAccount collapsibleAccount) {
        super(1);
        this.holder = accountViewHolder;
        this.item = collapsibleAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountViewHolder accountViewHolder = this.holder;
        // The event reflects the state being left: a collapsed item (true) logs the expanded
        // event, and an expanded one logs the collapsed event.
        EventReporter.trackDefaultParameters(UiExtensionsKt.requireBaseActivityFromView(accountViewHolder.accountView).getSettingsViewModel(), this.item.collapsed ? AnalyticsEvents.ACCOUNT_SUMMARY_EXPANDED : AnalyticsEvents.ACCOUNT_SUMMARY_COLLAPSED);
        CollapsibleAccount collapsibleAccount = this.item;
        collapsibleAccount.collapsed = !collapsibleAccount.collapsed;
        int position = accountViewHolder.getAbsoluteAdapterPosition();
        // The flag is already flipped here, so the rebind this triggers shows the new collapsed
        // state.
        accountViewHolder.notifier.onItemSelected(position);
        Integer currentPosition = accountViewHolder.getAbsoluteAdapterPosition();
        accountViewHolder.collapseHandler.invoke(currentPosition);
        return Unit.INSTANCE;
    }
}
