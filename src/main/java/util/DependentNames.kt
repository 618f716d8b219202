package util

import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The dependent's name as the funding calculator's rows show it: first name, middle initial and
 * last name, with the gaps of missing parts closed.
 */
val Dependent.fullName: String
    get() = "$firstName $middleInitial $lastName".replace("\\s+".toRegex(), " ").trim()
