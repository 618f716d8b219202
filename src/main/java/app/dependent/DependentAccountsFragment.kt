/*
 * Shows the dependent's accounts as a selectable list and two card options that can be chosen only
 * when some account is card-eligible. onCreateView inflates the binding with the dependent editor
 * view model as its item. onViewCreated then sets up the list and its adapter, hides the options
 * container when a feature flag is off, and observes the header text and the account list. Each of
 * those two observers shows or hides the activity spinner and reports API errors. Account updates
 * refill the adapter and then recheck eligibility, and the adapter's own callback does the same on
 * each change.
 */
package app.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.isDepositLinkingAllowed
import app.base.ClickHandler
import app.click.AccountsAdapter
import app.common.Selectable
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.OptionsSelectionBinding
import app.parallel.FeatureFlag
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class DependentAccountsFragment : Fragment() {
    /**
     * Shared with the activity through Koin and read here only for the feature flag check.
     */
    private val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through safe calls
     * that do nothing once the view is gone.
     */
    internal var binding: OptionsSelectionBinding? = null
    abstract fun getAccountsViewModel(): AccountsViewModel
    abstract fun getDependentViewModel(): DependentEditorViewModel
    abstract fun showDependentMessage(message: String)

    /**
     * Yields null when there is no binding or the list holds another adapter type, so callers
     * quietly skip their work.
     */
    fun getAccountsAdapter(): AccountsAdapter? {
        return binding?.optionsList?.adapter as? AccountsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsSelectionBinding.inflate(inflater, container, false).apply {
            item = getDependentViewModel()
        }
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.optionsList?.run {
            layoutManager = LinearLayoutManager(
                this@DependentAccountsFragment.context, LinearLayoutManager.VERTICAL, false
            )
        }
        // The adapter's callback reruns updateButtons, so eligibility is checked again after each
        // change it reports.
        binding?.optionsList?.adapter = AccountsAdapter { updateButtons() }
        binding?.submitButton?.setOnClickListener(ClickHandler(14, this))
        val createDependentCard = viewModel.participant.isEnabled(FeatureFlag.CreateDependentCard)
        binding?.optionsContainer?.visibility =
            if (createDependentCard) View.VISIBLE else View.GONE
        getDependentViewModel().headerText.observe(
            viewLifecycleOwner,
            { showDependentMessage(it) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
                logError("Error while loading user: $it")
            }
        )
        getAccountsViewModel().accounts.observe(
            viewLifecycleOwner,
            { list ->
                getAccountsAdapter()?.run {
                    // A null list becomes empty, and each account is paired with its
                    // isDepositLinkingAllowed value.
                    items = list.orEmpty().map { Selectable(it, it.isDepositLinkingAllowed) }
                    refresh()
                }
                // Runs after refresh so the check sees the new items, and also when no adapter is
                // attached, which disables both options.
                updateButtons()
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
                logError("Error while loading user: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view's binding.
        binding = null
        super.onDestroyView()
    }

    internal companion object {
        // Card options stay selectable only while at least one account is card-eligible.
        internal fun DependentAccountsFragment.updateButtons() {
            // The comparison with true turns a missing adapter into false. For example, three
            // accounts with none card-eligible give false, so both radios are disabled and option1
            // is forced checked.
            val isEligible = getAccountsAdapter()?.run {
                accounts.any { it.cardEligible }
            } == true
            binding?.run {
                option2Radio.isEnabled = isEligible
                option1Radio.isEnabled = isEligible
                if (isEligible.not()) {
                    option1Radio.isChecked = true
                }
            }
        }
    }

}
