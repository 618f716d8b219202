/*
 * Turns profile data into display text: an address string for the profile rows, a status label for
 * the status rows, and the position of a state code in a "code|name" array. For the state lookup,
 * the code is the text before the first bar, and a miss gives 0. With entries ["|Select",
 * "TX|Texas"], "TX" gives 1, and "ZZ" gives 0, coerced up from -1.
 */
@file:JvmName("ProfileFormats")

package app.profile

import android.content.res.Resources
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum
import com.zenrador.fismobile.view.common.DetailsRow

/**
 * An address as the profile rows show it: the street lines (the second only when it is given)
 * above "city, state zip". Blank when every part is blank.
 */
fun formatAddress(resources: Resources, line1: String?, line2: String?, city: String?, state: String?, zip: String?): String {
    // Null and blank count alike, and one non-blank part is enough to format.
    if (listOf(line1, line2, city, state, zip).all { it.isNullOrBlank() }) return ""
    // Blank lines drop out: "1 Main St" with "  " gives "1 Main St", and with "Apt 2" gives "1
    // Main St, Apt 2".
    val street = listOf(line1, line2).filterNot { it.isNullOrBlank() }.joinToString(", ")
    // A missing city, state or zip goes in as an empty string.
    return resources.getString(R.string.profile_address_format, street, city.orEmpty(), state.orEmpty(), zip.orEmpty())
}

/** The label of an employee's (or dependent's) status; ALL and UNSPECIFIED show nothing. */
fun statusLabel(status: CardholderStatusEnum?): Int? = when (status) {
    CardholderStatusEnum.NEW -> R.string.cardholder_status_new
    CardholderStatusEnum.ACTIVE -> R.string.cardholder_status_active
    CardholderStatusEnum.TEMPORARY_INACTIVE -> R.string.cardholder_status_temporary_inactive
    CardholderStatusEnum.PERMANENTLY_INACTIVE -> R.string.cardholder_status_permanently_inactive
    CardholderStatusEnum.TERMINATED -> R.string.cardholder_status_terminated
    CardholderStatusEnum.ENROLLMENT -> R.string.cardholder_status_enrollment
    else -> null
}

/** Shows the status label in the row (binding adapter of the status rows). */
fun setEmployeeStatus(row: DetailsRow, status: CardholderStatusEnum?) {
    row.setValue(statusLabel(status)?.let { row.resources.getString(it) })
}

/**
 * Index in the states array (entries "code|name") of the entry whose code is state; 0, the first
 * entry (no state chosen), when none matches.
 */
fun indexOfState(state: String, states: Array<String>): Int =
    states.indexOfFirst { it.split("|").first() == state }.coerceAtLeast(0)
