package notifications

import androidx.lifecycle.ViewModel
import app.provider.NotificationsProvider

/**
 * View model of the notification settings; no screen reads it yet.
 */
class NotificationsViewModel(val notificationsProvider: NotificationsProvider) : ViewModel()
