/*
 * Builds the accounts screen from a data-bound layout. onCreateView inflates the binding,
 * onViewCreated sets up the pager, the tabs and the click and touch listeners, and onDestroyView
 * drops the binding. The chosen filter lives in a view model scoped to the accounts graph. The
 * open state of the store bubbles lives in HomeFragment's shared flags, which toggleFabMenu and
 * dismissPopups keep in step with the views.
 */
package com.zenrador.fismobile.fragment.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.account.viewmodel.AccountsFilterViewModel
import app.base.ClickHandler
import app.beneficiaries.AccountsPagerAdapter
import app.beneficiaries.AccountsTouchListener
import app.beneficiaries.ActionClickListener
import app.databinding.AccountListBinding3
import app.fragment.FragmentClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.home.HomeFragment

/**
 * The accounts screen: one tab per account filter (all, current, previous, future), each page an
 * account list, with the store bubbles as a FAB menu over the pager.
 */
class AccountsFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView; every method that uses it returns or does
     * nothing while it is null.
     */
    @JvmField var binding: AccountListBinding3? = null

    /** Shared through the accounts graph, so the chosen tab outlives the single screen. */
    private val tabsViewModelLazy = lazy(AccountsViewModelLazy(this, AccountsGraphLookup(this)))
    val tabsViewModel: AccountsFilterViewModel
        get() = tabsViewModelLazy.value as AccountsFilterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_account_list, container, false)
        return binding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = AccountsPagerAdapter(requireContext(), childFragmentManager)
        // setupWithViewPager builds the tabs from the adapter's pages, so it must come after the
        // adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The pager comes back on the tab chosen before; the listener is added after, so
        // restoring the tab logs no analytics event.
        val position = tabsViewModel.filterType?.ordinal ?: INITIAL_TAB
        // A null filterType falls back to INITIAL_TAB. A filter type with ordinal 2, for example,
        // selects and highlights the third page.
        binding.viewPager.currentItem = position
        highlightTab(position)
        binding.tabLayout.addOnTabSelectedListener(AccountsTabListener(view, this))

        binding.pagerController.rightContainer?.setOnClickListener(ClickHandler(8, this))
        binding.pagerController.leftIcon?.setOnClickListener(FragmentClickListener(this, 5))
        binding.pagerController.rightIcon?.setOnClickListener(ActionClickListener(this, 3))
        binding.frameLayout.setOnTouchListener(AccountsTouchListener(this))
    }

    /** Marks the tab at [position] as the selected one and dims the others. */
    fun highlightTab(position: Int) {
        val tabs = binding?.tabLayout ?: return
        for (i in 0 until tabs.tabCount) {
            // With position 1 of four tabs, tab 1 is fully opaque and tabs 0, 2 and 3 are drawn at
            // 0.6 alpha.
            tabs.getTabAt(i)?.view?.alpha = if (i == position) 1f else 0.6f
        }
    }

    /**
     * Opens the store bubbles when they are closed and the toggle was asked for, else closes
     * them; the state is kept in HomeFragment's shared FAB flags.
     */
    fun toggleFabMenu() {
        val controller = binding?.pagerController ?: return
        // An expanded menu always closes here, whatever fabVisibilityToggled says. A closed one
        // opens only when that flag is set; otherwise nothing changes.
        if (HomeFragment.fabExpanded) {
            dismissPopups()
        } else if (HomeFragment.fabVisibilityToggled) {
            controller.leftContainer?.visibility = View.VISIBLE
            controller.centerContainer?.visibility = View.VISIBLE
            HomeFragment.fabExpanded = true
        }
    }

    /** Closes the store bubbles. */
    fun dismissPopups() {
        // INVISIBLE keeps the bubbles' space in the layout, unlike GONE.
        binding?.pagerController?.leftContainer?.visibility = View.INVISIBLE
        binding?.pagerController?.centerContainer?.visibility = View.INVISIBLE
        HomeFragment.fabExpanded = false
    }

    override fun onDestroyView() {
        // Once the binding is cleared, later calls see null and return early instead of touching a
        // destroyed view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The tab shown first: ALL, the first filter type. */
        const val INITIAL_TAB = 0
    }
}
