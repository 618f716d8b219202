/*
 * Builds Koin definition parameters holding the current username from the fragment's account view
 * model, which this call creates lazily on first access.
 */
package com.zenrador.fismobile.fragment.signup

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import signup.viewmodel.form

class SubtitleArgsProvider(private val fragment: SignUpConfirmationFragment) : () -> DefinitionParameters {
    override operator fun invoke(): DefinitionParameters =
        parametersOf(fragment.accountViewModel.form.username.value())
}
