/*
 * Drives ActivityMain from a signed-in start through home, the bottom and side menus and the
 * account menu's pages, and asserts the texts, figures and saved values that come back from the
 * server. signIn pauses the Choreographer, so nothing is laid out, drawn or bound on its own.
 * settle, navigated, frame and the explicit executePendingBindings calls do that work instead, in
 * a fixed order: idle the looper, measure and lay out, run pending fragment transactions.
 * openShownAccount, openFromList and openFromMenu each return the AccountMenuFragment. page and
 * pageTexts then read whichever pager page is current by mapping its AccountAction to a fragment
 * class name.
 */
package com.zenrador.fismobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.beneficiaries.AccountPreferencesFragment
import app.beneficiaries.AutoPaymentFragment
import app.beneficiaries.AutoReimbursementFragment
import app.beneficiaries.BindingViewHolder
import app.databinding.AccountDetailsBinding3
import app.databinding.AccountDetailsBinding4
import app.databinding.RadioChoiceBinding
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.view.OutlineProgressBar
import com.zenrador.fismobile.fragment.home.HomeFragment
import android.app.DatePickerDialog
import app.accountactivity.ProfileMapper
import app.dialog.SingleChoiceDialog
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.StandInServer

/**
 * Home, its menus and the account screens they lead to, signed in as jane.doe against the
 * stand-in server, through ActivityMain and its navigation graph.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreensTest : StandInServerTest() {
    /**
     * Signs in, then lets frames wait for the clock: the loading indicator turns until it is
     * hidden, and with frames running while the looper idles, the looper would never be idle.
     */
    private fun signIn(): ActivityMain = signInToMain().also { ShadowChoreographer.setPaused(true) }

    /**
     * The Choreographer's paused flag is static, so each test unpauses it here; otherwise the
     * paused state would carry into the next test.
     */
    @After
    fun runFrames() = ShadowChoreographer.setPaused(false)


    /**
     * Runs the transactions of a navigation or a dialog, which may wait behind one left pending,
     * then lets the screen settle.
     */
    private fun ActivityMain.navigated(fm: FragmentManager = supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager) {
        // Executes this manager's pending transactions, then recurses into every child fragment's
        // manager, so transactions nested at any depth, such as pager pages or dialogs, are
        // committed; the Boolean result is discarded through let.
        fun FragmentManager.run(): Unit = executePendingTransactions().let { fragments.forEach { it.childFragmentManager.run() } }
        // The first settle lets outstanding calls land and lays the screen out, so fragments exist
        // before their transactions are forced; the second settle lays out what those transactions
        // added.
        settle()
        fm.run()
        settle()
    }

    /** Home, once its accounts pager has its pages. */
    private fun ActivityMain.home(): HomeFragment {
        val home = screen() as HomeFragment
        // Both conditions are needed: the adapter can report pages before the pager has attached
        // any page fragment to the child manager.
        waitUntil { (home.getViewPager()?.adapter?.count ?: 0) > 0 && home.childFragmentManager.fragments.isNotEmpty() }
        return home
    }

    /** The page that the account menu shows now. */
    private fun AccountMenuFragment.page(): Fragment =
        childFragmentManager.fragments.first { it.javaClass.simpleName == pageClass(binding!!.accountMenuPager.currentItem) }

    /** The texts of the page that the account menu shows now. */
    private fun AccountMenuFragment.pageTexts(): List<String> = visibleTexts(page().requireView())

    /**
     * Maps the pager position through visibleActions to a fragment's simple class name, so page()
     * can pick that fragment out of the child manager; an action with no page here, or a position
     * outside visibleActions, throws.
     */
    private fun AccountMenuFragment.pageClass(position: Int) = when (visibleActions[position]) {
        AccountAction.DETAILS -> "AccountDetailsFragment"
        AccountAction.CONTRIBUTIONS -> "AccountContributionsFragment"
        AccountAction.INVESTMENTS -> "AccountInvestmentsFragment"
        AccountAction.VIEW_BENEFICIARIES -> "ViewBeneficiariesFragment"
        AccountAction.HSA_ADVANCE -> "AccountHsaAdvanceFragment"
        AccountAction.PREFERENCES -> "AccountPreferencesFragment"
        AccountAction.HSA_STATEMENTS -> "StatementFragment"
        else -> error("no page class for ${visibleActions[position]}")
    }

    /** Lets the account screens' calls finish. */
    private fun ActivityMain.settle() = repeat(10) {
        // Ten rounds of a 50 ms sleep give background calls about half a second of real time, and
        // each round idles the main looper so their results are delivered before the layout pass.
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
        // The header title opens the account of the page currently shown; navigated runs the
        // resulting transaction before the destination is checked.
        home().binding!!.headerView.title.performClick()
        navigated()
        assertEquals(R.id.account_menu_fragment, at())
        return screen() as AccountMenuFragment
    }

    @Test
    fun homeListsTheAccountsAndItsMenusLeadToTheSignedInScreens() {
        val main = signIn()
        val home = main.home()
        // The current plan year's accounts: the HSA; the FSA's claims deadline has passed.
        assertEquals(1, home.getViewPager()!!.adapter!!.count)
        // Texts are gathered across all of home's child fragments, because the pager's page is one
        // of them.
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
        // Each figure follows its label in layout order, and the total is cash plus investments:
        // 2450.75 + 670.00 = 3120.75.
        assertTrue(details.toString(), details.containsAll(listOf("Cash available to spend", "$2450.75", "Investment balance", "$670.00", "Total balance", "$3120.75")))
    }

    /** The shown account's menu entry for [action], tapped in the account menu's list (the page's title opens it). */
    private fun ActivityMain.openFromMenu(action: AccountAction): AccountMenuFragment {
        val menu = openShownAccount()
        // Tapping the pager's title expands the menu; the list is then found by type inside
        // expandedMenuContanier rather than by id.
        click(menu.binding!!.pagerTitle)
        val list = findView(menu.binding!!.expandedMenuContanier) { it is RecyclerView } as RecyclerView
        // The position comes from availableActions, the full list the menu shows, not from the
        // visibleActions the pager uses; an absent action gives -1, and no view holder is found
        // for it.
        val position = menu.availableActions.indexOf(action)
        // The list shows the rows that its height holds; the others come when it scrolls to them
        list.scrollToPosition(position)
        settle()
        // The holder exists only after the settle that lays out the scrolled list, which is why
        // settle runs between the scroll and the click.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
        return menu
    }

    @Test
    fun theAccountListOpensAnFsasDetailsWithItsFigures() {
        // The FSA's row comes first: its displayable fields and payroll info
        val page = signIn().openFromList(AccountAction.DETAILS).pageTexts()
        // containsAll ignores order, so these figures may appear anywhere on the page.
        assertTrue(page.toString(), page.containsAll(listOf("$812.40", "Mar 31, 2025", "$1500.00", "Biweekly", "$57.69")))
    }

    @Test
    fun theMenuOpensTheInvestmentsWithTheirHoldings() {
        val main = signIn()
        val page = main.openFromMenu(AccountAction.INVESTMENTS).pageTexts()
        // Each holding's symbol precedes its value, and the two values add to the investment
        // balance shown in the details: 470 + 200 = 670.
        assertTrue(page.toString(), page.containsAll(listOf("VFIAX", "$470.00", "VBTLX", "$200.00")))
    }

    /** The beneficiaries page's texts once it lists [name] (its binding runs here, as a frame would). */
    private fun ActivityMain.beneficiaries(menu: AccountMenuFragment, name: String): List<String> {
        // Each poll forces the page's pending bindings, settles so the list rows are laid out, and
        // only then looks for the name; the page view must carry a binding, or the !! throws.
        waitUntil { DataBindingUtil.findBinding<ViewDataBinding>(menu.page().requireView())!!.executePendingBindings(); settle(); name in menu.pageTexts() }
        return menu.pageTexts()
    }

    @Test
    fun theMenuOpensTheBeneficiariesOfTheAccount() {
        val main = signIn()
        val page = main.beneficiaries(main.openFromMenu(AccountAction.VIEW_BENEFICIARIES), "Tom Doe")
        // The account with its number masked but for the last four, and its seeded beneficiary with its rows' labels
        assertTrue(page.toString(), page.containsAll(listOf("Health Savings Account", "****5001", "Tom Doe", "Relationship:")))
        // The beneficiary's More, touched where its word shows, offers to edit or delete them (the click waits for a frame)
        touch(viewWithText(main, main.getString(R.string.words_more)))
        frame()
        // The edit and delete options come up on the activity's own fragment manager rather than
        // the nav host's child manager, so navigated is given supportFragmentManager.
        main.navigated(main.supportFragmentManager)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf(main.getString(R.string.edit), main.getString(R.string.delete))))
    }

    /** The account list of the bottom menu's Accounts; [action] tapped in the HSA's row. */
    private fun ActivityMain.openFromList(action: AccountAction): AccountMenuFragment {
        findViewById<View>(R.id.bottom_menu).findViewById<View>(R.id.accounts_graph).performClick()
        settle()
        // The row is found by its text, the action's string resource; findView returns the first
        // match under the decor view.
        val label = getString(action.resId)
        click(findView(window.decorView) { it is TextView && it.text.toString() == label }!!)
        navigated()
        assertEquals(R.id.account_menu_fragment, at())
        return screen() as AccountMenuFragment
    }

    @Test
    fun theAccountListOpensTheContributionsSummaryWithItsChart() {
        val menu = signIn().openFromList(AccountAction.CONTRIBUTIONS)
        // This year's contributions, what may still go in and the single IRS limit
        assertEquals(listOf("$1800.00", "You can still contribute $2600.00", "IRS limit: $4400.00", "Family coverage", "Make a contribution"), menu.pageTexts())
        // The chart: the contributions against the limit
        val chart = menu.page().requireView().findViewById<OutlineProgressBar>(R.id.contribution_progress)
        // The bar holds the contributed amount against the limit, and 4400 - 1800 = 2600 is the
        // room stated in the text above.
        assertEquals(1800 to 4400, chart.progress to chart.max)
    }

    @Test
    fun theAccountListOpensTheHsaAdvance() {
        val page = signIn().openFromList(AccountAction.HSA_ADVANCE).pageTexts()
        assertTrue(page.toString(), page.containsAll(listOf("$1000.00", "$300.00", "$550.00")))
        // zipWithNext pairs each text with the next one, so this checks that the amount directly
        // follows its label in layout order.
        assertTrue(page.toString(), ("Recovered" to "$100.00") in page.zipWithNext())
    }

    @Test
    fun preferencesSaveTheAutoPaymentAndAutoReimbursementChoices() {
        val main = signIn()
        val preferences = main.openFromList(AccountAction.PREFERENCES).page() as AccountPreferencesFragment
        // Taps the preference row by its label, then returns the radio binding of whichever child
        // screen it opened, taking the last child fragment as the one just added.
        fun open(type: AccountPreferencesFragment.PreferenceType): RadioChoiceBinding {
            main.tap(main.getString(type.strName))
            main.navigated()
            val child = preferences.childFragmentManager.fragments.last()
            return (child as? AutoPaymentFragment)?.binding ?: (child as AutoReimbursementFragment).binding!!
        }
        // Auto payment is off; switched on and saved, it closes, and the account comes back from the server with it on
        open(AccountPreferencesFragment.PreferenceType.AUTO_PAYMENT).run {
            assertTrue(secondRadio.isChecked)
            firstRadio.performClick()
            // secondaryButton confirms the choice; navigated then runs the transaction that closes
            // the child screen.
            secondaryButton.performClick()
        }
        main.navigated()
        // none is used rather than isEmpty because other children of preferences may remain.
        assertTrue(preferences.childFragmentManager.fragments.none { it is AutoPaymentFragment })
        // The flag is read from the account as reloaded after the save, so this checks the round
        // trip rather than the form's own state.
        assertEquals(2L, preferences.viewModel.account.mccFlags)
        // Auto reimbursement goes to the participant; the provider chosen and saved
        open(AccountPreferencesFragment.PreferenceType.AUTO_REIMBURSEMENT).run {
            assertTrue(firstRadio.isChecked)
            secondRadio.performClick()
            secondaryButton.performClick()
        }
        main.navigated()
        // The pair gives one failure message with both values; mccFlags still holds what the first
        // save set.
        assertEquals(8L to 2L, preferences.viewModel.account.internalFlexAcctOptions to preferences.viewModel.account.mccFlags)
    }

    /** Auto payment left off and auto reimbursement left to the participant, each saved: the account comes back with neither */
    @Test
    fun preferencesSavedUnchangedStayOff() {
        val main = signIn()
        val preferences = main.openFromList(AccountAction.PREFERENCES).page() as AccountPreferencesFragment
        // Both types go through the same steps, but their defaults differ, so the radio expected
        // to be checked is chosen by the child's type.
        for (type in listOf(AccountPreferencesFragment.PreferenceType.AUTO_PAYMENT, AccountPreferencesFragment.PreferenceType.AUTO_REIMBURSEMENT)) {
            main.tap(main.getString(type.strName))
            main.navigated()
            val child = preferences.childFragmentManager.fragments.last()
            ((child as? AutoPaymentFragment)?.binding ?: (child as AutoReimbursementFragment).binding!!).run {
                assertTrue(if (child is AutoPaymentFragment) secondRadio.isChecked else firstRadio.isChecked)
                secondaryButton.performClick()
            }
            main.navigated()
        }
        // With the defaults saved, both values come back as zero.
        assertEquals(0L to 0L, preferences.viewModel.account.internalFlexAcctOptions to preferences.viewModel.account.mccFlags)
    }

    @Test
    fun theInvestmentsTransferButtonMovesCashIntoTheInvestments() {
        val main = signIn()
        val investments = main.openFromList(AccountAction.INVESTMENTS).page()
        click(investments.requireView().findViewById(R.id.devenir_transfer_investment_btn))
        main.navigated()
        assertEquals(R.id.transfer_to_investment_fragment, main.at())
        val form = DataBindingUtil.findBinding<AccountDetailsBinding3>(main.screen().requireView())!!
        // From the minimum of $50 to the cash above the $1000 the account keeps ($1450.75)
        for ((amount, allowed) in listOf("25" to false, "1500" to false, "200" to true)) {
            form.amountInput.setText(amount)
            // Frames wait for the clock: the binding runs here, as a frame would
            form.executePendingBindings()
            // The amount is passed as the assertion message, so a failure names the input that
            // broke.
            assertEquals(amount, allowed, form.saveButton.isEnabled)
        }
        form.saveButton.performClick()
        main.settle()
        // The server answers with the account's pending transfers, this one among them: the form is cleared
        assertEquals("0", form.amountInput.text.toString())
        // Its dialog's OK goes back; the transfer button, tapped again, loads the pending transfers, which the
        // investments list once back, as tall as its row
        main.navigated(main.supportFragmentManager)
        click(viewWithText(main, main.getString(R.string.ok)))
        main.navigated()
        click(investments.requireView().findViewById(R.id.devenir_transfer_investment_btn))
        main.navigated()
        // Going back returns to the investments page; requireView below throws if that page's view
        // was destroyed on the way.
        main.onBackPressedDispatcher.onBackPressed()
        main.navigated()
        val list = investments.requireView().findViewById<RecyclerView>(R.id.investments_pending_transfer_list)
        val rows = visibleTexts(list)
        // height > 0 checks that the list was actually laid out tall enough for its row, not only
        // that the data arrived.
        assertTrue(rows.toString(), list.height > 0 && "$200.00" in rows && rows.any { it.startsWith("Date requested: ") })
    }

    /**
     * The beneficiaries page's add button, Primary: the form opens in add mode; saved empty, it
     * stays open with its fields' errors and sends nothing.
     */
    @Test
    fun aBeneficiaryFormSavedEmptyShowsItsErrors() {
        val main = signIn()
        val form = main.openBeneficiaryForm()
        // The form says what goes where: the relationship picker, among others, is labelled
        assertTrue(texts(main).toString(), main.getString(R.string.add_dependents_relationship) in texts(main))
        // Saved with every field still empty.
        form.saveButton.performClick()
        main.settle()
        // Frames wait for the clock: the binding shows the errors here, as a frame would
        form.executePendingBindings()
        // The form is still the destination, so the save did not navigate away.
        assertEquals(R.id.add_beneficiary_fragment, main.at())
        val errors = listOf(R.string.dependent_editor_error_ssn_required, R.string.dependent_editor_error_zip_empty).map { main.getString(it) }
        assertTrue(texts(main).toString(), texts(main).containsAll(errors))
    }

    /** The beneficiaries page's add button, then [kind] (Primary or Secondary): the add form's binding. */
    private fun ActivityMain.openBeneficiaryForm(kind: Int = R.string.primary): app.databinding.EditProfileBinding2 {
        val page = openFromMenu(AccountAction.VIEW_BENEFICIARIES).page()
        click(page.requireView().findViewById(R.id.view_benefiAdd_layout))
        // The Primary or Secondary choice comes up through the activity's fragment manager; its
        // transactions run so the choice is attached before its label is looked up.
        supportFragmentManager.executePendingTransactions()
        settle()
        click(viewWithText(this, getString(kind)))
        navigated()
        assertEquals(R.id.add_beneficiary_fragment, at())
        // Frames wait for the clock: drawn here, as on a device, they end the navigation's
        // transition, and the page's view goes (it comes back, loaded afresh, when the form closes)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        // Each try runs one frame and one draw until the page's view is gone; the bitmap is reused
        // on every pass and never read.
        waitUntil { frame(); window.decorView.draw(Canvas(bitmap)); page.view == null }
        // The form's binding is found on the destination's root view, with its type inferred from
        // the return type.
        return DataBindingUtil.findBinding(screen().requireView())!!
    }

    /**
     * One frame: what was posted behind the frame's traversal runs (the form fields' masks and
     * watchers, a dialog button's click).
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Taps [row], then [label] in the choice dialog it opens (laid out, as a frame would), then its button. */
    private fun ActivityMain.choose(row: View, label: String) {
        click(row); navigated()
        // The last SingleChoiceDialog in the list is taken as the one this tap opened.
        val dialog = shownDialogs(supportFragmentManager).filterIsInstance<SingleChoiceDialog>().last()
        // Width exactly 1080 and height at most 1920, then laid out at the measured height, give
        // the dialog's option rows bounds before the label is found and clicked.
        dialog.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        click(viewWithText(this, label))
        // actionButton confirms the pick, and settle lets the chosen value reach the form.
        click(dialog.binding!!.actionButton); settle()
    }

    /**
     * The add form filled in (the birth date picked on the calendar, relationship and state chosen
     * in their pickers) and saved: the server keeps the beneficiary, the form closes, and the
     * beneficiaries page lists it; the page's allocation then shares the contingent percentages.
     */
    @Test
    fun aBeneficiaryFormFilledInIsSaved() {
        val main = signIn()
        val form = main.openBeneficiaryForm(R.string.secondary)
        form.executePendingBindings()
        // The bindings and one frame run before any typing, so the fields' masks and watchers are
        // in place when the text goes in.
        frame()
        // name, SSN, address line, city, ZIP, as the form's binding binds them
        listOf(form.genderInput to "Ann Lee", form.zipInput to "123456789", form.phoneInput to "1 Main St",
            form.addressInput to "Montgomery", form.notesInput to "36104").forEach { (input, text) -> input.setText(text) }
        // The relationship comes first, by the label that ProfileMapper gives a child; the state
        // follows in its own picker.
        main.choose(form.stateContainer, main.getString(ProfileMapper.getRelationLabel(EmployeeRelationEnum.CHILD)))
        main.choose(form.stateRow, "Alabama")
        // nameRow opens the calendar, taken below as the latest dialog; DatePickerDialog months
        // count from zero.
        form.nameRow.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2010, 4, 17) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The frame runs what the positive button posted, and the bindings then carry the picked
        // date into the form before the save.
        frame()
        form.executePendingBindings()
        form.saveButton.performClick()
        // The stand-in server keeps the beneficiary (it answers the add only once stored): the form says so and closes
        waitUntil { main.settle(); frame(); main.getString(R.string.beneficiary_added_successfully) in texts(main) }
        click(viewWithText(main, main.getString(android.R.string.ok)))
        main.navigated()
        assertEquals(R.id.account_menu_fragment, main.at())
        val menu = main.screen() as AccountMenuFragment
        // Once the new beneficiary is listed, the one seeded earlier must still be there.
        assertTrue("Tom Doe" in main.beneficiaries(menu, "Ann Lee"))

        // Allocate: Tom Doe 70 % and Ann Lee 45 % can't be saved; 70 % and 30 % is saved
        val page = DataBindingUtil.findBinding<AccountDetailsBinding4>(menu.page().requireView())!!
        // payButton opens the allocation on the same page, so the page binding found above keeps
        // serving the list and the save button.
        click(page.payButton)
        main.settle()
        fun allocate(vararg percentages: String) = percentages.forEachIndexed { row, percentage ->
            val input = (page.itemsList.findViewHolderForAdapterPosition(row) as BindingViewHolder).binding.amountInput
            // A down touch is dispatched before setText, as a finger on the field would do; each
            // entry is then settled and bound so the save button reflects the current figures.
            input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            input.setText(percentage)
            main.settle()
            page.executePendingBindings()
        }
        allocate("70", "45")
        // 70 + 45 = 115 leaves save disabled, while 70 + 30 = 100 below is accepted.
        assertTrue(!page.saveButton.isEnabled)
        allocate("70", "30")
        click(page.saveButton)
        // The server keeps them: the page's lists come back from it with them
        val beneficiaries = menu.page() as app.beneficiaries.ViewBeneficiariesFragment
        // Polls until oldBeneficiaries, reloaded from the server, holds both names in this order
        // with the saved percentages.
        waitUntil { main.settle(); beneficiaries.oldBeneficiaries.map { it.beneficiaryName to it.percentage } == listOf("Tom Doe" to 70, "Ann Lee" to 30) }
    }
}
