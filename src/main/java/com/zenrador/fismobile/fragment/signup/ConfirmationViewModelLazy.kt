/*
 * Resolves a SecurityQuestionsViewModel when invoked, by asking Koin for a shared instance. The
 * store owner is the hosting activity, taken from the store provider, so fragments under that
 * activity get the same instance.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import signup.viewmodel.SecurityQuestionsViewModel
import com.zenrador.fismobile.fragment.signup.SubtitleArgsProvider as ConfirmationParametersProvider
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class ConfirmationViewModelLazy(
    private val fragment: Fragment,
    private val storeProvider: ActivityStoreProvider2,
    private val factoryProvider: ConfirmationParametersProvider
) : Function0<SecurityQuestionsViewModel> {

    /**
     * The store and parameter providers are passed as functions, so Koin calls them only when it
     * resolves the view model.
     */
    override fun invoke(): SecurityQuestionsViewModel =
        fragment.getSharedViewModel(
            SecurityQuestionsViewModel::class, null,
            storeProvider,
            factoryProvider
        )
}
