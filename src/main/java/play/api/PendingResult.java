/*
 * Base type for a pending Result, with a callback interface whose onComplete takes no arguments.
 */
package play.api;

public abstract class PendingResult<R extends Result> {

    public interface PendingResultCallback {
        void onComplete();
    }
}
