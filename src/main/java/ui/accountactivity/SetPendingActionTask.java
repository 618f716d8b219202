/*
 * Deferred Kotlin action that sets the adapter's current action when invoked. A null action is
 * stored as is, and selection-dependent checks read this field.
 */
package ui.accountactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetPendingActionTask extends Lambda<Unit> implements Function0<Unit> {

    public final AccountActivityAdapter owner;

    public final AccountActivityAction action;

    @Override
    public final Unit invoke() {
        owner.action = action;
        return Unit.INSTANCE;
    }


    public SetPendingActionTask(AccountActivityAdapter adapter, AccountActivityAction action) {
        super(0);
        this.owner = adapter;
        this.action = action;
    }
}
