/*
 * Turns the API's registration user record into the repository's RegUserInfo.
 */
package com.zenrador.fismobile.repository.model.signup

import com.zenrador.fismobile.api.model.ApiRegUserInfo

/**
 * Each field is copied one to one under its new name, with no checks or reformatting.
 */
fun ApiRegUserInfo.toRegUserInfo() =
    RegUserInfo(
        address = Address,
        city = City,
        country = Country,
        DOB = DOB,
        email = Email,
        employeeId = EmployeeId,
        employerId = EmployerId,
        firstName = FirstName,
        lastName = LastName,
        middleName = MiddleName,
        mobileNum = MobileNum,
        phone = Phone,
        SSN = SSN,
        tpaId = TpaId,
        state = State,
        zipCode = ZipCode,
        status = Status
    )
