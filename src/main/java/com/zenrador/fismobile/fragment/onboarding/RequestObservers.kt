package com.zenrador.fismobile.fragment.onboarding

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** LoadableRequest.observe with the owner named as the onboarding pages name it. */
internal fun <T> LoadableRequest<T>.observe(
    lifecycleOwner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(lifecycleOwner, onSuccess = onSuccess, onLoading = onLoading, onLoaded = onCompleted, onError = onError)
