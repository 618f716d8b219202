/*
 * Ends one pending operation in a ValidationState by decrementing the shared counter, and calls
 * onComplete only when the count reaches zero.
 */
package app.common;


public final class CounterDecrementAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ValidationState group;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public CounterDecrementAction(ValidationState group, kotlin.jvm.functions.Function0<kotlin.Unit> hideSpinner) {
        super(0);
        this.group = group;
        this.onComplete = hideSpinner;
    }

    @Override
    public final Object invoke() {
        // Example: with two overlapping operations the count goes from 2 to 1 with no call, then
        // from 1 to 0, which runs the callback. This pairs with CounterIncrementAction.
        if (this.group.pendingCount.decrementAndGet() == 0) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
