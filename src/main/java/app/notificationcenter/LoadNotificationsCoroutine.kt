package app.notificationcenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the notification center's messages and opportunities (the loader of
 * NotificationCenterViewModel.loadNotifications), on the main thread since it sets the state.
 */
class LoadNotificationsCoroutine(
    val viewModel: NotificationCenterViewModel,
    val refresh: Boolean
) : suspend () -> NotificationCenterViewModel.NotificationCenterData {

    override suspend fun invoke(): NotificationCenterViewModel.NotificationCenterData =
        withContext(Dispatchers.Main) {
            viewModel.loadNotifications(refresh)()
        }
}
