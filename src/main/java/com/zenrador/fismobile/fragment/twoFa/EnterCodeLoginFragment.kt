/*
 * Handles code entry for the login variant of two-factor. On success it navigates to requestCode
 * from the shared TwoFaViewModel. When there is none, it hands the trimmed username and its
 * validity flag from the shared LoginViewModel to the login activity. Both view models are scoped
 * to the activity, so they carry values set on earlier screens.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import app.mfa.TwoFaConfirmationFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireLoginActivity
import app.common.TextUtils2.trimmedText
import app.login3.LoginViewModel

class EnterCodeLoginFragment : TwoFaConfirmationFragment() {
  private val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }
  private val signInViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }
  override val viewModel2: TwoFaViewModel get() = viewModel
  override fun onVerificationSuccess() {
    val code = viewModel2.requestCode
    if (code != null) {
      requireBaseActivityFromFragment(this).navigateIfNotCurrent(code)
    } else {
      // With no request code, success resumes login instead, and requireLoginActivity expects the
      // host to be the login activity.
      val login = requireLoginActivity(this)
      login.handleLogin(
        trimmedText(signInViewModel.userNameInput),
        signInViewModel.userNameValid.get()
      )
    }
  }

  override fun restartMfaFlow() {
    super.restartMfaFlow()
    popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
  }
}
