/*
 * Zero-argument Kotlin function that closes an alert dialog and then runs the owning fragment's
 * view-model dismiss callback, if one is set.
 */
package app.receipt2;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.receipt.ReceiptDialogViewModel;

public final class DialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlertDialog dialog;
    public final ReceiptDialogFragment owner;

    public DialogDismissAction(AlertDialog alertDialog, ReceiptDialogFragment receiptDialogFragment) {
        super(0);
        this.dialog = alertDialog;
        this.owner = receiptDialogFragment;
    }

    @Override
    public final Unit invoke() {
        // Dismissal comes first, so the callback runs after the dialog was asked to close. A null
        // callback simply skips notification.
        this.dialog.dismiss();
        Function0<Unit> callback = this.owner.getViewModel().getOnDismiss();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
