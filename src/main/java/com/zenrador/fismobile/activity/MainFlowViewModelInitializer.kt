package com.zenrador.fismobile.activity

import androidx.activity.ComponentActivity
import androidx.biometric.activityScope
import kotlinx.coroutines.flow.resolveViewModel
import app.notificationcenter.NotificationCenterViewModel

class MainFlowViewModelInitializer(private val activity: ComponentActivity) :
    () -> NotificationCenterViewModel {
    override fun invoke(): NotificationCenterViewModel {
        // Resolved in the activity scope, so it lives only as long as this activity and is shared
        // within it.
        return resolveViewModel(
            activityScope(activity),
            activity,
            NotificationCenterViewModel::class,
            null
        )
    }
}
