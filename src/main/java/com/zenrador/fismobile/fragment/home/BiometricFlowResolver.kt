package com.zenrador.fismobile.fragment.home

import androidx.biometric.b1_2
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.h_2
import app.notificationcenter.NotificationCenterViewModel

// Resolves the view model from the fragment's scope, owned by its activity.
class BiometricFlowResolver(val fragment: Fragment) : () -> Any {
    /**
     * requireActivity throws if the fragment is detached, so call this only while it is attached.
     */
    override fun invoke(): Any = h_2.a(b1_2.n(fragment), fragment.requireActivity(), NotificationCenterViewModel::class, null)
}
