package com.zenrador.fismobile.fragment.signup

import org.koin.core.parameter.parametersOf

/**
 * Reads the username lazily, when the questions model is first created.
 */
class SubtitleArgsProvider(private val fragment: SignUpConfirmationFragment) : () -> Any {
    override operator fun invoke(): Any =
        parametersOf(fragment.accountViewModel.form.username.value())
}
