package com.zenrador.fismobile.fragment.signup

import kotlinx.coroutines.s0_2

/**
 * Reads the username lazily, when the questions model is first created.
 */
class SubtitleArgsProvider(private val fragment: SignUpConfirmationFragment) : () -> Any {
    override operator fun invoke(): Any =
        s0_2.j(fragment.accountViewModel.form.username.value())
}
