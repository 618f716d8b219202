/*
 * Supplies a ParticipantViewModel for a lazy delegate, resolved through Koin against the given
 * lifecycle owner, with no qualifier and no parameters.
 */
package com.zenrador.fismobile.activity

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.provider.search.ParticipantViewModel

class MainPreferencesViewModelInitializer(private val owner: LifecycleOwner) :
    () -> ParticipantViewModel {
    override fun invoke(): ParticipantViewModel {
        return owner.getViewModel(
            ParticipantViewModel::class,
            null,
            null
        )
    }
}
