/*
 * Wraps another one-argument string callback and calls it with the same string, returning Unit.
 */
package app.quanotix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<String, Unit> callback;

    public StringCallbackFunction(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        // The wrapped callback is called directly, so a null callback throws here, and any
        // exception it raises propagates to the caller.
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
