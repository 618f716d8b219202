package com.zenrador.fismobile.fragment.home

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import app.notificationcenter.NotificationCenterViewModel

// Resolves the view model from the fragment's scope, owned by its activity.
class BiometricFlowResolver(val fragment: Fragment) : () -> NotificationCenterViewModel {
    /**
     * requireActivity throws if the fragment is detached, so call this only while it is attached.
     */
    override fun invoke(): NotificationCenterViewModel = fragment.getKoin().rootScope.getViewModel(fragment.requireActivity(), NotificationCenterViewModel::class, null, null)
}
