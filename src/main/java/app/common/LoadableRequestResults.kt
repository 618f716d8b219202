package app.common

import androidx.lifecycle.LifecycleOwner
import com.zenrador.fismobile.api.exception.ApiException

/** [LoadableRequest.observe] under the name the savings and pharmacy search screens use. */
fun <T> LoadableRequest<T>.observeForResult(
    owner: LifecycleOwner,
    onSuccess: ((data: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null
) = observe(owner, onSuccess, onLoading, onLoaded, onError)
