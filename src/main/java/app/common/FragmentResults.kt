/*
 * Passes a result bundle between screens through the parent fragment manager under one fixed key,
 * so a newer result replaces one that has not yet been delivered.
 */
@file:JvmName("FragmentResults")

package app.common

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Request key of the result a screen leaves for the one below it on the back stack (it carries
 * "restartMfaFlow").
 */
const val FRAGMENT_RESULT_KEY = "fragmentResult"

fun setResult(result: Bundle, fragment: Fragment) {
    // A result set before any listener exists is held, and it is delivered once a listener
    // registers for the key.
    fragment.parentFragmentManager.setFragmentResult(FRAGMENT_RESULT_KEY, result)
}

/**
 * The listener stays registered while the fragment's lifecycle is not destroyed.
 */
fun setResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
    fragment.parentFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_KEY, fragment) { key, bundle ->
        listener(key, bundle)
    }
}
