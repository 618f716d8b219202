/*
 * Only kind 16 does anything; any other kind ignores the click. For kind 16 the target is cast to
 * TwoFactorVerificationFragment, so any other target throws a ClassCastException.
 */
package app.listeners

import android.view.View
import app.mfa.TwoFactorVerificationFragment
import signup.viewmodel.DeliveryMethod2
import signup.viewmodel.SignupDeliveryOptionsViewModel

/**
 * Click actions that read the code delivery choice (kind 16: the two-factor screen's send button).
 * The chosen box (codeTrigger) picks the channel: 0 the e-mail address, 1 and up the phone numbers
 * in their order; the code goes out through the screen's view model, whose answer moves the
 * screen on.
 */
class ViewStateClickListener(
    private val kind: Int,
    private val viewState: SignupDeliveryOptionsViewModel,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            16 -> {
                val fragment = target as TwoFactorVerificationFragment
                // The box index: 0 is the e-mail box, and n is the n-th phone number.
                val trigger = viewState.codeTrigger.get()
                val email = viewState.emailAddress.get()
                // E-mail is used only when its box is chosen and an address is present. Box 0 with
                // a blank address falls through to the phone branch, where index -1 finds no
                // number.
                if (trigger == 0 && !email.isNullOrBlank()) {
                    viewState.deliveryOption = DeliveryMethod2.EMAIL
                    fragment.viewModel.generateOtpCode(email)
                } else {
                    // getOrNull stops out-of-range boxes from throwing: box 2 picks the second
                    // number, while box 3 with only two numbers gives null.
                    val phone = viewState.phoneNumbers.get()?.getOrNull(trigger - 1)
                    // Nothing is sent while no box with a contact is chosen.
                    if (!phone.isNullOrBlank()) {
                        viewState.deliveryOption = DeliveryMethod2.SMS
                        viewState.selectedPhone.set(phone)
                        fragment.viewModel.generateSmsCode(phone)
                    }
                }
            }
        }
    }
}
