/*
 * Each test signs in through the login screens, opens a tool from the side menu and checks what
 * the screen shows against the data StandInServer is seeded with. Native graphics mode gives views
 * real sizes and positions, which the checks of heights, visible rectangles and scrolling rely on.
 * Each test waits with waitUntil for the network replies and reads the screen through its data
 * binding or by shown text. The signed-in activity is kept in signedIn so that signOut ends the
 * session afterwards, whether the test passed or failed. The scan test feeds its camera analyzer
 * frames drawn with ZXing.
 */
package com.zenrador.fismobile

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FundingCalculatorBinding
import android.widget.CheckBox
import app.databinding.ConditionsListBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import expense.ExpenseListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import stubs.StandInServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ui.funding.MenuTileView
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import java.time.Duration
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The care tools as a signed-in user reaches them from the side menu: the funding calculator
 * (its summary and chart, the add-dependent form, a person's conditions), the eligible expenses
 * of a plan, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsScreensTest : StandInServerTest() {

    /**
     * Null until signIn runs, so a test that fails before signing in has nothing to sign out.
     */
    private var signedIn: ActivityMain? = null

    /**
     * ActivityMain checks every 10 s, on a timer of its own, whether to sign out (always, see
     * shouldAutoLogout); signing out here stops that timer, which would otherwise clear the token
     * of a later test.
     */
    @After
    fun signOut() {
        signedIn?.logout()
    }

    private fun signIn() = signInToMain().also { signedIn = it }

    /** The calculator as jane.doe opens it, once its data has loaded. */
    private fun openCalculator(): Pair<ActivityMain, FundingCalculatorBinding> {
        val main = signIn()
        main.openFromSideMenu(R.id.funding_calculator_graph, "Funding calculator")
        val binding = DataBindingUtil.findBinding<FundingCalculatorBinding>(main.screen().requireView())!!
        // Two rows, one for the user and one for her dependent, mean the calculator's data has
        // arrived.
        waitUntil { binding.leftLayout.childCount == 2 }
        return main to binding
    }

    /**
     * The summary: the HSA balance, a year's costs (of the rows the calculator counts: her
     * dependent's) and what is left; the chart draws the costs and the balance grown 3 % a year
     * over 1, 5, 10 and 30 years. Her row's button opens the profile; her row's conditions open the
     * conditions catalogue: the one she checks is saved and listed on her row. "Add dependent" opens the dependent's form.
     */
    @Test
    fun calculatorSummarisesCostsAndBalancesKeepsConditionsAndOpensTheDependentForm() {
        val (main, binding) = openCalculator()
        val texts = visibleTexts(binding.root)
        // The figures trace through: the 2450.75 balance grown 3 % for a year is 2524.27, and
        // taking off the year's 1200.00 of costs leaves 1324.27.
        assertTrue(texts.toString(), texts.containsAll(listOf("HSA balance:", "2450.75", "1200.00", "1324.27", "Jane Q Doe", "Conditions", "Sam Doe")))
        // The page scrolls: the people's rows below the chart have their height
        assertTrue(binding.leftLayout.getChildAt(0).height > 0)
        val chart = binding.calculator.chartView
        // The costs are a year's 1200 times 1, 5, 10 and 30 years.
        assertEquals(listOf(1200.0, 6000.0, 12000.0, 36000.0), chart.medCostValues.toList())
        // The balance compounds and is not reduced by costs: 2450.75 × 1.03^5 is 2841.09, and ×
        // 1.03^30 is 5948.61. Rounding to cents lets the doubles be compared exactly.
        assertEquals(listOf(2524.27, 2841.09, 3293.6, 5948.61), chart.hsaBalanceValues.map { Math.round(it * 100) / 100.0 })

        // Her row's button opens the profile, where the accounts are managed
        (binding.leftLayout.getChildAt(0) as MenuTileView).editButton.performClick()
        idleMain()
        assertEquals(R.id.profile2_fragment, main.at())
        main.navController.popBackStack(); idleMain()
        // Looked up again instead of reusing binding, because going back can give the calculator a
        // new view; the wait is for its rows to return.
        val calculator = DataBindingUtil.findBinding<FundingCalculatorBinding>(main.screen().requireView())!!
        waitUntil { calculator.leftLayout.childCount == 2 }
        main.tap("Choose conditions")
        assertEquals(R.id.edit_conditions_fragment, main.at())
        val conditions = DataBindingUtil.findBinding<ConditionsListBinding>(main.screen().requireView())!!
        waitUntil { conditions.recyclerView.adapter?.itemCount ?: 0 > 0 }
        // The list has no parent to size it here. Measuring it at 800 wide and at most 4000 high,
        // then laying it out, makes it bind rows; without that it has no child views to read.
        conditions.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        conditions.recyclerView.layout(0, 0, 800, 4000)
        assertEquals(listOf("Asthma", "Diabetes", "High blood pressure"), visibleTexts(conditions.recyclerView).take(3))
        (findView(conditions.recyclerView) { it is CheckBox && it.text == "Asthma" } as CheckBox).isChecked = true
        idleMain()
        conditions.actionButton.performClick()
        // Back on the calculator, reloaded: her row lists the condition she chose
        waitUntil { main.at() == R.id.funding_calculator_fragment && visibleTexts(main.screen().requireView()).contains("Asthma") }

        val again = DataBindingUtil.findBinding<FundingCalculatorBinding>(main.screen().requireView())!!
        again.addDependentButton.performClick()
        idleMain()
        assertEquals(R.id.funding_calculator_add_dependent_fragment, main.at())
    }

    /** The eligible expenses of jane.doe's plans, by plan, from the side menu, narrowed by the filter dialog. */
    @Test
    fun eligibleExpensesListTheCoveredExpensesOfAPlan() {
        val main = signIn()
        main.openFromSideMenu(R.id.eligible_expenses_fragment, "Eligible expenses")
        val screen = main.screen() as EligibleExpensesFragment
        val adapter = screen.binding!!.expenseList.adapter as ExpenseListAdapter
        // The adapter fills once the plans' expenses arrive.
        waitUntil { adapter.itemCount > 0 }
        // The page scrolls: the list's first row, below the status rows, comes on screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The holder is null unless position 0 has been laid out, and the !! then fails.
        val firstRow = screen.binding!!.expenseList.findViewHolderForAdapterPosition(0)!!.itemView
        // With immediate true, the parents scroll at once without animating; getGlobalVisibleRect
        // then returns true only if some part of the row is on screen.
        firstRow.requestRectangleOnScreen(Rect(0, 0, firstRow.width, firstRow.height), true)
        assertTrue(firstRow.getGlobalVisibleRect(Rect()))
        // The current HSA plan is shown first, its expenses by name
        assertTrue(visibleTexts(main.window.decorView).contains("Health Savings Account (Current)"))
        assertEquals(listOf("Acupuncture", "Bandages", "Cosmetic surgery", "Vitamins"), adapter.items.take(4).map { it.expenseName })

        // The Status button opens the filter dialog; "Ineligible" chosen there ticks its row and narrows the list
        click(viewWithText(main, main.getString(R.string.filter_dialog_status)))
        click(viewWithText(main, main.getString(R.string.eligible_expenses_filter_ineligible)))
        // Done is found by id in whichever shown dialog has it; firstNotNullOf fails when none
        // does.
        click(shownDialogs(main.supportFragmentManager).firstNotNullOf { it.view?.findViewById<View>(R.id.filter_dialog_done) })
        // The wait ends when the list holds exactly the one ineligible expense.
        waitUntil { adapter.items.map { it.expenseName } == listOf("Cosmetic surgery") }
        assertTrue(screen.binding!!.ineligibleFilter.checkBox.isChecked)
    }

    /** A camera frame showing [content] as a barcode of [format] (drawn from ZXing's encoder). */
    private fun frame(content: String, format: BarcodeFormat): ImageProxy {
        // ZXing can make the matrix wider than 300 for a one-dimensional code that needs more
        // modules, so the bitmap takes the matrix's own size.
        val bits = MultiFormatWriter().encode(content, format, 300, 120)
        val bitmap = Bitmap.createBitmap(bits.width, bits.height, Bitmap.Config.ARGB_8888)
        // Each matrix cell becomes one pixel: black where the bit is set, white elsewhere.
        for (x in 0 until bits.width) for (y in 0 until bits.height) bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        return ImageProxy.of(bitmap, 0)
    }

    /** Opens the scan screen and hands its camera analyzer a frame showing [content] as a [format] barcode. */
    private fun ActivityMain.scan(content: String, format: BarcodeFormat): CheckEligibilityFragment {
        openFromSideMenu(R.id.check_eligibility_fragment, "Check eligibility")
        val camera = ProcessCameraProvider.sAppInstance
        // The analysis use case is bound only once the screen is up with the camera permission;
        // until then there is nothing to feed.
        waitUntil { camera.boundUseCases.any { it is ImageAnalysis } }
        // single() fails if the screen bound no ImageAnalysis or more than one.
        camera.boundUseCases.filterIsInstance<ImageAnalysis>().single().analyzeFrame(frame(content, format))
        return screen() as CheckEligibilityFragment
    }

    /**
     * Check eligibility from the side menu, the camera allowed: the code in a camera frame is read
     * by the screen's analyzer (ML Kit's scanner) and looked up for the participant. A code whose
     * check digit is wrong is refused; a listed product shows its eligibility.
     */
    @Test
    fun checkEligibilityLooksUpTheScannedProductCode() {
        // Granted before sign-in, so the scan screen finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The platform starts the manifest's providers with the process, Robolectric when their
        // authority is first used: ML Kit's init provider sets up its context and components.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.fbas.fismobile.mlkitinitprovider")!!.close()
        val main = signIn()
        // Code 128 carries the twelve digits as they are, while ZXing's UPC-A encoder refuses a
        // wrong check digit. Worked through: 3 × (0+6+0+2+1+5) + (3+0+0+9+4) is 58, so the check
        // digit is 2, and this code's 3 is wrong.
        main.scan("036000291453", BarcodeFormat.CODE_128)
        // texts reads the activity and its shown dialogs, so the message is found wherever it
        // appears.
        waitUntil { "Not a product code." in texts(main) }
        // The same digits with the right check digit, 2, encoded as UPC-A; scan opens the screen
        // again from the side menu.
        val screen = main.scan("036000291452", BarcodeFormat.UPC_A)
        waitUntil { screen.binding!!.statusText.text == "Adhesive bandages" }
        // Native graphics give the icon a real height, so this shows the result was laid out and
        // not only set.
        assertTrue(screen.binding!!.contentLayout.isShown && screen.binding!!.iconView.isShown && screen.binding!!.iconView.height > 0)
        assertEquals("Eligible with your HSA or FSA.", screen.binding!!.subtitleText.text.toString())
    }
}
