/*
 * Resolves a NotificationMethodViewModel through Koin. The owner is the back stack entry that
 * graphProvider returns, so every fragment in that graph gets the same instance.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.profile.NotificationMethodViewModel

class MessageViewModelProvider(
    private val fragment: Fragment,
    private val graphProvider: () -> NavBackStackEntry
) : () -> NotificationMethodViewModel {
    override fun invoke(): NotificationMethodViewModel =
        fragment.getSharedViewModel(NotificationMethodViewModel::class, null, graphProvider, null)
}
