/*
 * Create-user result details; every field is nullable, so any may be absent.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateUserAction(
    val ActionCode: String?,
    val ActionName: Int?,
    val FakeUserPhrase: Any?,
    val FakeUserSelectImage: ApiSelectImage?,
    val IsRSAEnabled: Boolean?,
    val UserExist: Boolean?
)
