/*
 * Action names in an analyze response; unrecognised names are parsed as NONE.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeActionName {
    NONE,
    QUESTION,
    OTP_EMAIL,
    OOB_SMS,
    COLLECT,
    BLOCK
}
