/*
 * Confirmation screen shown after a repayment. It displays the paid amount from the shared
 * RepaymentViewModel's amountState and an HTML confirmation text delivered through dateLabel. Both
 * the Home button and system back lead to home_fragment. A back callback is created in
 * onCreateView, registered against the view lifecycle in onViewCreated and removed in
 * onDestroyView. The dateLabel observer is attached before loadConfirmationText starts loading, so
 * the loading, success and error states of that request reach this screen.
 */
package com.zenrador.fismobile.fragment.norvelio

import app.webview.setPopUpTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setHtmlText
import app.common.setHtmlText
import app.databinding.ActionButtonBinding
import app.fragment.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.norvelio.coroutines.RepaymentViewModel
import app.parallel.MoneyFormats

class NorveLioPaySuccessFragment : Fragment() {

    private var binding: ActionButtonBinding? = null
    /**
     * Recreated with each view, so each view registers its own callback and removes it in
     * onDestroyView.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing true enables the callback at construction, so it intercepts back as soon as it
        // is added to the dispatcher.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove() //remove this callback from the dispatcher
                // Unlike the Home button, back navigates with home_fragment as the inclusive
                // pop-up target and without saving state.
                navigateWithOptions(R.id.home_fragment, null) {
                    it.setPopUpTo(
                        R.id.home_fragment,
                        inclusive = true,
                        saveState = false
                    )
                }
            }
        }

        val binding: ActionButtonBinding =
            ActionButtonBinding.inflate(inflater, container, false).also { this.binding = it }
        // The layout binds only amountState, not the whole view model. Reading viewModel here
        // performs its lazy lookup from the activity.
        binding.setViewModel(viewModel.amountState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying registration to viewLifecycleOwner lets the dispatcher drop the callback when the
        // view is destroyed, in addition to the explicit remove.
        backPressedCallback?.let {
            requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }

        binding?.subtitleText?.text = MoneyFormats.plainCurrencyFormat.format(viewModel.amountState.getPaymentAmount())

        // A plain navigation with no pop-up options, unlike the back handling above.
        binding?.button?.setOnClickListener {
            navigateTo(R.id.home_fragment)
        }

        // The success value is rendered as HTML into the title. Because observation is tied to
        // viewLifecycleOwner, results arriving after the view is gone are not delivered here.
        viewModel.dateLabel.observe(
            viewLifecycleOwner,
            onSuccess = {
                binding?.titleText?.let { view -> view.setHtmlText(it) }
            },
            onLoading = {
                requireBaseActivityFromFragment().showSpinner()
            },
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), it, null, "Error loading confirmation text: ", it)
                )
            }
        )

        // Runs on every view creation, so returning to this screen from the back stack requests
        // the text again.
        viewModel.loadConfirmationText()
    }

    override fun onDestroyView() {
        backPressedCallback?.remove() //remove this callback from the dispatcher
        binding = null
        super.onDestroyView()
    }


    companion object {
        const val defaultSelection: Int = 0
    }

    /**
     * Property to lazily initialize the ViewModel, retrieved from the associated activity's ViewModelStore.
     * This allows sharing the same ViewModel between fragments if they are tied to the same activity.
     */
    private val viewModel: RepaymentViewModel by lazy {
        // Use the associated activity as the ViewModelStoreOwner.
        getSharedViewModel(RepaymentViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
}
