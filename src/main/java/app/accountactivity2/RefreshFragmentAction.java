package app.accountactivity2;

import od.Unit;
import yd.Function0;
import zd.Lambda;

public final class RefreshFragmentAction extends Lambda implements Function0 {
    public final AccountActivityAdapter2 adapter;

    public RefreshFragmentAction(AccountActivityAdapter2 accountActivityAdapter2) {
        super(0);
        this.adapter = accountActivityAdapter2;
    }

    @Override
    public final Object invoke() {
        this.adapter.fragment.updateSelectionViews();
        return Unit.a;
    }
}
