/*
 * Supplies a NotificationCenterViewModel for a lazy delegate by asking Koin's root scope for it,
 * with the activity as owner and no qualifier or parameters.
 */
package com.zenrador.fismobile.activity

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.notificationcenter.NotificationCenterViewModel

class MainFlowViewModelInitializer(private val activity: ComponentActivity) :
    () -> NotificationCenterViewModel {
    override fun invoke(): NotificationCenterViewModel {
        return activity.getKoin().rootScope.getViewModel(
            activity,
            NotificationCenterViewModel::class, null,
            null
        )
    }
}
