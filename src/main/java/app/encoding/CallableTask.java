/*
 * Wraps one of two deferred jobs as a Callable, picked by the integer type code given at
 * construction.
 */
package app.encoding;

import core.tasks.InstanceIdProvider;
import java.util.concurrent.Callable;
import loading.TaskHelper;

public final class CallableTask implements Callable {
    public final int type;
    public final Object argument;

    public CallableTask(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Type 0 expects a String and loads it through TaskHelper; any other code expects an
        // InstanceIdProvider, and a mismatched argument fails with ClassCastException.
        switch (this.type) {
            case 0:
                String str = (String) this.argument;
                return TaskHelper.INSTANCE.load(str);
            default:
                return ((InstanceIdProvider) this.argument).get();
        }
    }
}
