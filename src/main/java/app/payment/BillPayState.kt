/*
 * The user and withdrawalForm are linked. Reading the form after user has been replaced builds a
 * new form from the new user. Repeated reads in between return the same form and keep its edits.
 */
package app.payment

import androidx.lifecycle.ViewModel
import app.location.AccessRightChecker
import app.withdrawal.WithdrawalForm
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * State of the bill pay withdrawal account screens: the profile whose bank account they show, the
 * form that edits it and the access rights that allow editing.
 */
class BillPayState(@JvmField val flagProvider: AccessRightChecker) : ViewModel() {
    /** The profile whose bank account the screens show: the employee record as loaded, then as the edit screen saved it. */
    @JvmField
    var user = ProfileUser()

    /**
     * The form is cached together with the user it was made from, and compared by identity.
     * Assigning a new ProfileUser, even one equal to the old one, drops the cached form on the
     * next read.
     */
    private var form: Pair<ProfileUser, WithdrawalForm>? = null

    /** The form that edits the user's bank account, filled from it; a new one once the user is another (loaded or saved). */
    val withdrawalForm: WithdrawalForm
        get() = form?.takeIf { it.first === user }?.second ?: WithdrawalForm.create(user).also { form = user to it }
}
