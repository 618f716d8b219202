/*
 * Receives the result of a Play update check. When an update is available and Play allows it as an
 * immediate install, it starts the blocking update flow on the owner activity. owner must be an
 * Activity, or the cast throws.
 */
package callbacks

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play's answer to ActivityLogin.checkAppUpdate (kind 10): an update that may be installed at once
 * starts Play's update screen, whose result comes back to ActivityLogin.onActivityResult (request 1101).
 */
class TaskCallback(private val kind: Int, private val owner: Any) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        val activity = owner as Activity
        // Both conditions must hold. An available update that only permits a flexible install
        // starts nothing here.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 1101)
        }
    }
}
