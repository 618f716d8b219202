package com.zenrador.fismobile.fragment.signup

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/*
 * LoadableRequest.observe under the parameter names that the sign-up screens use: each form
 * passes its callbacks on unchanged (success, loading started, loading ended, error).
 */

internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onShowLoadingIndicator: (() -> Unit)? = null,
    onDismissLoadingIndicator: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccess, onLoading = onShowLoadingIndicator, onLoaded = onDismissLoadingIndicator, onError = onError)
