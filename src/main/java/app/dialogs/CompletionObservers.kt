package app.dialogs

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Observes a request that only completes or fails (onboarding's completion): in progress, completed, failed. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onInProgress: () -> Unit,
    onCompleted: (T) -> Unit,
    onFailed: (ApiException) -> Unit
) = observe(owner, onSuccess = onCompleted, onLoading = onInProgress, onError = onFailed)

/** LoadableRequest.observe as the sign-up's code confirmation names its callbacks. */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onShowLoading: (() -> Unit)? = null,
    onHideLoading: (() -> Unit)? = null,
    onFail: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccess, onLoading = onShowLoading, onLoaded = onHideLoading, onError = onFail)
