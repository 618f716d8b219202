/*
 * Lets the medicine cabinet screens call the shared app helpers under their own names. The helpers
 * cover a Koin view model shared through a given store owner, LoadableRequest observation with
 * renamed handlers, a long toast that treats null as empty text, and a styled container label.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.common.LoadableRequest
import app.dialog.DialogHelper
import app.ui.LabeledContainer
import com.zenrador.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The view model held by the store that [owner] gives (the medicine cabinet graph's entry). */
inline fun <reified T : ViewModel> Fragment.fismobileViewModel(noinline owner: () -> ViewModelStoreOwner): Lazy<T> =
    sharedViewModel(T::class, null, owner, null)

/** [LoadableRequest.observe] under the handler names the medicine cabinet screens use. */
fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onResult: ((data: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((error: ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onResult, onLoading = onLoading, onLoaded = onComplete, onError = onError)

/** Shows [message] in a long toast. */
fun longToast(fragment: Fragment, message: String?) = DialogHelper.showToast(fragment, message.orEmpty(), Toast.LENGTH_LONG)

/** Shows [label] (with its spans) as the container's label. */
fun LabeledContainer.setSpannableLabel(label: CharSequence) {
    // If the container has no label view, nothing is set. The CharSequence keeps its spans, which
    // a String would lose.
    labeledContainerLabel?.text = label
}
