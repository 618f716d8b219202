/*
 * Carries four non-null identifier strings and a transfer amount for submission.
 */
package com.zenrador.fismobile.api.model

data class ApiDevenirSubmitParamss
(

        val EmployeeId:String,
        val EmprId:String,
        val FlexAcctId:String,
        val TpaId:String,
        val TransferAmount:Double
)
