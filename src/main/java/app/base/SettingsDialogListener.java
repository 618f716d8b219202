/*
 * Handles the button press on a settings dialog: it dismisses the dialog, then launches the
 * activity's permission launcher with the app's own package name.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final BaseBindingActivity activity;

    public SettingsDialogListener(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBindingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // The dialog is dismissed first, so it is gone before the launched screen appears.
        activity.getPermissionLauncher().launch(activity.getPackageName());
    }
}
