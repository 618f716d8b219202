/*
 * Two hooks: one run on confirmation, one run on cancellation.
 */
package app.click;

public interface ConfirmationCallbacks {

    void onConfirm();

    void onCancel();
}
