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
import ui.funding.MenuTileView
import android.Manifest
import app.camera.CallbackAdapter
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The care tools as a signed-in user reaches them from the side menu: the funding calculator
 * (its summary and chart, the add-dependent form, a person's conditions), the eligible expenses
 * of a plan, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsScreensTest : StandInServerTest() {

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
        waitUntil { binding.leftLayout.childCount == 2 }
        return main to binding
    }

    /**
     * The summary: the HSA balance, a year's costs (of the rows the calculator counts: her
     * dependent's) and what is left; the chart draws the costs and the balance grown 3 % a year
     * over 1, 5, 10 and 30 years. Her row's button opens the conditions catalogue: the one she
     * checks is saved and listed on her row. "Add dependent" opens the dependent's form.
     */
    @Test
    fun calculatorSummarisesCostsAndBalancesKeepsConditionsAndOpensTheDependentForm() {
        val (main, binding) = openCalculator()
        val texts = visibleTexts(binding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("2450.75", "1200.00", "1324.27", "Jane Q Doe", "Sam Doe")))
        val chart = binding.calculator.chartView
        assertEquals(listOf(1200.0, 6000.0, 12000.0, 36000.0), chart.medCostValues.toList())
        assertEquals(listOf(2524.27, 2841.09, 3293.6, 5948.61), chart.hsaBalanceValues.map { Math.round(it * 100) / 100.0 })

        (binding.leftLayout.getChildAt(0) as MenuTileView).editButton.performClick()
        idleMain()
        assertEquals(R.id.edit_conditions_fragment, main.at())
        val conditions = DataBindingUtil.findBinding<ConditionsListBinding>(main.screen().requireView())!!
        waitUntil { conditions.recyclerView.adapter?.itemCount ?: 0 > 0 }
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

    /** The eligible expenses of jane.doe's plans, by plan, from the side menu. */
    @Test
    fun eligibleExpensesListTheCoveredExpensesOfAPlan() {
        val main = signIn()
        main.openFromSideMenu(R.id.eligible_expenses_fragment, "Eligible expenses")
        val screen = main.screen() as EligibleExpensesFragment
        val adapter = screen.binding!!.expenseList.adapter as ExpenseListAdapter
        waitUntil { adapter.itemCount > 0 }
        // The current HSA plan is shown first, its expenses by name
        assertTrue(visibleTexts(main.window.decorView).contains("Health Savings Account (Current)"))
        assertEquals(listOf("Acupuncture", "Bandages", "Cosmetic surgery", "Vitamins"), adapter.items.take(4).map { it.expenseName })
    }

    /** A product barcode that reads [digits] (ML Kit's own Barcode over a source that gives them). */
    private fun barcode(digits: String) = Barcode(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getRawValue", "getDisplayValue" -> digits; "getFormat" -> Barcode.FORMAT_UPC_A; "getValueType" -> Barcode.TYPE_PRODUCT; else -> null }
    } as BarcodeSource)

    /**
     * Check eligibility from the side menu, the camera allowed: the scanner's result (the code
     * read, handed to the screen's barcode callback: ML Kit's detector is native Android code that
     * the JVM can't load) is looked up for the participant. A code whose check digit is wrong is
     * refused; a listed product shows its eligibility.
     */
    @Test
    fun checkEligibilityLooksUpTheScannedProductCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = signIn()
        main.openFromSideMenu(R.id.check_eligibility_fragment, "Check eligibility")
        val screen = main.screen() as CheckEligibilityFragment
        waitUntil { screen.viewModel.cameraProviderLiveData.value != null }
        CallbackAdapter(0, screen).onSuccess(listOf(barcode("036000291453")))
        waitUntil { "Not a product code." in texts(main) }
        CallbackAdapter(0, screen).onSuccess(listOf(barcode("0 36000 29145 2")))
        waitUntil { screen.binding!!.statusText.text == "Adhesive bandages" }
        assertTrue(screen.binding!!.contentLayout.isShown)
        assertEquals("Eligible with your HSA or FSA.", screen.binding!!.subtitleText.text.toString())
    }
}
