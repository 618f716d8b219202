package signup.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** LoadableRequest.observe as the sign-up confirmation names its callbacks (success, loading, complete, error). */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccess, onLoading = onLoading, onLoaded = onComplete, onError = onError)
