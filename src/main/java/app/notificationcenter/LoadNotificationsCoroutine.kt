/*
 * Switches to Dispatchers.Main and calls there the loader that loadNotifications(refresh) builds.
 * Whatever data that loader returns is the coroutine's result, and the refresh flag chosen at
 * construction is passed on unchanged.
 */
package app.notificationcenter

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the notification center's messages and opportunities (the loader of
 * NotificationCenterViewModel.loadNotifications), on the main thread since it sets the state; the
 * loader reads the user itself.
 */
class LoadNotificationsCoroutine(
    val viewModel: NotificationCenterViewModel,
    val refresh: Boolean
) : suspend (CoroutineScope, UserInfo) -> NotificationCenterViewModel.NotificationCenterData {

    override suspend fun invoke(
        scope: CoroutineScope,
        userInfo: UserInfo
    ): NotificationCenterViewModel.NotificationCenterData =
        withContext(Dispatchers.Main) {
            // The trailing () invokes the returned loader.
            viewModel.loadNotifications(refresh)()
        }
}
