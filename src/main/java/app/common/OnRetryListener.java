/*
 * Callback run when a retry is requested; it takes no arguments.
 */
package app.common;

public interface OnRetryListener {
    void onRetry();
}
