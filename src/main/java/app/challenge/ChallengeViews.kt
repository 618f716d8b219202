/*
 * Gives the challenge, sign-in footer and change-password bindings' members the names the screens
 * use. It also keeps a signed-in user name at the end of the saved list.
 */
package app.challenge

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.databinding.SummaryBinding2
import app.databinding.ViewModelBinding
import app.login3.ChallengeViewModel

/** The views of fragment_challenge as the challenge screen names them (the binding keeps them as mboundView fields). */
internal var ViewModelBinding.viewModel: ChallengeViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The sign-in footer's second link (the footer binding calls it valueText). */
internal val SummaryBinding2.secondaryHintText: TextView get() = valueText

/** The change-password form's submit button (fragment_change_password binds it as submitButton). */
internal val app.databinding.FormBinding.btnSubmit: Button get() = submitButton

/** Keeps the user name among the saved ones (last), as a remembered sign-in does. */
internal fun app.common.CredentialStore.saveUserName(username: String) {
    val usernames = readSavedUsernames()
    // Removing first keeps names unique: a name already saved moves to the end instead of
    // appearing twice.
    usernames.mIdList.remove(username)
    usernames.mIdList.add(username)
    // The whole list is written back after the change; nothing is stored before this call.
    saveUsernames(usernames)
}
