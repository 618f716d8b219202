/*
 * Deferred Kotlin action that replaces the adapter's filter groups with the captured list each
 * time it is invoked. The list is stored as given, so later changes to it show up in the adapter.
 */
package ui.accountactivity;

import java.util.ArrayList;
import java.util.List;

import filterdialog.FilterGroupItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetGroupsTask extends Lambda<Unit> implements Function0<Unit> {

    public final AccountActivityAdapter owner;

    public final List<FilterGroupItem> groups;

    @Override
    public final Unit invoke() {
        owner.footers = groups;
        return Unit.INSTANCE;
    }


    public SetGroupsTask(AccountActivityAdapter adapter, ArrayList arrayList) {
        super(0);
        owner = adapter;
        groups = arrayList;
    }

}
