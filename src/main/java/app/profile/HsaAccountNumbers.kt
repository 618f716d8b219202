@file:JvmName("HsaAccountNumbers")

package app.profile

/** The last four characters of an account or routing number (all of it when shorter), as the HSA contribution account rows show it behind the mask. */
fun lastFourDigits(number: String): String = number.takeLast(4)
