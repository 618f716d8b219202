/*
 * Finishes code entry in the two-factor flow. After a successful check, it navigates to
 * requestCode from the activity-shared TwoFaViewModel, and a restart unwinds to delivery
 * selection. The shared pendingVerification flag decides whether delivery selection stays on the
 * back stack.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import app.mfa.TwoFaConfirmationFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment

class EnterCodeFragment : TwoFaConfirmationFragment() {
  // View model shared with the host activity
  private val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }

  override val viewModel2: TwoFaViewModel
    get() = viewModel

  override fun onVerificationSuccess() {
    val requestCode = viewModel2.requestCode
    if (requestCode != null) {
      val code = requestCode.toInt()
      when {
        // The flag is cleared first, so the next success takes the other branch. This branch keeps
        // delivery selection on the back stack.
        viewModel2.pendingVerification -> {
          viewModel2.pendingVerification = false
          requireBaseActivityFromFragment(this)
            .navigateIfNotCurrent(code)
        }

        else -> {
          // Pops up to and including delivery selection, so going back from the destination skips
          // this flow.
          val activity = requireBaseActivityFromFragment(this)
          activity.navigateIfNotCurrent(
            code,
            options = { builder ->
              builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
            })
        }
      }
    }
  }

  override fun restartMfaFlow() {
    super.restartMfaFlow()
    popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
  }
}
