/*
 * Both search bindings get the same two names, searchDrug and detailsList; Kotlin picks the getter
 * by the receiver's static type, so each screen reads its own binding's views. The observe wrapper
 * only renames the handlers and passes them by name to LoadableRequest.observe; each one is
 * optional and stays null when not given.
 */
package com.zenrador.fismobile.fragment.drugs

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListBinding2
import app.databinding.SearchListBinding
import com.zenrador.fismobile.view.SearchEditText

/** The drug type list's search field and list, as the drug search screens name them. */
val SearchListBinding.searchDrug: SearchEditText get() = searchInput
val SearchListBinding.detailsList: RecyclerView get() = recyclerView

/** The drug type details' search field and list. */
val SearchListBinding2.searchDrug: SearchEditText get() = searchEditText
val SearchListBinding2.detailsList: RecyclerView get() = list

/** [LoadableRequest.observe] under the handler names the drug search uses. */
fun <T> app.common.LoadableRequest<T>.observe(
    owner: androidx.lifecycle.LifecycleOwner,
    data: ((data: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    message: ((error: com.zenrador.fismobile.api.exception.ApiException) -> Unit)? = null
) = observe(owner, onSuccess = data, onLoading = onLoading, onLoaded = onLoaded, onError = message)
