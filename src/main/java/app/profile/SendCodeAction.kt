/*
 * Re-sends a two-factor code by the channel of the view model's last request and returns the
 * service's response.
 */
package app.profile

import profile.TwoFaViewModel

import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import app.common.TextUtils2.trimmedText
import app.common.trimmedText

class SendCodeAction(
    private val viewModel: TwoFaViewModel
) {
    /** The click handlers pass a continuation slot as well; it is not used. */
    constructor(viewModel: TwoFaViewModel, continuation: Any?) : this(viewModel)

    /**
     * Email uses verifyTwoFa and SMS uses verifyTwoFaOtp, both with the trimmed username and the
     * mobile number, or an empty string if that is null. If there is no last request, or it has
     * any other channel, ERROR is returned and no service call is made.
     */
    suspend operator fun invoke(): TwoFaResponse = when (viewModel.lastRequest?.channel) {
        null -> TwoFaResponse.ERROR

        TwoFaViewModel.DeliveryChannel.EMAIL -> with(viewModel) {
            twoFaService.verifyTwoFa(
                viewState.username.trimmedText(),
                viewState.mobileNumber.get().orEmpty()
            )
        }

        TwoFaViewModel.DeliveryChannel.SMS -> with(viewModel) {
            twoFaService.verifyTwoFaOtp(
                viewState.username.trimmedText(),
                viewState.mobileNumber.get().orEmpty()
            )
        }

        else -> TwoFaResponse.ERROR
    }
}
