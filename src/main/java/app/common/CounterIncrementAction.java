/*
 * Starts one pending operation in a ValidationState. onComplete runs only for the first of several
 * overlapping operations.
 */
package app.common;


public final class CounterIncrementAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ValidationState group;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public CounterIncrementAction(ValidationState group, kotlin.jvm.functions.Function0<kotlin.Unit> showSpinner) {
        super(0);
        this.group = group;
        this.onComplete = showSpinner;
    }

    @Override
    public final Object invoke() {
        // getAndIncrement returns the old value. A count of 0 therefore triggers the callback,
        // while later starts that move the count from 1 to 2 do not.
        if (this.group.pendingCount.getAndIncrement() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
