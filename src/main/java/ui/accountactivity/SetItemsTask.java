/*
 * Deferred Kotlin action that sets the adapter's activity list to the captured list when invoked;
 * constructing it changes nothing. The same list reference is assigned on every call.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemsTask extends Lambda<Unit> implements Function0<Unit> {

    public final AccountActivityAdapter owner;

    public final List<AccountActivityItem> items;

    @Override
    public final Unit invoke() {
        owner.activities = items;
        return Unit.INSTANCE;
    }


    public SetItemsTask(AccountActivityAdapter adapter, List<AccountActivityItem> list) {
        super(0);
        owner = adapter;
        items = list;
    }

}
