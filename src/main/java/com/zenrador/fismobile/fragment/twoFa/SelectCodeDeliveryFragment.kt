/*
 * Handles the selection step of the two-factor flow. It saves the chosen delivery method in the
 * shared view model's view state, then navigates to code entry, where later screens read that
 * state from the same activity-scoped instance.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import androidx.navigation.fragment.findNavController
import app.mfa.TwoFactorVerificationFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel
import signup.viewmodel.DeliveryMethod2

class SelectCodeDeliveryFragment : TwoFactorVerificationFragment() {
  private val sharedViewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }

  override val viewModel: TwoFaViewModel get() = sharedViewModel

  override fun selectCodeDelivery(verificationType: DeliveryMethod2) {
    // Only SMS and EMAIL pass. Any other value throws IllegalArgumentException before anything is
    // saved or navigated.
    require(verificationType in listOf(DeliveryMethod2.SMS, DeliveryMethod2.EMAIL)) {
      "Invalid VerificationType $verificationType"
    }
    viewModel.viewState.savedDeliveryOption = verificationType
    findNavController().navigate(R.id.two_factor_enter_code_action, null, null)
  }
}
