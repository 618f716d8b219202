package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import h8.findNavController
import app.mfa.TwoFactorVerificationFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod

class SelectCodeDeliveryFragment : TwoFactorVerificationFragment() {
  private val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }

  override val viewModel2: TwoFaViewModel get() = viewModel

  override fun selectCodeDelivery(verificationType: DeliveryMethod) {
    // Only SMS and EMAIL can carry a code; any other method throws IllegalArgumentException before
    // state changes.
    require(verificationType in listOf(DeliveryMethod.SMS, DeliveryMethod.EMAIL)) {
      "Invalid VerificationType $verificationType"
    }
    // Stored in the activity-scoped view model so the code entry screen can read the chosen
    // method.
    viewModel.viewState.deliveryMethod = verificationType
    findNavController().navigate(R.id.two_factor_enter_code_action, null, null)
  }
}
