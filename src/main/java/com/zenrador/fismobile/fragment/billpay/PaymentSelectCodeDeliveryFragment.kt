/*
 * First step of the bill-pay two-factor flow. The chosen delivery method is saved on the
 * activity-shared TwoFaViewModel, then the code-entry screen opens.
 */
package com.zenrador.fismobile.fragment.billpay

import androidx.lifecycle.ViewModelStoreOwner
import app.mfa.TwoFactorVerificationFragment
import profile.TwoFaViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.findNavController
import signup.viewmodel.DeliveryMethod2

class PaymentSelectCodeDeliveryFragment : TwoFactorVerificationFragment() {

    private val twoFaViewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel: TwoFaViewModel get() = twoFaViewModel

    override fun selectCodeDelivery(verificationType: DeliveryMethod2) {
        // Only SMS and EMAIL are accepted. Any other DeliveryMethod2 throws before the state
        // changes or any navigation happens.
        if (verificationType !in listOf(DeliveryMethod2.SMS, DeliveryMethod2.EMAIL)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }
        // Stored on the shared view state so PaymentEnterCodeFragment, which gets the same
        // activity-scoped model, can read it.
        twoFaViewModel.viewState.savedDeliveryOption = verificationType
        findNavController().navigate(R.id.payment_2fa_enter_code_fragment, null, null)
    }
}
