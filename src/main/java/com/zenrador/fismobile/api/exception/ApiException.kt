/*
 * IOException carrying a server ApiErrorResponse, whose description becomes the message; plain
 * strings get wrapped.
 */
package com.zenrador.fismobile.api.exception

import com.zenrador.fismobile.api.model.ApiErrorResponse
import java.io.IOException

class ApiException(val errorResponse: ApiErrorResponse) : IOException(errorResponse.description) {
    constructor(message: String) : this(ApiErrorResponse(message))
}
