/*
 * 401, 403 and 500 are HTTP statuses, while the four- and five-digit codes are not.
 */
package com.zenrador.fismobile.api.util

const val HTTP_STATUS_UNAUTHORIZED = 401
const val HTTP_STATUS_FORBIDDEN = 403
const val HTTP_STATUS_SESSION_TIME_OUT_ERROR = 1204
const val USER_EXISTS_CODE = 12046
const val PASSWORD_MUST_BE_CHANGED = 12049
const val HTTP_STATUS_INTERNAL_SERVER_ERROR = 500
