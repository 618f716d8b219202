package com.zenrador.fismobile.repository.model.signup

import com.zenrador.fismobile.api.model.ApiRegUserInfo

/**
 * Maps API field names onto RegUserInfo, e.g. DOB to dob, SSN to ssn and mobileNum to
 * mobileNumber; every other field passes through unchanged.
 */
fun ApiRegUserInfo.toRegUserInfo() =
    RegUserInfo(
        address = address,
        city = city,
        country = country,
        dob = DOB,
        email = email,
        employeeId = employeeId,
        employerId = employerId,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        mobileNumber = mobileNum,
        phone = phone,
        ssn = SSN,
        tpaId = tpaId,
        state = state,
        zipCode = zipCode,
        status = status
    )
