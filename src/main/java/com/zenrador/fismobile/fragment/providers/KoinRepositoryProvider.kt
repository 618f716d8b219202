/*
 * Each time it is invoked, it looks up DeviceIdentifiers in the root Koin scope reached through
 * the given component, with no qualifier and no parameters.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.ComponentCallbacks

import app.location.DeviceIdentifiers

import org.koin.android.ext.android.getKoin

class KoinRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> DeviceIdentifiers {
    override fun invoke(): DeviceIdentifiers {
        return callbacks.getKoin().rootScope.get(DeviceIdentifiers::class, null, null
        )
    }
}
