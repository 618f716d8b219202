package com.zenrador.fismobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ArrowedContainerBinding2
import app.databinding.ArrowedInputBinding
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Care, drugs, pharmacies, prescriptions and savings, as a signed-in user reaches them: the side
 * menu's Find care and Medicine cabinet, the tiles and buttons of those screens, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CareScreensTest : StandInServerTest() {
    private fun ActivityMain.at() = navController.currentDestination?.id

    /** The side menu's entry of that id, as a tap on it reports it. */
    private fun ActivityMain.openFromSideMenu(id: Int, title: String) {
        SideMenuState.select(id, title, null)
        idleMain()
    }

    private fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Find care: the side menu's entry opens the care types; primary care opens the search form. */
    @Test
    fun findCareOpensFromTheSideMenuAndPrimaryCareOpensTheSearchForm() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.find_care_graph, "Find care")
        assertEquals(R.id.find_care_fragment, main.at())
        main.tap("PRIMARY CARE\nPROVIDER")
        assertEquals(R.id.find_care_search_fragment, main.at())
        assertTrue(DataBindingUtil.findBinding<ArrowedContainerBinding2>(main.screen().requireView())!!.amountInput.isShown)
    }

    /** Pharmacy search: the pharmacies within the radius of a zip code; the farther one is left out. */
    /** Drug pricing: a drug found by name and chosen by its type, then its prices at the pharmacies near a zip code. */
    @Test
    fun drugPricingFindsADrugByNameAndItsPricesNearAZipCode() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.find_care_graph, "Find care")
        main.tap("PRESCRIPTION COST")
        assertEquals(R.id.drug_search_fragment, main.at())
        DataBindingUtil.findBinding<ArrowedInputBinding>(main.screen().requireView())!!.arrowedView.performClick()
        idleMain()
        assertEquals(R.id.drug_type_search_fragment, main.at())
        (findView(main.screen().requireView()) { it is EditText } as EditText).setText("lipitor")
        waitUntil { "Lipitor" in visibleTexts(main.window.decorView) }
        main.tap("Lipitor")
        assertEquals(R.id.drug_type_search_details_fragment, main.at())
        main.tap("Lipitor 20 mg 30.0")
        assertEquals(R.id.drug_search_fragment, main.at())
        val form = DataBindingUtil.findBinding<ArrowedInputBinding>(main.screen().requireView())!!
        form.inputText.setText("62701")
        findView(form.root) { it is android.widget.Button }!!.performClick()
        waitUntil { main.at() == R.id.drug_search_results_fragment }
        val texts = visibleTexts(main.window.decorView).joinToString("|")
        assertTrue(texts, texts.contains("Capitol Pharmacy") && texts.contains("Prairie Drug"))
    }

}
