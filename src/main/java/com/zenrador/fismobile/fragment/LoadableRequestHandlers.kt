package com.zenrador.fismobile.fragment

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the handler names the find location screen uses. */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    successHandler: ((data: T) -> Unit)? = null,
    loadingHandler: (() -> Unit)? = null,
    completionHandler: (() -> Unit)? = null,
    errorCallback: ((error: ApiException) -> Unit)? = null
) = observe(owner, onSuccess = successHandler, onLoading = loadingHandler, onLoaded = completionHandler, onError = errorCallback)
