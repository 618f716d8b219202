@file:JvmName("ObserveStartEnd")

package app.loadable.startend

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/**
 * LoadableRequest.observe under the parameter names some screens call it with (success, startAction,
 * endAction, error); the callbacks go on to the member unchanged.
 */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    success: ((data: T) -> Unit)? = null,
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null,
    error: ((error: ApiException) -> Unit)? = null,
) = observe(owner, success, startAction, endAction, error)
