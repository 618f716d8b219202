package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import com.zenrador.fismobile.repository.model.reimbursement.reimbursementMethodFromInt

/**
 * The employee record as the profile screens show it; missing text becomes "" and missing codes
 * their UNSPECIFIED/UNKNOWN/NONE value. isSelf tells whether the record is the signed-in user's own;
 * the profile is built the same way for both.
 */
fun ApiEmployeeResponse.toProfile(employerId: String, employeeId: String, isSelf: Boolean) = ProfileUser(
    firstName = FirstName.orEmpty(),
    middleInitial = MiddleInitial.orEmpty(),
    lastName = LastName.orEmpty(),
    birthDate = BirthDate,
    gender = GenderEnum.fromInt(Gender),
    email = Email.orEmpty(),
    reimbursementMethod = reimbursementMethodFromInt(ReimbursementMethod),
    employerName = EmployerName.orEmpty(),
    employerId = employerId,
    employeeId = employeeId,
    employeeStatus = CardholderStatusEnum.fromInt(EmployeeStatus),
    phone = Phone.orEmpty(),
    country = Country.orEmpty(),
    state = State.orEmpty(),
    city = City.orEmpty(),
    addressLine1 = AddressLine1.orEmpty(),
    addressLine2 = AddressLine2.orEmpty(),
    zip = Zip.orEmpty(),
    shippingAddressCountry = ShippingAddressCountry.orEmpty(),
    shippingAddressState = ShippingAddressState.orEmpty(),
    shippingAddressCity = ShippingAddressCity.orEmpty(),
    shippingAddressLine1 = ShippingAddressLine1.orEmpty(),
    shippingAddressLine2 = ShippingAddressLine2.orEmpty(),
    shippingAddressZip = ShippingAddressZip.orEmpty(),
    bankAcctValStatus = BankAccountValidationStatus.fromInt(BankAcctValStatus),
    bankAcctValStatusDesc = BankAcctValStatusDesc,
    bankName = BankName.orEmpty(),
    bankAccountNumber = BankAccountNumber.orEmpty(),
    bankRoutingNumber = BankRoutingNumber.orEmpty(),
    bankAccountType = AccountType.fromInt(BankAccountTypeCode),
    reimbursementMethodList = ReimbursementMethodList.orEmpty().map { reimbursementMethodFromInt(it.ReimbursementMethod) },
    mobileNumber = MobileNumber.orEmpty()
)
