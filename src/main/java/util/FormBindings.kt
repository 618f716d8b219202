package util

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import app.common.FormViewModel
import app.common.LoadableRequest
import com.zenrador.fismobile.api.exception.ApiException

/** Binds the form field to the edit text (FormViewModel.bindText: validators, value). */
fun FormViewModel<*>.binds(editText: EditText?) = FormViewModel.bindText(this, editText)

/** LoadableRequest.observe under the parameter names the HSA contribution account form uses. */
fun <T> LoadableRequest<T>.dispatches(owner: LifecycleOwner, onSuccess: ((T) -> Unit)? = null, onLoading: (() -> Unit)? = null,
                                      onLoaded: (() -> Unit)? = null, onFailure: ((ApiException) -> Unit)? = null) =
    observe(owner, onSuccess, onLoading, onLoaded, onFailure)

/** LoadableRequest.observe (result, start, end, error), as the HSA contribution account form calls it. */
fun <T> LoadableRequest<T>.handle(owner: LifecycleOwner, onSuccess: ((T) -> Unit)?, onLoading: (() -> Unit)?,
                                  onLoaded: (() -> Unit)?, onFailure: ((ApiException) -> Unit)?) =
    observe(owner, onSuccess, onLoading, onLoaded, onFailure)
