/*
 * Handles the button press on an exit dialog. It closes the dialog, then runs the follow-up step
 * that belongs to the hosting activity: the onboarding flow or a user-session refresh.
 */
package app.base;

import android.content.DialogInterface;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final BaseBindingActivity activity;

    public ExitDialogListener(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseBindingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is closed before the follow-up step runs. Any other activity type only gets
        // the dismissal.
        dialog.dismiss();
        if (activity instanceof ActivityOnboarding) {
            ((ActivityOnboarding) activity).launchOnboardingFlow();
        } else if (activity instanceof ActivityMain) {
            ((ActivityMain) activity).refreshUserSession();
        }
    }
}
