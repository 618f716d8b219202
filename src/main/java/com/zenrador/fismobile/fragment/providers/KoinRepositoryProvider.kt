package com.zenrador.fismobile.fragment.providers

import android.content.ComponentCallbacks

import app.location.DeviceIdentifiers

import kotlinx.coroutines.s0_2

/**
 * Looks up DeviceIdentifiers through s0_2 from the given callbacks, with no qualifier and no
 * parameters.
 */
class KoinRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any? {
        return s0_2.g(callbacks).b.b(
            null,
            DeviceIdentifiers::class, null
        )
    }
}
