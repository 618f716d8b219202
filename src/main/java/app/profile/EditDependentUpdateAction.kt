/*
 * Builds an updated copy of the view model's dependent from the edit form and passes it to the
 * dependents provider with the user's four identifiers. Form text is trimmed, phone and zip keep
 * only digits, and country is always "US". Shipping fields take form values only when the form
 * says shipping differs; otherwise each is cleared to an empty string.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

class EditDependentUpdateAction(
    private val viewModel: DependentDetailsViewModel,
    private val request: DependentDetailsViewModel.DependentDetailsState
) {
    /** The click handlers pass a continuation slot as well; it is not used. */
    constructor(
        viewModel: DependentDetailsViewModel,
        request: DependentDetailsViewModel.DependentDetailsState,
        continuation: Any?
    ) : this(viewModel, request)

    suspend operator fun invoke(
        userInfo: UserInfo
    ) {
        // Fields left out of copy keep the stored dependent's values. An unset billing field
        // becomes an empty string, but an unset shipping field becomes null when shipping differs.
        // Example: a phone of " (555) 123-4567 " is stored as "5551234567".
        viewModel.dependent.shippingAddressCountry.let { country ->
            viewModel.dependentsProvider.updateDependent(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                viewModel.dependent.copy(
                    phone = request.phone.valueOr("").trim().filter(Char::isDigit),
                    addressLine1 = request.addressLine1.valueOr("").trim(),
                    addressLine2 = request.addressLine2.valueOr("").trim(),
                    city = request.city.valueOr("").trim(),
                    country = "US",
                    state = request.state,
                    zip = request.zip.valueOr("").filter(Char::isDigit).trim(),
                    shippingAddressLine1 = if (request.shippingDiffers) request.shippingAddressLine1.valueOrNull()
                        ?.trim() else "",
                    shippingAddressLine2 = if (request.shippingDiffers) request.shippingAddressLine2.valueOrNull()
                        ?.trim() else "",
                    shippingAddressCity = if (request.shippingDiffers) request.shippingCity.valueOrNull()
                        ?.trim() else "",
                    shippingAddressZip = if (request.shippingDiffers) request.shippingZip.valueOrNull()
                        ?.trim()
                        ?.filter(Char::isDigit) else "",
                    shippingAddressState = if (request.shippingDiffers) request.shippingState else "",
                    // A missing or blank shipping country falls back to "US"
                    shippingAddressCountry = if (request.shippingDiffers) {
                        if (country.isNullOrBlank()) "US" else country
                    } else ""
                )
            )
        }
    }
}
