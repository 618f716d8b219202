package com.zenrador.fismobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ArrowedContainerBinding2
import app.databinding.ActionTextBinding
import app.databinding.ArrowedInputBinding
import org.robolectric.Shadows.shadowOf
import app.databinding.PrescriptionFormBinding
import app.databinding.PharmacyBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Care, drugs, pharmacies, prescriptions and savings, as a signed-in user reaches them: the side
 * menu's Find care and Medicine cabinet, the tiles and buttons of those screens, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareScreensTest : StandInServerTest() {
    /** [waitUntil], failing with the screen and texts shown. */
    private fun ActivityMain.waitFor(condition: () -> Boolean) = try {
        // The main looper's clock goes on too, so the frames that lay out new list rows run
        waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); layOut(); condition() }
    } catch (e: IllegalStateException) {
        val lists = mutableListOf<String>()
        findView(window.decorView) { if (it is androidx.recyclerview.widget.RecyclerView) lists += "${it.adapter?.itemCount}/${it.childCount}/${it.isShown}/${it.height}"; false }
        throw AssertionError("at ${at()?.let { resources.getResourceEntryName(it) }}: ${visibleTexts(window.decorView)} $lists", e)
    }

    /** Measures and lays out the window as a phone screen does, so that list rows are made. */
    private fun ActivityMain.layOut() = window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /** Messages from the side menu, with the tip or message [text] tapped once the list shows it. */
    private fun ActivityMain.openTip(text: String) {
        openFromSideMenu(R.id.notification_center_graph, "Messages")
        val list = (screen() as com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment).binding!!.recyclerView
        if (list.layoutManager == null) list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        waitFor { text in visibleTexts(window.decorView) }
        tap(text)
    }

    /**
     * Play services keeps the manifest's com.google.android.gms.version in a static the first time
     * it checks (com.google.android.gms.common.internal.zzah). That first check runs on its own
     * thread (GoogleApiManager, which the location client of every LocationHelper registers with)
     * with the Application it kept from the first test that made such a client; under Robolectric,
     * where each test gets a new Application and the classes of one run share the statics, that
     * check can run outside the test whose Application it holds, read no version and keep 0 for
     * the rest of the run (a full run had it at 0 before SecurityScreensTest), so a later
     * MapView.onCreate throws GooglePlayServicesMissingManifestValueException. The map's check
     * reads this test's manifest again.
     */
    private fun readPlayServicesManifestAgain() =
        Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb").run { isAccessible = true; setBoolean(null, false) }

    /** Find care: the side menu's entry opens the care types; primary care opens the search form, its search the providers near a zip code, one of them its details, whose phone number opens the dialer. */
    @Test
    fun findCareOpensFromTheSideMenuAndItsSearchFindsTheProvidersNearAZipCode() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.find_care_graph, "Find care")
        assertEquals(R.id.find_care_fragment, main.at())
        // A specialist: the specialities that the typed text names, with no insurance plan on file
        main.tap("A SPECIALIST")
        (findView(main.screen().requireView()) { it is EditText } as EditText).setText("derma")
        main.waitFor { "Dermatology" in visibleTexts(main.window.decorView) }
        // The title shows once there are results
        DataBindingUtil.findBinding<app.databinding.SearchListBinding3>(main.screen().requireView())!!.run { executePendingBindings(); assertEquals(View.VISIBLE, titleView.visibility) }
        main.onBackPressed()
        idleMain()
        main.tap("PRIMARY CARE\nPROVIDER")
        assertEquals(R.id.find_care_search_fragment, main.at())
        val form = DataBindingUtil.findBinding<ArrowedContainerBinding2>(main.screen().requireView())!!
        assertTrue(form.amountInput.isShown)
        // Its search: the providers near a zip code
        form.amountInput.setText("62701")
        findView(form.root) { it is android.widget.Button }!!.performClick()
        main.waitFor { main.at() == R.id.provider_search_results_fragment }
        main.waitFor { "Ann Baker " in visibleTexts(main.window.decorView) }
        // A provider's rating shows as stars
        assertTrue(findView(main.screen().requireView()) { it.id == R.id.star_0 && it.isShown && it.height > 0 } != null)
        // A distance picked from the filters shows its pill as selected, the others not
        main.tap("Distance")
        main.waitFor { "25 miles" in texts(main) }
        click(viewWithText(main, "25 miles"))
        main.waitFor { shownDialogs(main.supportFragmentManager).isEmpty() }
        val pills = findView(main.screen().requireView()) { it is com.zenrador.fismobile.view.menu.PillMenuView }!!
        assertEquals(main.getColor(R.color.white), (find(pills, "Distance") as TextView).currentTextColor)
        assertEquals(main.getColor(R.color.text_gray_2), (find(pills, "Ratings") as TextView).currentTextColor)
        // A provider of the results opens its details: its practice and address
        readPlayServicesManifestAgain()
        main.tap("Ann Baker ")
        main.waitFor { main.at() == R.id.provider_details_fragment && "Baker Family Practice" in visibleTexts(main.window.decorView) }
        assertTrue("200 S 6th St, Springfield, IL 62701" in visibleTexts(main.window.decorView))
        // Its get directions link says so
        assertTrue(main.getString(R.string.find_care_routes_dialog_header) in visibleTexts(main.window.decorView))
        // Its name and phone number; a tap on the number opens the dialer on it
        main.waitFor { visibleTexts(main.window.decorView).containsAll(listOf("Ann Baker ", "(217) 555-0101")) }
        main.tap("(217) 555-0101")
        assertEquals("tel:2175550101", shadowOf(main).nextStartedActivity.data.toString())
    }

    /** Pharmacy search: the pharmacies within the radius of a zip code, the farther one left out. */
    @Test
    fun pharmacySearchFindsThePharmaciesNearAZipCode() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.find_care_graph, "Find care")
        main.tap("PHARMACY")
        assertEquals(R.id.find_pharmacy_fragment, main.at())
        val view = main.screen().requireView()
        val search = findView(view) { it is android.widget.Button }!!
        (findView(view) { it is EditText } as EditText).setText("62701")
        search.performClick()
        main.waitFor { main.at() == R.id.provider_search_results_fragment && "Capitol Pharmacy" in visibleTexts(main.window.decorView) }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), "Prairie Drug" in texts && "Lakeshore Pharmacy" !in texts)
    }

    /**
     * Prescriptions: the medicine cabinet from the side menu; a drug found by name and type is
     * added (not while its days are left empty), its details open from the list, and it is removed.
     */
    @Test
    fun medicineCabinetAddsAPrescriptionOpensItsDetailsAndRemovesIt() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.medicine_cabinet_graph, "Medicine cabinet")
        assertEquals(R.id.medicine_cabinet_fragment, main.at())
        // Every button shown has words (onboarding's own stay hidden)
        assertEquals(null, findView(main.screen().requireView()) { it is android.widget.Button && it.isShown && it.text.isBlank() })
        main.findViewById<View>(R.id.add_prescription).performClick()
        idleMain()
        assertEquals(R.id.prescription_search_fragment, main.at())
        (findView(main.screen().requireView()) { it is EditText } as EditText).setText("lipitor")
        main.waitFor { "Lipitor" in visibleTexts(main.window.decorView) }
        main.tap("Lipitor")
        assertEquals(R.id.drug_type_search_details_fragment, main.at())
        main.waitFor { "Lipitor 20 mg 30.0" in visibleTexts(main.window.decorView) }
        main.tap("Lipitor 20 mg 30.0")
        assertEquals(R.id.add_prescription_fragment, main.at())
        val form = DataBindingUtil.findBinding<PrescriptionFormBinding>(main.screen().requireView())!!
        form.amountView.setText("12.50")
        idleMain()
        assertTrue(!form.actionButton.isEnabled)
        // Days mistyped as negative: the refusal is shown and the spinner is gone from over the form
        form.nameInput.setText("-30")
        idleMain()
        form.actionButton.performClick()
        main.waitFor { "The days cannot be negative." in texts(main) }
        assertEquals(emptyList<Any>(), shownDialogs(main.supportFragmentManager).filterIsInstance<spinner.SpinnerDialogFragment>())
        click(viewWithText(main, main.getString(R.string.ok)))
        form.nameInput.setText("30")
        idleMain()
        assertTrue(form.actionButton.isEnabled)
        form.actionButton.performClick()
        main.waitFor { main.at() == R.id.medicine_cabinet_fragment && "Lipitor 20 mg 30.0" in visibleTexts(main.window.decorView) }
        // A second one in a row
        main.findViewById<View>(R.id.add_prescription).performClick()
        idleMain()
        (findView(main.screen().requireView()) { it is EditText } as EditText).setText("metformin")
        main.waitFor { "Metformin HCl" in visibleTexts(main.window.decorView) }
        main.tap("Metformin HCl")
        main.tap("Metformin 500 mg 60.0")
        DataBindingUtil.findBinding<PrescriptionFormBinding>(main.screen().requireView())!!.run { amountView.setText("4.00"); nameInput.setText("60"); idleMain(); actionButton.performClick() }
        main.waitFor { main.at() == R.id.medicine_cabinet_fragment && "Metformin 500 mg 60.0" in visibleTexts(main.window.decorView) }
        // One opened and changed: its days
        main.tap("Lipitor 20 mg 30.0")
        main.findViewById<View>(R.id.edit_button).performClick()
        idleMain()
        DataBindingUtil.findBinding<PrescriptionFormBinding>(main.screen().requireView())!!.run { nameInput.setText("90"); idleMain(); actionButton.performClick() }
        main.waitFor { main.at() == R.id.medicine_cabinet_fragment }
        val prescriptions = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().koin.get<app.provider.ParticipantProvider>().getParticipant() }.prescriptions!!
        assertEquals(listOf("Lipitor" to 90, "Metformin" to 60), prescriptions.map { it.drug?.drugName to it.days })
        main.tap("Lipitor 20 mg 30.0")
        assertEquals(R.id.prescription_details_fragment, main.at())
        assertTrue(main.getString(R.string.words_days_supply) in visibleTexts(main.window.decorView))
        main.findViewById<View>(R.id.delete_button).performClick()
        main.waitFor { main.at() == R.id.medicine_cabinet_fragment }
        main.waitFor { "Lipitor 20 mg 30.0" !in visibleTexts(main.window.decorView) }
        // The cabinet opened again from the side menu adds one as before
        main.openFromSideMenu(R.id.medicine_cabinet_graph, "Medicine cabinet")
        main.findViewById<View>(R.id.add_prescription).performClick()
        idleMain()
        assertEquals(R.id.prescription_search_fragment, main.at())
    }

    /** The saving card: the medicine cabinet's card button shows the member's card id; its medicine cabinet button leads back. */
    @Test
    fun savingCardShowsTheMembersCardIdAndLeadsBackToTheMedicineCabinet() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.medicine_cabinet_graph, "Medicine cabinet")
        main.findViewById<View>(R.id.rxcard_button).performClick()
        idleMain()
        assertEquals(R.id.renvavik_saving_card_fragment, main.at())
        val card = DataBindingUtil.findBinding<ActionTextBinding>(main.screen().requireView())!!
        main.waitFor { card.subtitleText.text.toString() == "Member ID: 9001" }
        // Add to wallet: no Google Pay here, so the activity gets the failed result and the card stays
        card.primaryButton.performClick()
        idleMain()
        main.waitFor { main.fragmentManager.findFragmentByTag("com.google.android.gms.wallet.AutoResolveHelper${com.google.android.gms.wallet.ResolveResultReceiver.nextId.get()}") == null }
        assertEquals(R.id.renvavik_saving_card_fragment, main.at())
        card.secondaryButton.performClick()
        idleMain()
        assertEquals(R.id.medicine_cabinet_fragment, main.at())
    }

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
        main.waitFor { "Lipitor 20 mg 30.0" in visibleTexts(main.window.decorView) }
        main.tap("Lipitor 20 mg 30.0")
        assertEquals(R.id.drug_search_fragment, main.at())
        val form = DataBindingUtil.findBinding<ArrowedInputBinding>(main.screen().requireView())!!
        form.inputText.setText("62701")
        findView(form.root) { it is android.widget.Button }!!.performClick()
        waitUntil { main.at() == R.id.drug_search_results_fragment }
        val texts = visibleTexts(main.window.decorView).joinToString("|")
        assertTrue(texts, texts.contains("Capitol Pharmacy") && texts.contains("Prairie Drug"))
    }

    /**
     * Prescription savings: the tip that the server finds for a prescription (its generic at the
     * cheaper pharmacy near the member's) opens the savings beside the pharmacy on file; the
     * cheaper one's phone opens the dialer on its number, and the button searches pharmacies.
     */
    @Test
    fun aPrescriptionSavingsTipComparesThePharmacyOnFileWithTheCheaperOne() {
        val main = signInToMain("omar.reyes", "Maple!Leaf9")
        main.openTip("Save on Lipitor")
        main.waitFor { main.at() == R.id.prescription_savings_fragment && "Capitol Pharmacy" in visibleTexts(main.window.decorView) }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), "Prairie Drug" in texts && "Use this card for generics at this pharmacy" in texts)
        val savings = DataBindingUtil.findBinding<PharmacyBinding>(main.screen().requireView())!!
        savings.rightTable.pharmacyPhoneEt.performClick()
        assertEquals("tel:2175550302", shadowOf(main).nextStartedActivity.data.toString())
        savings.actionButton.performClick()
        idleMain()
        assertEquals(R.id.find_pharmacy_fragment, main.at())
    }

    /**
     * Find a location: the location tip opens the choices; Always asks for the location permission
     * first, and once it is granted the choice turns location tracking on and leads home; Never
     * later turns it off.
     */
    @Test
    fun theLocationTipTurnsLocationTrackingOnOnceThePermissionIsGranted() {
        val main = signInToMain("omar.reyes", "Maple!Leaf9")
        main.openTip("Find care near you")
        main.waitFor { main.at() == R.id.find_location_fragment }
        assertTrue(listOf("Always", "While using the app", "Never").all { it in visibleTexts(main.window.decorView) })
        val screen = (main.screen() as com.zenrador.fismobile.fragment.FindLocationFragment).binding!!
        click(screen.checkboxOne)
        screen.confirmButton.performClick()
        idleMain()
        assertEquals(802, shadowOf(main).lastRequestedPermission.requestCode)
        assertEquals(R.id.find_location_fragment, main.at())
        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.confirmButton.performClick()
        main.waitFor { main.at() == R.id.home_fragment }
        val participant = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().koin.get<app.provider.ParticipantProvider>().getParticipant() }
        assertEquals(true, participant.isLocationTrackingEnabled)
        // Never, chosen later on the same screen, turns it off again
        main.navController.navigate(R.id.find_location_fragment)
        main.waitFor { main.at() == R.id.find_location_fragment }
        (main.screen() as com.zenrador.fismobile.fragment.FindLocationFragment).binding!!.run { click(checkboxTwo); confirmButton.performClick() }
        main.waitFor { main.at() == R.id.home_fragment }
        assertEquals(false, kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().koin.get<app.provider.ParticipantProvider>().getParticipant() }.isLocationTrackingEnabled)
    }

    /**
     * The medicine cabinet's pharmacy: the pharmacies near a zip code are listed with their
     * names, phones and addresses (not while the zip code is left empty); the one picked becomes
     * the member's pharmacy.
     */
    @Test
    fun medicineCabinetPharmacySearchListsThePharmaciesAndSetsTheOnePicked() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.medicine_cabinet_graph, "Medicine cabinet")
        main.tap("Add pharmacy")
        assertEquals(R.id.pharmacy_name_search_fragment, main.at())
        val form = DataBindingUtil.findBinding<app.databinding.PharmacySearchFormBinding>(main.screen().requireView())!!
        // On a phone a tap gives the search field the focus that the keyboard types into only if it may take focus in touch mode
        assertTrue(form.queryInput.isFocusableInTouchMode)
        form.searchButton.performClick()
        idleMain()
        assertEquals(R.id.pharmacy_name_search_fragment, main.at())
        form.queryInput.setText("62701")
        form.searchButton.performClick()
        main.waitFor { main.at() == R.id.provider_search_results_fragment && "Prairie Drug" in visibleTexts(main.window.decorView) }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), "(217) 555-0302" in texts && "2700 S MacArthur Blvd\nSpringfield, IL 62704" in texts)
        main.tap("Prairie Drug")
        main.waitFor { main.at() == R.id.medicine_cabinet_fragment }
        val participant = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().koin.get<app.provider.ParticipantProvider>().getParticipant() }
        assertEquals("Prairie Drug", participant.pharmacy?.name)
    }
}
