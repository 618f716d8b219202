/*
 * Code-entry step of the bill-pay two-factor flow. It reuses TwoFaConfirmationFragment with an
 * activity-shared TwoFaViewModel, so it sees the delivery option chosen on the previous screen.
 */
package com.zenrador.fismobile.fragment.billpay

import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.mfa.TwoFaConfirmationFragment
import profile.TwoFaViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PaymentEnterCodeFragment : TwoFaConfirmationFragment() {

    private val viewModel3: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel2: TwoFaViewModel get() = viewModel3

    /**
     * Opens the withdrawal account editor unless it is already the current destination.
     */
    override fun onVerificationSuccess() {
        requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.bill_pay_edit_withdrawal_account)
    }

    /**
     * After the base reset, goes back to the delivery-selection screen so the flow starts again
     * there.
     */
    override fun restartMfaFlow() {
        super.restartMfaFlow()
        popBackStackTo(R.id.payment_2fa_select_code_delivery_fragment, this, true)
    }
}
