/*
 * Each getter reads the matching capitalized property of the response on every access, so nullable
 * fields stay null and callers must handle that when they fill the form.
 */
package com.zenrador.fismobile.fragment.account

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse

/*
 * The dependent record's fields (the service's names) by the names the add-beneficiary screen
 * uses when it fills the form from a chosen dependent.
 */

internal val ApiDependentProfileResponse.firstName: String? get() = FirstName
internal val ApiDependentProfileResponse.lastName: String? get() = LastName
/**
 * The only non-null field here: the relationship is an Int, read as is.
 */
internal val ApiDependentProfileResponse.relationship: Int get() = Relationship
internal val ApiDependentProfileResponse.dependentSSN: String? get() = DependentSSN
internal val ApiDependentProfileResponse.addressLine1: String? get() = AddressLine1
internal val ApiDependentProfileResponse.addressLine2: String? get() = AddressLine2
internal val ApiDependentProfileResponse.city: String? get() = City
internal val ApiDependentProfileResponse.state: String? get() = State
internal val ApiDependentProfileResponse.zip: String? get() = Zip
internal val ApiDependentProfileResponse.birthDate: String? get() = BirthDate
