/*
 * Shows one account's actions as a non-swipeable ViewPager2, one page per action, under a header
 * with the account title and status. The action list is built once from the account in the
 * navigation arguments and the shared profile. It is then filtered into the pages the adapter
 * gets. A page-change callback updates the title and sends analytics, and selecting the trailing
 * BACK page navigates out of the screen. A shared loading counter hides the expanded menu while
 * busy and restores it afterward.
 */
package com.zenrador.fismobile.fragment.account

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.beneficiaries.AccountActionArgs
import app.beneficiaries.AccountDetailsPagerAdapter
import app.accountactivity.showsDeadlinesChart
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsScreen
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.popBackStackTo
import app.common.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.common.UiExtensionsKt.statusToText
import app.common.statusToText
import app.databinding.AccountPagerBinding
import app.dialog.DialogHelper.captureBackground as toBitmap
import app.account.viewmodel.LoadingCounterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel

class AccountMenuFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    var binding: AccountPagerBinding? = null
    private val menuViewModel by sharedViewModel<LoadingCounterViewModel>()
    /**
     * Navigation arguments that supply the account to show and the action whose page opens first.
     */
    val accountViewModel by navArgs<AccountActionArgs>()
    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Computed on first access in onViewCreated and never rebuilt, so later profile changes do not
     * alter the pages. For example, an HSA account with DEVENIR investments, card allowed but not
     * chosen, autopay on and plan dates set yields DETAILS, CONTRIBUTIONS, INVESTMENTS,
     * TRANSACTIONS, CONNECTED_CASH, PREFERENCES, VIEW_BENEFICIARIES, TAX_FORM, HSA_STATEMENTS,
     * BACK.
     */
    val availableActions by lazy(LazyThreadSafetyMode.NONE) {
        val account = accountViewModel.account
        val profileUser = profileViewModel.profileUser
        mutableListOf<AccountAction>().apply {
            add(AccountAction.DETAILS)
            if (account.isHSA) {
                add(AccountAction.CONTRIBUTIONS)
                if (account.isInvestmentAvailable) {
                    when (account.investmentSolutionState) {
                      InvestSolutionState.DEVENIR -> {add(AccountAction.INVESTMENTS)}
                      InvestSolutionState.DRIVE -> {add(AccountAction.INVESTMENTS_WEB_PORTAL)}
                      else -> {}
                    }
                }
            }

            add(AccountAction.TRANSACTIONS)

            // Connected cash is offered only when card reimbursement is allowed but is not the
            // user's current method.
            if (profileUser.reimbursementMethodList.contains(ReimbursementMethod.CARD) &&
                profileUser.reimbursementMethod != ReimbursementMethod.CARD
            ) {
                add(AccountAction.CONNECTED_CASH)
            }

            if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
                add(AccountAction.PREFERENCES)
            }
            if (account.highYieldEligibility || account.highYieldOptIn) {
                add(AccountAction.HIGH_YIELD)
            }
            if (account.isHSAAdvanceEligible) {
                add(AccountAction.HSA_ADVANCE)
            }
            if ((account.isHSA || account.isVEBA) && (account.planStartDate != null && account.planEndDate != null)) {
                add(AccountAction.VIEW_BENEFICIARIES)
            }
            if (account.isHSA) {
                add(AccountAction.TAX_FORM)
            }
            if (account.isHSA) {
                add(AccountAction.HSA_STATEMENTS)
            }
            // BACK is always appended last, so it is the final page the pager can select.
            add(AccountAction.BACK)
        }
    }

    // Some available actions are hidden from the pager
    val visibleActions by lazy(LazyThreadSafetyMode.NONE) {
        // Copies the list before removing entries so availableActions keeps every action. For the
        // example above, this leaves nine pages with BACK at index 8.
        availableActions.toMutableList()
            .apply {
                remove(AccountAction.CONNECTED_CASH)
                remove(AccountAction.INVESTMENTS_WEB_PORTAL)
            }
            .toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AccountPagerBinding.inflate(inflater)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // indexOf gives -1 when the requested action is one of the hidden ones.
        val startIndex = visibleActions.indexOf(accountViewModel.action)

        setupPager(accountViewModel.action, accountViewModel.action.name)

        binding?.accountMenuPager?.apply {
            adapter = AccountDetailsPagerAdapter(
                childFragmentManager,
                this@AccountMenuFragment.lifecycle,
                accountViewModel.account,
                visibleActions,
                accountViewModel.action.name
            )
            // Swiping is disabled, so pages change only through setCurrentItem calls.
            isUserInputEnabled = false
            // Ten pages on each side covers the largest possible visible list of eleven actions,
            // so every page stays alive.
            offscreenPageLimit = 10

            // Jumps without animation so no intermediate pages are selected, which would fire the
            // page callback.
            setCurrentItem(startIndex, false)
            visibleActions.getOrNull(currentItem)
                ?.let { newAction ->
                    val stringRes = newAction.resId
                    binding?.pagerTitle?.text = getString(stringRes)
                }
        }

        binding?.accountTitle?.text = accountViewModel.account.displayHeader

        // The status line shows only for HSA accounts that do not show the deadlines chart;
        // otherwise it is removed from layout.
        if (!accountViewModel.account.showsDeadlinesChart && accountViewModel.account.isHSA) {
            binding?.summaryText?.text =
                ProductPartnerAcctStatus.fromCode(accountViewModel.account.productPartnerAcctStatus)
                    .statusToText()
        } else binding?.summaryText?.setGone()

        // The header is hidden when the starting page's title is the beneficiaries title; this
        // check runs only once, when the view is created.
        if (binding?.pagerTitle?.text == context?.getString(R.string.accounts_view_beneficiary)) {
            hideHeaderViews()
        } else {
            showHeaderViews()
        }

        profileViewModel.loadEmployee()

        // Tapping the header content toggles the expanded menu.
        binding?.let { b ->
            b.contentLayout.setOnClickListener {
                setExpandedMenuVisible(!b.expandedMenuContanier.isVisible)
            }
        }

        // While loading is BUSY the expanded menu is hidden; any other state shows it again with a
        // fresh pager snapshot, if it was shown when the loading began.
        var menuShownBeforeLoading = false
        menuViewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer<Any?> { busy ->
                if (busy == true) {
                    // Remembers whether the menu was open when loading began, so only a menu that
                    // was already open is reopened.
                    menuShownBeforeLoading = binding?.expandedMenuContanier?.isVisible == true
                    setExpandedMenuVisible(false)
                } else if (menuShownBeforeLoading) {
                    setExpandedMenuVisible(true)
                }
            })
    }

    override fun onDestroyView() {
        // The callback is registered in setupPager and must be removed before the binding is
        // cleared.
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    fun setupPager(action: AccountAction, bottomGroupTask: String) {

        binding?.accountMenuPager?.apply {
            adapter = AccountDetailsPagerAdapter(
                childFragmentManager,
                this@AccountMenuFragment.lifecycle,
                accountViewModel.account,
                visibleActions,
                bottomGroupTask
            )
            isUserInputEnabled = false
            offscreenPageLimit = 10

            // Selecting the page before registering the callback keeps this initial selection from
            // reaching onPageSelected, so the title is set by hand just below.
            setCurrentItem(visibleActions.indexOf(action), false)
            registerOnPageChangeCallback(pageChangeListener)
            visibleActions.getOrNull(currentItem)
                ?.let { newAction ->
                    val stringRes = newAction.resId
                    binding?.pagerTitle?.text = getString(stringRes)
                }
        }
    }

    /**
     * A property rather than a local object, so the same instance can be registered and later
     * unregistered.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                // Reaching the BACK page leaves the screen instead of showing content. It pops to
                // the accounts list if that is on the back stack; otherwise it opens the accounts
                // graph, popping up to home.
                visibleActions.indexOf(AccountAction.BACK) -> {// back button
                    if (canNavigateTo(R.id.accounts_fragment)) {
                        popBackStackTo(R.id.accounts_fragment, false)
                    } else {
                        navigateWithOptions(R.id.accounts_graph, null) {
                            it.setPopUpTo(R.id.home_fragment, false)
                        }
                    }
                }
                else -> {
                    val newAction = visibleActions[position]
                    // Pages without a mapped screen, such as TRANSACTIONS, send no analytics event
                    // but still update the title.
                    val screen = when (newAction) {
                        AccountAction.DETAILS -> AnalyticsScreen.ACCOUNT_DETAILS
                        AccountAction.TAX_FORM -> AnalyticsScreen.ACCOUNT_TAX_FORM
                        AccountAction.HSA_STATEMENTS -> AnalyticsScreen.ACCOUNT_HSA_STATEMENTS
                        AccountAction.CONTRIBUTIONS -> AnalyticsScreen.ACCOUNT_CONTRIBUTIONS
                        AccountAction.INVESTMENTS,
                        AccountAction.INVESTMENTS_WEB_PORTAL -> AnalyticsScreen.ACCOUNT_INVESTMENTS
                        AccountAction.HSA_ADVANCE,
                        AccountAction.PREFERENCES -> AnalyticsScreen.ACCOUNT_HSA_ADVANCE
                        else -> null
                    }
                    screen?.apply {
                        (requireBaseActivityFromFragment()).settingsViewModel.trackEvent(
                            AnalyticsEvents.ACCOUNT_VIEW_SCROLLED,
                            AnalyticsEventParams(screen = this)
                        )
                    }
                    binding?.pagerTitle?.text = getString(newAction.resId)
                }
            }
        }
    }

    /**
     * Shows the title, status text and content layout together.
     */
    fun showHeaderViews() {
        binding?.accountTitle?.show()
        binding?.summaryText?.show()
        binding?.contentLayout?.show()
    }

    /**
     * Removes the same three views from layout.
     */
    fun hideHeaderViews() {
        binding?.accountTitle?.setGone()
        binding?.summaryText?.setGone()
        binding?.contentLayout?.setGone()
    }

    fun setExpandedMenuVisible(visible: Boolean) {
        // The local copy lets the rest of the method use the binding without safe calls, and it
        // returns early once the view is destroyed.
        val binding = binding ?: return
        binding.expandedMenuContanier.apply {
            if (visible) {
                // Use a snapshot of the pager as the menu background
                background = binding.accountMenuPager.run {
                    BitmapDrawable(
                        this@AccountMenuFragment.resources,
                        toBitmap(requireActivity(), Rect(0, 0, width, height), this)
                    )
                }
            }
            isVisible = visible
        }
    }

    companion object {
        private const val DEFAULT_SELECTION = 0
    }
}
