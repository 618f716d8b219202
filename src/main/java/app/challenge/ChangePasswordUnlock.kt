package app.challenge

import androidx.lifecycle.viewModelScope
import app.common.launch
import app.profile.UnlockUserChangePasswordCoroutine
import profile.TwoFaViewModel

/**
 * The two-factor unlock is done (navigateEvent): the change-password unlock goes to the server as
 * the change-password click starts it (UnlockUserChangePasswordCoroutine on dismissEvent, which
 * the screen observes).
 */
internal fun TwoFaViewModel.unlockUserChangePasswordCoroutine(password: String) =
    dismissEvent.launch(viewModelScope) { UnlockUserChangePasswordCoroutine(this, password)() }
