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
