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
    /** The profile last saved by the edit screen; empty (no bank account) until then. */
    @JvmField
    var user = ProfileUser()

    val withdrawalForm = WithdrawalForm.create(user)
}
