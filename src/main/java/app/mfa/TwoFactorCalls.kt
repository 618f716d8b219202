/*
 * Adapters that let the two-factor screens use their own names. They cover property aliases over
 * generated bindings, navigation helpers that pass options on to the navigation library, and a
 * LoadableRequest.observe whose listener names map one to one onto onSuccess, onLoading, onLoaded
 * and onError. Nothing here holds state; each alias reads the binding at the moment it is called.
 * The call in navigateTo resolves to the imported app.common.navigateWithOptions extension, not to
 * the four-argument navigateWithOptions below. That function instead finds the NavController
 * through NavHostFragment and navigates with a ready NavOptions.
 */
package app.mfa

import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import app.common.LoadableRequest
import app.common.navigateWithOptions
import app.databinding.ChecklistBinding
import com.zenrador.fismobile.api.exception.ApiException

/** The code delivery choice's progress bar. */
internal val ChecklistBinding.progressBar: ProgressBar get() = progress

/** Navigates with the given options (pop-up rules) on top of the defaults. */
internal fun Fragment.navigateTo(actionId: Int, args: Bundle?, options: (NavOptions.Builder) -> Unit) =
    navigateWithOptions(actionId, args, options)

/** Pops up to the destination before navigating (states are not saved with this navigation version). */
internal fun NavOptions.Builder.popUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean): NavOptions.Builder =
    setPopUpTo(destinationId, inclusive)

/** LoadableRequest.observe with the listener names of the two-factor screens. */
internal fun <T> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccessListener: ((T) -> Unit)? = null,
    showLoadingIndicatorListener: (() -> Unit)? = null,
    dismissLoadingIndicatorListener: (() -> Unit)? = null,
    onErrorListener: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccessListener, onLoading = showLoadingIndicatorListener,
    onLoaded = dismissLoadingIndicatorListener, onError = onErrorListener)

/** The code entry views of fragment_two_fa_verification_confirmation under the names the screen uses. */
internal val app.databinding.SignUpContentBinding.signupVerificationTitle: com.zenrador.fismobile.view.TitledLinearLayout get() = sectionLayout
/**
 * These aliases return the binding's own generated fields, so the screen's names can differ from
 * the layout's ids without a second view lookup.
 */
internal val app.databinding.SignUpContentBinding.emailCode: android.widget.TextView get() = titleView
internal val app.databinding.SignUpContentBinding.codeHint: android.widget.TextView get() = subtitleView
internal val app.databinding.SignUpContentBinding.resendCode: android.widget.Button get() = nextButton
internal val app.databinding.SignUpContentBinding.nffVerify: android.widget.Button get() = actionButton
/**
 * Only VerificationCodeBinding has these views; on any other binding the alias is null.
 */
internal val app.databinding.SignUpContentBinding.errorView: android.widget.TextView? get() = (this as? app.databinding.VerificationCodeBinding)?.errorView
internal val app.databinding.SignUpContentBinding.imgBack: android.widget.ImageView? get() = (this as? app.databinding.VerificationCodeBinding)?.imgBack
/**
 * Reads give null unless the binding is a VerificationCodeBinding, but the setter goes through
 * setViewModel on any binding.
 */
internal var app.databinding.SignUpContentBinding.viewModel: signup.viewmodel.SignupDeliveryOptionsViewModel?
    get() = (this as? app.databinding.VerificationCodeBinding)?.viewModel
    set(value) = setViewModel(value)

/** Navigates with ready-made options. */
internal fun navigateWithOptions(fragment: Fragment, destination: Int, args: Bundle?, options: NavOptions) =
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(destination, args, options)
