package com.zenrador.fismobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import api.ServerSetting
import app.databinding.ArrowedContainerBinding2
import app.databinding.ArrowedInputBinding
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

/**
 * Care, drugs, pharmacies, prescriptions and savings, as a signed-in user reaches them: the side
 * menu's Find care and Medicine cabinet, the tiles and buttons of those screens, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CareScreensTest {
    private fun ActivityMain.at() = navController.currentDestination?.id

    /** The side menu's entry of that id, as a tap on it reports it. */
    private fun ActivityMain.openFromSideMenu(id: Int, title: String) {
        SideMenuState.select(id, title, null)
        idleMain()
    }

    /** Taps the first shown view whose text is [text] (or the clickable view that holds it). */
    private fun ActivityMain.tap(text: String) {
        val view = find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" among ${visibleTexts(window.decorView)}")
        var clicked: View? = view
        while (clicked != null && !clicked.hasOnClickListeners()) clicked = clicked.parent as? View
        (clicked ?: view).performClick()
        idleMain()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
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
        (find(main.screen().requireView()) { it is EditText } as EditText).setText("lipitor")
        waitUntil { "Lipitor" in visibleTexts(main.window.decorView) }
        main.tap("Lipitor")
        assertEquals(R.id.drug_type_search_details_fragment, main.at())
        main.tap("Lipitor 20 mg 30.0")
        assertEquals(R.id.drug_search_fragment, main.at())
        val form = DataBindingUtil.findBinding<ArrowedInputBinding>(main.screen().requireView())!!
        form.inputText.setText("62701")
        find(form.root) { it is android.widget.Button }!!.performClick()
        waitUntil { main.at() == R.id.drug_search_results_fragment }
        val texts = visibleTexts(main.window.decorView).joinToString("|")
        assertTrue(texts, texts.contains("Capitol Pharmacy") && texts.contains("Prairie Drug"))
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0, Path.of("stubs/data.json"))
            ServerSetting.address = server.address()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
