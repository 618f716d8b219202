/*
 * Derives a dependent id from the employee's name and existing dependents, then adds the dependent
 * through the dependents gateway and, when asked, requests a card for it. submitDependent first
 * reads the employee and the current dependents only to build that id. It then copies the view
 * model's form state into DependentDetails, and from there into the API request.
 * AddDependentSubmitCoroutine wraps the call as a suspend function value taking a scope and user
 * info, and returns the id that was sent.
 */
package app.profile

import android.text.TextUtils
import app.parallel.DateUtils
import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import app.profile.DependentEditorViewModel as AddDependentViewModel

suspend fun AddDependentViewModel.submitDependent(
    userInfo: UserInfo,
    accounts: List<Account>,
    addCard: Boolean
): String {
    // Both remote reads complete before any id work starts, and their results feed only the id
    // built below.
    val employee = employeeService.employee(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true
    )
    val first = employee.firstName
    val last = employee.lastName
    val employeeId = userInfo.employeeId
    val existing = dependentsProvider.listDependents(
        userInfo.tpaId, userInfo.employerId, userInfo.employeeId
    )

    val cleanFirst = cleanAlphanumeric(first)
    val cleanLast = cleanAlphanumeric(last)
    val cleanEid = cleanAlphanumeric(employeeId)
    // The base is the first character of the cleaned first name plus the cleaned last name. For
    // example, if cleaning leaves "Jane" and "Smith", the base is "JSmith". When that is empty,
    // the cleaned employee id is used instead.
    val f = if (cleanFirst.isEmpty()) "" else cleanFirst.substring(0, 1)
    val combined = f + cleanLast
    val cleanedBase = cleanAlphanumeric(if (TextUtils.isEmpty(combined)) cleanEid else combined)
    // Fall back to a random base when neither the name nor the employee id is usable
    var dependentIdPart = if (cleanedBase.isEmpty()) {
        // The fallback is 24 characters, each drawn independently from this 62-character set.
        val chars = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val sb = StringBuilder(24)
        val rng = Random()
        for (i in 0 until 24) sb.append(chars[rng.nextInt(chars.size)])
        sb.toString()
    } else cleanedBase
    // Only a base longer than 25 characters is cut, keeping its first 24. A base of exactly 25 is
    // kept whole.
    if (dependentIdPart.length > 25) dependentIdPart = dependentIdPart.substring(0, 24)

    // Blank ids are skipped, and a null dependents list gives an empty set.
    val existingIds = HashSet<String>().also { set: MutableSet<String> ->
        if (existing != null) for (dep in existing) if (!dep.dependentId.isBlank()) set.add(dep.dependentId)
    }
    // Use the first sequence number not taken by an existing dependent
    var size = existing?.size ?: 0
    var dependentId: String? = null
    var unique = false
    // Numbering starts one past the existing count and climbs until it finds an id not in the set,
    // padded to four digits. For example, base "JSmith" with two existing dependents tries
    // "JSmithD0003" first, then "JSmithD0004" if that id is taken.
    while (!unique) {
        size++
        dependentId = String.format(Locale.US, "%s%s%04d", dependentIdPart, "D", size)
        if (!existingIds.contains(dependentId)) unique = true
    }
    dependentId = dependentId ?: ""

    val form = formState

        // All selected accounts' ids go into one comma-joined string inside a single-element list.
        // For example, ids A1 and B2 give ["A1,B2"]. With no accounts the field is null.
        val flexAcctIds = if (accounts.isEmpty()) null else listOf(accounts.joinToString(",", transform = FlexAccountIdSelector))

        // Text fields are trimmed, while SSN, phone and zip keep only digits. Shipping fields are
        // filled only when hasShippingAddress is set. Shipping country is "US" only if the
        // shipping city is also non-blank. A missing relationship is sent as 0.
        val details: DependentDetails = DependentDetails(
            firstName = form.firstName.valueOr("").trim(),
            lastName = form.lastName.valueOr("").trim(),
            middleInitial = form.middleInitial.valueOr("").trim(),
            dependentSSN = form.ssn.valueOr("").filter { it.isDigit() },
            phone = form.phone.valueOr("").filter { it.isDigit() },
            addressLine1 = form.addressLine1.valueOr("").trim(),
            addressLine2 = form.addressLine2.valueOr("").trim(),
            city = form.city.valueOr("").trim(),
            state = form.state,
            zip = form.zip.valueOr("").filter { it.isDigit() },
            shippingAddressLine1 = if (form.hasShippingAddress) form.shippingAddressLine1.valueOrNull()?.trim() else null,
            shippingAddressLine2 = if (form.hasShippingAddress) form.shippingAddressLine2.valueOrNull()?.trim() else null,
            shippingAddressCity = if (form.hasShippingAddress) form.shippingCity.valueOrNull()?.trim() else null,
            shippingAddressZip = if (form.hasShippingAddress) form.shippingZip.valueOrNull()?.filter { c: Char -> c.isDigit() } else null,
            shippingAddressState = if (form.hasShippingAddress) form.shippingState else null,
            shippingAddressCountry = if (form.hasShippingAddress && !form.shippingCity.valueOrNull().isNullOrBlank()) "US" else null,
            fullTimeStudent = form.fullTimeStudent,
            gender = form.gender.genderCode,
            relationship = form.relationship?.relationshipCode ?: 0,
            birthDate = form.birthDate,
            flexAcctIds = flexAcctIds,
            country = "US",
            dependentID = dependentId
        )

        val gateway = dependentsProvider.dependentGateway
        val dependentID = details.dependentID
        // If this call throws, the exception propagates and no card is requested. The birth date
        // is sent in compact format, or null when unset.
        gateway.addDependent(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            dependentID ?: "",
            ApiAddDependentRequest(
                firstName = details.firstName,
                lastName = details.lastName,
                middleInitial = details.middleInitial,
                dependentSSN = details.dependentSSN,
                phone = details.phone,
                addressLine1 = details.addressLine1,
                addressLine2 = details.addressLine2,
                city = details.city,
                state = details.state,
                zip = details.zip,
                country = details.country,
                dependentID = details.dependentID,
                shippingAddressLine1 = details.shippingAddressLine1,
                shippingAddressLine2 = details.shippingAddressLine2,
                shippingAddressCity = details.shippingAddressCity,
                shippingAddressZip = details.shippingAddressZip,
                shippingAddressState = details.shippingAddressState,
                shippingAddressCountry = details.shippingAddressCountry,
                fullTimeStudent = details.fullTimeStudent,
                gender = details.gender,
                relationship = details.relationship,
                birthDate = details.birthDate?.let { DateUtils.compactDateFormat.format(it) },
                flexAcctIds = details.flexAcctIds
            )
        )

        // The card request reuses the same generated id and runs only after addDependent has
        // returned.
        if (addCard) {
            cardsProvider.requestDependentCard(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                dependentId
            )
        }
        return dependentId
}

/**
 * The submit as the click handler starts it: adds the dependent with the selected accounts (and a
 * card when asked) for the current user, giving the new dependent's id. The last argument is a
 * continuation slot the handler passes; it is not used.
 */
class AddDependentSubmitCoroutine(
    private val viewModel: AddDependentViewModel,
    private val accounts: List<Account>,
    private val addCard: Boolean,
    continuation: Any?
) : suspend (CoroutineScope, UserInfo) -> String {
    /**
     * The scope is not used; the call is delegated to submitDependent with the fixed accounts and
     * card flag.
     */
    override suspend fun invoke(scope: CoroutineScope, userInfo: UserInfo): String =
        viewModel.submitDependent(userInfo, accounts, addCard)
}
