/*
 * Observer tied to an adapter and an ObservableSet; each update only confirms that both stored
 * references are non-null and changes nothing else.
 */
package ui.accountactivity;

import java.util.Observable;
import java.util.Observer;

import app.common.ObservableSet;
import kotlin.jvm.internal.Intrinsics;

public final class ItemObserver implements Observer {
    public final AccountActivityAdapter owner;

    public final ObservableSet item;

    @Override
    public final void update(Observable observable, Object obj) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$it");
    }

    public ItemObserver(AccountActivityAdapter adapter, ObservableSet set) {
        owner = adapter;
        item = set;
    }

}
