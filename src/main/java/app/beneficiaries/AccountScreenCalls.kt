/*
 * Thin wrappers that give the account screens their own names for UI helpers, loading indicator
 * state, spinner control and error messages. Each one delegates to UiExtensionsKt, the indicator's
 * own fields, the base activity or ErrorMessages, and adds no logic beyond choosing defaults.
 */
package app.beneficiaries

import android.view.View
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.common.UiExtensionsKt
import com.zenrador.fismobile.view.AnimatedLoadingIndicator

/*
 * Calls the account screens make under names of their own, over what the app's classes hold.
 */

/** The base activity that hosts this fragment, read as a property. */
val Fragment.requireBaseActivityFromFragment get() = UiExtensionsKt.requireBaseActivityFromFragment(this)

/** Shows the view. */
fun View.setVisible() = UiExtensionsKt.show(this)

/** Whether the indicator runs its animation. */
var AnimatedLoadingIndicator.isAnimating: Boolean
    get() = animationEnabled
    set(value) {
        // Writes straight through to animationEnabled, so reading isAnimating always reports that
        // same flag.
        animationEnabled = value
    }

/** The indicator's animated image. */
val AnimatedLoadingIndicator.animatedDrawable: AnimatedVectorDrawableCompat?
    get() = drawable as? AnimatedVectorDrawableCompat

/**
 * The spinner while a request of the screen loads; requests that start together (the page's
 * primary and contingent beneficiaries) share the one that is already on its way.
 */
fun app.base.BaseBindingActivity<*>.setupLoadingCallback() {
    // The spinner is shown only when no loading dialog exists, so a second call while one is
    // showing does nothing and overlapping loads keep a single dialog.
    if (loadingDialog == null) showSpinner()
}

/** Hides the spinner when the request ends, to let the user retry. */
fun app.base.BaseBindingActivity<*>.setupRetryCallback() = hideSpinner()

/**
 * [app.fragment.ErrorMessages] with the parameter names the beneficiaries screen calls it by: shows
 * the error on the activity and returns the prefix with the error appended, for the log.
 */
object AccountErrorMessages {
    // The callback defaults to null and the cause defaults to the exception itself, so a caller
    // can pass just the activity, the exception and the prefix.
    fun appendError(
        activity: app.base.BaseBindingActivity<*>,
        exception: com.zenrador.fismobile.api.exception.ApiException,
        callback: ((Int) -> Unit)? = null,
        messagePrefix: String,
        cause: com.zenrador.fismobile.api.exception.ApiException = exception
    ): String = app.fragment.ErrorMessages.appendError(activity, exception, callback, messagePrefix, cause)

    /** The same, with the prefix and the error appended named as the account list names them. */
    fun appendError(
        activity: app.base.BaseBindingActivity<*>,
        exception: com.zenrador.fismobile.api.exception.ApiException,
        errorPrefix: String,
        error: com.zenrador.fismobile.api.exception.ApiException
    ): String = app.fragment.ErrorMessages.appendError(activity, exception, null, errorPrefix, error)
}

