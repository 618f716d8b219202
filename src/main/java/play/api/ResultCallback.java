/*
 * Callback typed by a Result type, whose onResult takes no arguments.
 */
package play.api;

public interface ResultCallback<R extends Result> {
    void onResult();
}
