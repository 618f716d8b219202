package app.signup

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** LoadableRequest.observe as the security questions screen names its callbacks (result, load, complete, error). */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onResult: ((T) -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onResult, onLoading = onLoad, onLoaded = complete, onError = onError)
