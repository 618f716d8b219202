/*
 * Shows the contribution summary for one account passed in the fragment arguments, using a loading
 * counter and a contribution view model that are both shared with the host activity. onAttach
 * reads the account and hands it to the view model before any view exists. onViewCreated registers
 * the contribution observer, starts the load and fills the binding from the account and the view
 * model's year values. The layout then switches between a secondary button and a summary text with
 * an action button, depending on whether the account has active external bank accounts.
 */
package app.beneficiaries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.repository.model.account.Account
import app.accountactivity.activeExternalBankAccounts
import app.account.viewmodel.LoadingCounterViewModel
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.ContributionSummaryBinding2
import app.fragment.FragmentClickListener
import app.base.ClickHandler
import app.fragment.ErrorMessages.appendError
import app.listener.FragmentScrollChangeListener
import app.beneficiaries.ScrollChangeListener as ScrollChangedListener
import contribution.ContributionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf
import app.logging.logError

class AccountContributionsFragment : Fragment() {
    /**
     * Fetched lazily from the activity's ViewModelStore, so other fragments of the same activity
     * share this loading counter; its startLoading and finishLoading are passed to the
     * contribution observer.
     */
    private val loadingViewModel: LoadingCounterViewModel by lazy {
        getSharedViewModel(LoadingCounterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * The account is passed as a Koin parameter, so account must be set before the first access;
     * onAttach assigns it on the line before it first touches viewModel.
     */
    private val viewModel: ContributionViewModel by lazy {
        getSharedViewModel(
                ContributionViewModel::class, null,
                { activity as ViewModelStoreOwner },
                { parametersOf(account) }
        )
    }

    /**
     * Exists only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var binding: ContributionSummaryBinding2? = null

    private var accountLoaded = false
    /**
     * Reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws if the arguments have no Account under "ACCOUNT_KEY", and requireArguments
        // throws if no arguments were set at all.
        account = requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
        viewModel.makeContribution.account.set(account)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ContributionSummaryBinding2.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Success, loading-start, loading-finish and error callbacks are tied to
        // viewLifecycleOwner, so they stop once the view is destroyed.
        viewModel.contributionEvent.observe(
                viewLifecycleOwner,
                { contributions ->
                    binding?.includedBinding?.pendingView?.visibility = if (contributions?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    // A null list is treated as empty, which hides the pending view.
                    binding?.includedBinding?.pendingView?.contributions = contributions ?: emptyList()
                },
                loadingViewModel::startLoading, loadingViewModel::finishLoading,
                { error ->
                    logError(appendError(requireBaseActivityFromFragment(this), error, null, "Error during loading contribution: ", error)
                    )
                }
        )

        // The observer is registered first so that it receives this load's result.
        viewModel.loadContributions()

        binding?.summaryView?.account = account

        // Both year values are read once here rather than observed, so later changes appear only
        // when the view is created again.
        binding?.includedBinding?.currentYearView?.contributionByYear = viewModel.currentYear.get()
        binding?.includedBinding?.previousYearView?.contributionByYear = viewModel.previousYear.get()

        // Shown when either per-pay-period amount is positive, e.g. employee 0 and employer 25
        // shows it, while both at zero hides it.
        binding?.includedBinding?.contributionsLayout?.visibility = if (account.employeePerPayPeriodAmt > 0 || account.employerPerPayPeriodAmt > 0) View.VISIBLE else View.GONE
        binding?.includedBinding?.payCheckView?.account = account

        // With external accounts the secondary button shows and the summary text and action button
        // hide; without them it is the reverse, and only the visible button gets a click listener.
        val hasExternalAccounts = account.activeExternalBankAccounts.isNotEmpty()
        binding?.secondaryButton?.visibility = if (hasExternalAccounts) View.VISIBLE else View.GONE
        binding?.summaryText?.visibility = if (hasExternalAccounts) View.GONE else View.VISIBLE
        binding?.actionButton?.visibility = if (hasExternalAccounts) View.GONE else View.VISIBLE
        if (hasExternalAccounts) binding?.secondaryButton?.setOnClickListener(ClickHandler(5, this))
        else binding?.actionButton?.setOnClickListener(FragmentClickListener(this, 3))
        binding?.scrollView?.setOnScrollChangeListener(FragmentScrollChangeListener(13, this))
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment holds no destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(ScrollChangedListener())
    }
}
