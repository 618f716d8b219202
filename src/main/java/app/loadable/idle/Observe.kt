@file:JvmName("ObserveIdle")

package app.loadable.idle

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/**
 * LoadableRequest.observe under the parameter names some screens call it with (onSuccess, onLoading,
 * onIdle, onError); the callbacks go on to the member unchanged.
 */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onIdle: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null,
) = observe(owner, onSuccess, onLoading, onIdle, onError)
