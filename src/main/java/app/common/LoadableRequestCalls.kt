/*
 * Gives LoadableRequest.observe the other names and parameter names the screens call it by, so
 * each screen can pass its callbacks by name. Every variant forwards its four callbacks in the
 * same order: data, loading start, loading end, error. Any of them may be null, and none of the
 * variants changes what observe does with the request.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import com.zenrador.fismobile.api.exception.ApiException

/** The names and parameter names the screens use for [LoadableRequest.observe]. */
fun <T> LoadableRequest<T>.observeRequest(owner: LifecycleOwner, onSuccess: ((data: T) -> Unit)? = null, onLoading: (() -> Unit)? = null,
                                          onLoaded: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onSuccess, onLoading, onLoaded, onError)

/**
 * Same order as observeRequest: onLoading when loading starts, onLoaded when it ends.
 */
fun <T> LoadableRequest<T>.observeData(owner: LifecycleOwner, onSuccess: ((data: T) -> Unit)? = null, onLoading: (() -> Unit)? = null,
                                       onLoaded: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onSuccess, onLoading, onLoaded, onError)

/**
 * onData takes the result, and onFinish is the loading-end callback.
 */
fun <T> LoadableRequest<T>.observeState(owner: LifecycleOwner, onData: ((data: T) -> Unit)? = null, onLoading: (() -> Unit)? = null,
                                        onFinish: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onData, onLoading, onFinish, onError)

/**
 * onBegin and onEnd map to the loading start and end callbacks, and onResult to the data.
 */
fun <T> LoadableRequest<T>.observeResult(owner: LifecycleOwner, onResult: ((data: T) -> Unit)? = null, onBegin: (() -> Unit)? = null,
                                         onEnd: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onResult, onBegin, onEnd, onError)

/** observe under the parameter names the profile's withdrawal account screen uses (progress, completion). */
fun <T> LoadableRequest<T>.observe(owner: LifecycleOwner, onSuccess: ((data: T) -> Unit)? = null, onProgress: (() -> Unit)? = null,
                                   onComplete: (() -> Unit)? = null, onError: ((error: ApiException) -> Unit)? = null) =
    observe(owner, onSuccess, onProgress, onComplete, onError)
