package com.zenrador.fismobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home, its menus and the account screens they lead to, signed in as jane.doe against the
 * stand-in server, through ActivityMain and its navigation graph.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : StandInServerTest() {
    /**
     * Signs in, then lets frames wait for the clock: the loading indicator turns until it is
     * hidden, and with frames running while the looper idles, the looper would never be idle.
     */
    private fun signIn(): ActivityMain = signInToMain().also { ShadowChoreographer.setPaused(true) }

    @After
    fun runFrames() = ShadowChoreographer.setPaused(false)

    private fun ActivityMain.at() = navController.currentDestination?.id

    private fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Home, once its accounts pager has its pages. */
    private fun ActivityMain.home(): HomeFragment {
        val home = screen() as HomeFragment
        waitUntil { (home.getViewPager()?.adapter?.count ?: 0) > 0 && home.childFragmentManager.fragments.isNotEmpty() }
        return home
    }

    /** The texts of the page that the account menu shows now. */
    private fun AccountMenuFragment.pageTexts(): List<String> {
        val pager = binding!!.accountMenuPager
        return visibleTexts(childFragmentManager.fragments.first { it.javaClass.simpleName == pageClass(pager.currentItem) }.requireView())
    }

    private fun AccountMenuFragment.pageClass(position: Int) = when (visibleActions[position]) {
        AccountAction.DETAILS -> "AccountDetailsFragment"
        AccountAction.CONTRIBUTIONS -> "AccountContributionsFragment"
        AccountAction.INVESTMENTS -> "AccountInvestmentsFragment"
        AccountAction.VIEW_BENEFICIARIES -> "ViewBeneficiariesFragment"
        else -> error("no page class for ${visibleActions[position]}")
    }

    /** Lets the account screens' calls finish. */
    private fun ActivityMain.settle() = repeat(10) {
        Thread.sleep(50)
        idleMain()
        // Frames wait for the clock: the screen is laid out here, as a frame would (the pagers'
        // pages and the lists' rows come with the layout)
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, 1920)
        idleMain()
    }

    /** The account of the home page shown, its details through the header's title. */
    private fun ActivityMain.openShownAccount(): AccountMenuFragment {
        home().binding!!.headerView.title.performClick()
        settle()
        assertEquals(R.id.account_menu_fragment, at())
        return screen() as AccountMenuFragment
    }

    @Test
    fun homeListsTheAccountsAndItsMenusLeadToTheSignedInScreens() {
        val main = signIn()
        val home = main.home()
        // The current plan year's accounts: the HSA; the FSA's claims deadline has passed.
        assertEquals(1, home.getViewPager()!!.adapter!!.count)
        val page = home.childFragmentManager.fragments.flatMap { visibleTexts(it.requireView()) }
        assertTrue(page.toString(), "Health Savings Account" in page && "$2450.75" in page)

        // The bottom menu's Accounts item opens the accounts graph
        main.findViewById<View>(R.id.bottom_menu).findViewById<View>(R.id.accounts_graph).performClick()
        main.settle()
        assertEquals(R.id.accounts_fragment, main.at())

        // A side menu item opens the screen of its id
        SideMenuState.select(R.id.investments_accounts_fragment, "Investments", null)
        main.settle()
        assertEquals(R.id.investments_accounts_fragment, main.at())
    }

    @Test
    fun theHeaderOpensTheShownAccountsDetailsWithItsBalances() {
        val main = signIn()
        val menu = main.openShownAccount()
        val details = menu.pageTexts()
        assertTrue(details.toString(), details.containsAll(listOf("Cash available to spend", "$2450.75", "Investment balance", "$670.00", "Total balance", "$3120.75")))
    }

    /** The shown account's menu entry for [action], tapped in the account menu's list. */
    private fun ActivityMain.openFromMenu(action: AccountAction): AccountMenuFragment {
        val menu = openShownAccount()
        val list = findView(menu.binding!!.expandedMenuContanier) { it is RecyclerView } as RecyclerView
        val position = menu.availableActions.indexOf(action)
        // The list shows the rows that its height holds; the others come when it scrolls to them
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
        return menu
    }

    @Test
    fun theMenuOpensTheInvestmentsWithTheirHoldings() {
        val main = signIn()
        val page = main.openFromMenu(AccountAction.INVESTMENTS).pageTexts()
        assertTrue(page.toString(), page.containsAll(listOf("VFIAX", "$470.00", "VBTLX", "$200.00")))
    }

    @Test
    fun theMenuOpensTheBeneficiariesOfTheAccount() {
        val main = signIn()
        val page = main.openFromMenu(AccountAction.VIEW_BENEFICIARIES).pageTexts()
        assertTrue(page.toString(), "Health Savings Account" in page)
    }
}
