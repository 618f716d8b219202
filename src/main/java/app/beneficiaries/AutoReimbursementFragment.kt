/*
 * Lets the user pick one of two radio options for an account's auto-pay setting, as a child of
 * AccountPreferencesFragment whose AccountViewModel it reuses. onViewCreated wires the buttons and
 * observes dismissEvent and accountEvent, with the activity spinner and API error display as
 * callbacks. It then asks the view model to load the account. When the account arrives, the second
 * radio is checked if the auto-pay provider flag is set in internalFlexAcctOptions, otherwise the
 * first.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.RadioChoiceBinding
import app.fragment.FragmentClickListener
import app.base.ClickHandler

class AutoReimbursementFragment : BaseFragment() {

    var binding: RadioChoiceBinding? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RadioChoiceBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.primaryButton?.setOnClickListener(ClickHandler(4, this))

        // On dismiss, the parent is asked to showChildFragment with this fragment.
        viewModel.dismissEvent.observe(
                viewLifecycleOwner,
                {
                    (parentFragment as AccountPreferencesFragment).showChildFragment(this@AutoReimbursementFragment)
                },
                requireBaseActivityFromFragment(this)::showSpinner,
                requireBaseActivityFromFragment(this)::hideSpinner,
                {
                    requireBaseActivityFromFragment(this).showApiError(it)
                }
        )

        binding?.secondaryButton?.setOnClickListener(FragmentClickListener(this, 2))

        viewModel.accountEvent.observe(
            viewLifecycleOwner,
            {
                // A null event value keeps the account the view model already holds.
                it?.let { viewModel.account = it }

                binding?.let {
                    // Because the listener is set before the check below, it also receives the
                    // initial selection.
                    it.radioGroup.setOnCheckedChangeListener(RadioHighlightListener())
                    val isAutoPay = app.common.hasFlag(
                            viewModel.account.internalFlexAcctOptions,
                            InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
                    )
                    (if (isAutoPay) binding?.secondRadio else binding?.firstRadio)?.isChecked = true
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { requireBaseActivityFromFragment(this).showApiError(it) }
        )
        // Reloads using the account already held; the result arrives through the accountEvent
        // observer, which must be registered before this call.
        viewModel.loadAccount(viewModel.account)
    }

    /**
     * Each access casts parentFragment, so it fails if the parent is missing or is not an
     * AccountPreferencesFragment.
     */
    val viewModel: AccountViewModel
        get() {
            return (parentFragment as AccountPreferencesFragment).viewModel
        }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
