/*
 * Each route object is a NavOptions.Builder step that sets where a navigation pops up to, and
 * INSTANCE returns the object itself. RestartSignUpAction posts a restartMfaFlow result, then pops
 * back to the verification screen if it can reach it and otherwise does a plain pop.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.common.UiExtensionsKt
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

/*
 * The back stack rules of the sign-up's exits from the code confirmation (NavOptions builders,
 * as the mfa screens' NavBuilderCodeDelivery ones).
 */

/** The code is confirmed: on to the credentials, without the code screens beneath. */
object SignupCredentialsRoute : (NavOptions.Builder) -> Unit {
    val INSTANCE get() = this
    override fun invoke(builder: NavOptions.Builder) {
        // With inclusive set to true, the verification screen is removed too, so pressing back
        // from the credentials skips the code screens.
        builder.setPopUpTo(R.id.sign_up_verification_fragment, true)
    }
}

/** The primary flow starts over at the employee screen, keeping the sign-up graph (and its form). */
object SignupEmployeeRoute : (NavOptions.Builder) -> Unit {
    val INSTANCE get() = this
    override fun invoke(builder: NavOptions.Builder) {
        // With inclusive set to false, the sign-up graph's entry stays, so the view model scoped
        // to it survives.
        builder.setPopUpTo(R.id.sign_up_graph, false)
    }
}

/** The modified flow can't go on: unable to register, above the TPA blocking modal. */
object ModifiedSignupRoute : (NavOptions.Builder) -> Unit {
    val INSTANCE get() = this
    override fun invoke(builder: NavOptions.Builder) {
        // With inclusive set to false, the TPA blocking modal stays beneath the new screen.
        builder.setPopUpTo(R.id.no_tpa_blocking_modal, false)
    }
}

/** A resend the server didn't take: unable to register, keeping the sign-up graph beneath. */
object UnableToRegisterRoute : (NavOptions.Builder) -> Unit {
    val INSTANCE get() = this
    override fun invoke(builder: NavOptions.Builder) {
        builder.setPopUpTo(R.id.sign_up_graph, false)
    }
}

/**
 * Restarts the verification from the code confirmation: the verification screen is told to start
 * over and the code screens are popped (as SignUpVerificationConfirmationRestartFlow does).
 */
class RestartSignUpAction(private val fragment: Fragment) : (Int) -> Any? {
    override fun invoke(action: Int): Any? {
        app.common.setResult(androidx.core.os.bundleOf("restartMfaFlow" to true), fragment)
        // canNavigateTo chooses the pop: if the verification screen can't be reached, the plain
        // popBackStack runs instead.
        if (UiExtensionsKt.canNavigateTo(fragment, R.id.sign_up_verification_fragment)) {
            UiExtensionsKt.popBackStackTo(R.id.sign_up_verification_fragment, fragment, true)
        } else {
            UiExtensionsKt.popBackStack(fragment)
        }
        // Returns Unit whichever pop ran, unlike RestartSignUpListener, which returns the pop's
        // Boolean.
        return Unit
    }
}

/** The send-code response's RSA id (its transaction key for the code check). */
internal val RegistrationSendCodeResponse.rsaId: String? get() = RSAId
