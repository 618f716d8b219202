/*
 * Shows the repayment amount for confirmation and submits the repayment through the action button,
 * using a RepaymentViewModel that is shared at activity scope with the success screen. The view
 * model's transactionEvents drive the screen: success navigates to the success fragment, loading
 * and loaded show and hide the activity spinner, and errors are logged. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.norvelio

import app.beneficiaries.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ActionBinding
import app.fragment.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.norvelio.coroutines.RepaymentViewModel
import app.parallel.MoneyFormats

class NorveLioPayPreviewFragment : Fragment() {

    /**
     * Non-null only while the view exists, so later code reaches views through safe calls.
     */
    private var binding: ActionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ActionBinding =
            ActionBinding.inflate(inflater, container, false).also { this.binding = it }
        // Reading viewModel here triggers its lazy lookup, which needs the fragment attached to an
        // activity.
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The amount is formatted once when the view is created; this text is not observed, so it
        // does not follow later changes to amountState.
        binding?.titleText?.text = MoneyFormats.plainCurrencyFormat.format(viewModel.amountState.getPaymentAmount())

        binding?.actionButton?.setOnClickListener(ActionClickListener(this, 22))

        // Bound method references capture the activity returned at registration time. Observing
        // with viewLifecycleOwner ends callbacks when the view is destroyed.
        viewModel.transactionEvents.observe(
            viewLifecycleOwner,
            onSuccess = {
                navigateTo(R.id.online_repayment_pay_success_fragment)
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null, "Error submit repayment: ", it)
                )
            }
        )
    }

    override fun onDestroyView() {
        // Dropping the binding lets views be released while the fragment instance survives on the
        // back stack.
        binding = null
        super.onDestroyView()
    }


    companion object {
        const val defaultSelection: Int = 0
    }

    /**
     * Property that lazily initializes the ViewModel for the fragment.
     */
    val viewModel: RepaymentViewModel by lazy {
        // Use the associated activity as the ViewModelStoreOwner.
        getSharedViewModel(RepaymentViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
}
