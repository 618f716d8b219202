/*
 * Adapts a nullable callback that takes an Integer into a Kotlin one-argument function that
 * returns Unit.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallback extends Lambda implements Function1 {

    public final Function1<Integer, Unit> callback;

    public IntCallback(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws. When the callback is null, the call
        // does nothing and still returns Unit.
        int intValue = ((Number) obj).intValue();
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
