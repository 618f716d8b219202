/*
 * Ties the collection of a state flow to an owner's lifecycle scope and calls onLoaded once for
 * every value it collects.
 */
package com.zenrador.fismobile.fragment.notifications

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Follows the opportunities summary while the owner lives: the summary is loaded elsewhere (on
 * refresh), so each summary that arrives counts as loaded; a failed load keeps the last summary
 * and reports nothing here.
 */
fun <T> StateFlow<T>.observe(
    owner: LifecycleOwner,
    onLoading: () -> Unit,
    onLoaded: () -> Unit,
    onFailure: (ApiException) -> Unit,
) {
    owner.lifecycleScope.launch {
        // A StateFlow emits its current value first, so onLoaded runs at once and then again for
        // each new value that differs from the last; collection ends when the owner's lifecycle
        // scope is cancelled.
        collect { onLoaded() }
    }
}
