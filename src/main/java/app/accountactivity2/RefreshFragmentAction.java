/*
 * Callback that each row's check box listener runs after changing the selection. It has the
 * adapter's fragment redraw its selection views.
 */
package app.accountactivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshFragmentAction extends Lambda implements Function0 {
    public final AccountActivityAdapter2 adapter;

    public RefreshFragmentAction(AccountActivityAdapter2 accountActivityAdapter2) {
        super(0);
        this.adapter = accountActivityAdapter2;
    }

    @Override
    public final Object invoke() {
        this.adapter.fragment.updateSelectionViews();
        return Unit.INSTANCE;
    }
}
