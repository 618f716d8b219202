@file:JvmName("ObserveSpinner")

package app.loadable.spinner

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/**
 * LoadableRequest.observe under the parameter names some screens call it with (onSuccess, showSpinner,
 * hideSpinner, onError); the callbacks go on to the member unchanged.
 */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)? = null,
    showSpinner: (() -> Unit)? = null,
    hideSpinner: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null,
) = observe(owner, onSuccess, showSpinner, hideSpinner, onError)
