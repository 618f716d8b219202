@file:JvmName("SpinnerObservers")

package app.ui

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/**
 * [LoadableRequest.observe] under the parameter names the home and account screens use: the
 * activity's spinner shows while the request loads and hides when it ends; onFail is the error
 * callback's other name.
 */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)? = null,
    showSpinner: (() -> Unit)? = null,
    hideSpinner: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null,
    onFail: ((error: ApiException) -> Unit)? = null
) = observe(owner, onSuccess, showSpinner, hideSpinner, onError ?: onFail)

/** [LoadableRequest.observe] with the loading callbacks named onStart and onFinish. */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null
) = observe(owner, onSuccess, onStart, onFinish, onError)
