package app.profile

import com.zenrador.fismobile.api.model.ApiAddDependentRequest

/** Keeps only the letters A-Z, a-z and digits of the trimmed value ("" for null). */
fun cleanAlphanumeric(value: String?): String = DependentEditorViewModel.stripNonAlphanumeric(value)

/**
 * The add-dependent request built from the form's field names (the request's own names are the
 * server's capitalised ones).
 */
fun ApiAddDependentRequest(
    firstName: String?,
    lastName: String?,
    middleInitial: String?,
    dependentSSN: String?,
    phone: String?,
    addressLine1: String?,
    addressLine2: String?,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    dependentID: String?,
    shippingAddressLine1: String?,
    shippingAddressLine2: String?,
    shippingAddressCity: String?,
    shippingAddressZip: String?,
    shippingAddressState: String?,
    shippingAddressCountry: String?,
    fullTimeStudent: Boolean,
    gender: Int,
    relationship: Int,
    birthDate: String?,
    flexAcctIds: List<String>?,
) = ApiAddDependentRequest(
    AddressLine1 = addressLine1,
    AddressLine2 = addressLine2,
    BirthDate = birthDate,
    City = city,
    DependentID = dependentID,
    DependentSSN = dependentSSN,
    FirstName = firstName,
    FlexAcctIds = flexAcctIds,
    FullTimeStudent = fullTimeStudent,
    Gender = gender,
    LastName = lastName,
    MiddleInitial = middleInitial,
    Phone = phone,
    Relationship = relationship,
    ShippingAddressCity = shippingAddressCity,
    ShippingAddressLine1 = shippingAddressLine1,
    ShippingAddressLine2 = shippingAddressLine2,
    ShippingAddressState = shippingAddressState,
    ShippingAddressZip = shippingAddressZip,
    State = state,
    Zip = zip,
    Country = country,
    ShippingAddressCountry = shippingAddressCountry,
)
