/*
 * Sends the whole profile form to the employee service in a single update for the given user. The
 * form's state indexes are mapped to codes from the states string array, and phone numbers keep
 * only digits.
 */
package app.profile

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateProfileAction(
    private val viewModel: ProfileViewModel2,
    private val form: ProfileFormState
) {
    /** The click handlers pass a continuation slot as well; it is not used. */
    constructor(viewModel: ProfileViewModel2, form: ProfileFormState, continuation: Any?) : this(viewModel, form)

    /**
     * Each states entry is split on "|" and only its first part is kept, so an entry like
     * "CA|California" yields "CA". stateIndex, and shippingStateIndex when used, must lie within
     * the array; otherwise an IndexOutOfBoundsException is thrown. Email, address, city and zip
     * are sent untrimmed. When shippingAddressSameAsBilling is true, the form's shipping values
     * are sent; otherwise each shipping field is sent as an empty string. The flag itself and a
     * constant true follow.
     */
    suspend operator fun invoke(
        userInfo: UserInfo
    ) = viewModel.app.resources.getStringArray(R.array.states)
        .map { s ->
            s.split("|")
                .first()
        }
        .let { states ->
            viewModel.employeeService.updateEmployeeFull(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                form.reimbursementMethod,
                form.email.valueOr(""),
                form.phone.valueOr("").trim().filter(Char::isDigit),
                form.mobileNumber.valueOr("").trim().filter(Char::isDigit),
                form.addressLine1.valueOr(""),
                form.addressLine2.valueOr(""),
                form.city.valueOr(""),
                states[form.stateIndex],
                form.zip.valueOr(""),
                if (form.shippingAddressSameAsBilling) form.shippingAddressLine1.valueOr("") else "",
                if (form.shippingAddressSameAsBilling) form.shippingAddressLine2.valueOr("") else "",
                if (form.shippingAddressSameAsBilling) form.shippingCity.valueOr("") else "",
                if (form.shippingAddressSameAsBilling) states[form.shippingStateIndex] else "",
                if (form.shippingAddressSameAsBilling) form.shippingZip.valueOr("") else "",
                form.shippingAddressSameAsBilling,
                true
            )
        }
}
