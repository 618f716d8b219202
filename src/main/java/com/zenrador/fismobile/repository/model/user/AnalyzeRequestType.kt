/*
 * Kinds of analyze request, each carrying its integer code in type.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeRequestType(val type: Int) {
    LOGIN(1),
    REGISTER(3),
    UPDATE(4),
    CREATE_USER(5),
    FORGOT_PASSWORD(21),
    ACCOUNT_UNLOCK(38)
}
