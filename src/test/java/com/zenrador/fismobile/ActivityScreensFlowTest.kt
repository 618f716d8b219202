package com.zenrador.fismobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.view.calendar.DatePickerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.StandInServer

/**
 * Account activity, transactions, receipts and claims through the screens, as a signed-in user
 * reaches them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityScreensFlowTest : StandInServerTest() {

    /** The transactions tests pause frames after sign-in (see HomeScreensTest); the next test runs them again. */
    @After
    fun runFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun activityListItsFilterAnItemsDetailsAndSummary() {
        val activity = openActivityList()
        assertTrue(listTexts(activity).containsAll(listOf("Bright Smiles Dental", "City Vision", "Pharmacy", "Payroll contribution")))

        // The filter dialog: the claims under review only
        click(viewWithText(activity, activity.getString(R.string.account_activity_filter_activity)))
        // Its claim amount rows (From, To) are laid out and shown with the other groups; the date rows' calendars wait for a tap on their row
        val options = shownDialogs(activity.supportFragmentManager).firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.filter_dialog_options) }
        // It has a background of its own: the screen below doesn't show through
        assertEquals(PixelFormat.OPAQUE, (options.parent.parent as View).background?.opacity)
        val shown = (0 until options.adapter!!.itemCount).flatMap {
            options.scrollToPosition(it); idleMain()
            assertEquals(null, findView(options) { view -> view is DatePickerView && view.isShown })
            visibleTexts(options)
        }
        assertTrue(shown.containsAll(listOf(activity.getString(R.string.filter_dialog_claim_amount), activity.getString(R.string.filter_dialog_from), activity.getString(R.string.filter_dialog_to))))
        options.scrollToPosition(0)
        idleMain()
        click(viewWithText(activity, "Submitted - under review"))
        click(viewWithText(activity, activity.getString(R.string.words_done)))
        assertEquals(listOf("May 20, 2024", "City Vision", "Submitted - under review", "$95.00"), listTexts(activity))

        // The claim's details, and the summary of its expenses
        tapRow(activity, "City Vision")
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        assertTrue(texts(activity).containsAll(listOf("Claim info", "C-2", "Jane Doe", "$95.00")))
        click(activity.findViewById<View>(R.id.account_activity_details_summary_button)!!)
        waitUntil { destination(activity) == R.id.account_activity_summary_fragment }
        assertTrue(texts(activity).containsAll(listOf("1", "City Vision", "$95.00")))
    }

    @Test
    fun aDepositsDetailsOfferNoActions() {
        val activity = openActivityList()
        tapRow(activity, "Payroll contribution")
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        assertTrue(texts(activity).containsAll(listOf("Payroll contribution", "Posted", "Mar 15, 2024", "$150.00")))
        assertTrue(!activity.findViewById<View>(R.id.account_activity_details_menu)!!.isShown)
    }

    @Test
    fun anApprovedClaimMarkedAsPaidFromItsDetailsAndFromTheListMenu() {
        val activity = openActivityList()
        tapRow(activity, "Bright Smiles Dental")
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        // No leaves the claim as it is; yes marks it paid out of pocket
        click(viewWithText(activity, activity.getString(R.string.account_activity_mark_as_paid)))
        waitUntil { destination(activity) == R.id.mark_as_paid_fragment }
        click(viewWithText(activity, activity.getString(R.string.mark_as_paid_confirm_no)))
        waitUntil { destination(activity) == R.id.account_activity_fragment && "Eligible for reimbursement" in listTexts(activity) }
        // The list menu's mark as paid: the claim checked in the list, then continued
        openFromListMenu(activity, R.string.account_activity_mark_as_paid, R.string.account_activity_select_target_mark_as_paid_hint)
        findView(activity.findViewById(R.id.account_activity_list)!!) { it.id == R.id.checkbox && it.isShown }!!.performClick()
        click(viewWithText(activity, activity.getString(R.string.continue_text)))
        waitUntil { destination(activity) == R.id.mark_as_paid_fragment }
        click(viewWithText(activity, activity.getString(R.string.mark_as_paid_confirm_yes)))
        waitUntil { destination(activity) == R.id.account_activity_fragment && "Paid out of pocket" in listTexts(activity) }
    }

    /** Mark as paid's claims are kept in its arguments when Android parcels them with the saved state. */
    @Test
    fun markAsPaidKeepsItsClaimThroughTheParcelledState() {
        val activity = openActivityList()
        tapRow(activity, "Bright Smiles Dental")
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        click(viewWithText(activity, activity.getString(R.string.account_activity_mark_as_paid)))
        waitUntil { destination(activity) == R.id.mark_as_paid_fragment }
        val arguments = activity.navController.currentBackStackEntry!!.arguments!!
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(arguments)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        val items = ui.accountactivity.MarkAsPaidFragmentArgs.fromBundle(arguments).accountActivityItems
        assertEquals(items.map { it.claimId }, ui.accountactivity.MarkAsPaidFragmentArgs.fromBundle(restored).accountActivityItems.map { it.claimId })
        assertTrue(items.isNotEmpty())
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsAttachedToAClaimAndItsReceiptShown() {
        val activity = openReceiptDialog("Bright Smiles Dental")
        pick(activity, photo(activity, 40, 60))
        waitUntil { destination(activity) == R.id.attach_receipt_confirmation_fragment }
        assertReceiptShown(activity, "Bright Smiles Dental", 40 to 60)
    }

    /** Camera use not allowed: the receipt dialog asks for it once and closes; opened again, it stays and takes a photo from the gallery. */
    @Test
    fun withoutTheCameraAPhotoFromTheGalleryIsStillAttached() {
        val activity = openActivityList()
        tapRow(activity, "Bright Smiles Dental")
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        val gallery = activity.getString(R.string.receipt_dialog_choose_from_gallery)
        // The app's first opening of the dialog asks for the camera and closes it; a tap on Add receipt, still selected,
        // clears it, the next opens the dialog again
        repeat(3) { if (roots(activity).none { find(it, gallery) != null }) click(viewWithText(activity, activity.getString(R.string.account_activity_add_receipt))) }
        pick(activity, photo(activity, 40, 60))
        waitUntil { destination(activity) == R.id.attach_receipt_confirmation_fragment }
        assertReceiptShown(activity, "Bright Smiles Dental", 40 to 60)
    }

    @Test
    fun aFileUploadedForAClaimFromTheListMenuIsListedOnItAndReadBack() {
        val activity = openActivityList()
        openFromListMenu(activity, R.string.account_activity_add_receipt, R.string.account_activity_select_target_add_receipt_hint)
        allowCamera(activity)
        tapRow(activity, "Bright Smiles Dental")
        // A cancelled gallery attaches nothing and says so; then a file is picked
        click(viewWithText(activity, activity.getString(R.string.receipt_dialog_choose_from_gallery)))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil { activity.getString(R.string.receipt_dialog_error) in texts(activity) }
        tapRow(activity, "Bright Smiles Dental")
        click(viewWithText(activity, activity.getString(R.string.receipt_dialog_title)))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo(activity, 30, 50)))
        waitUntil { destination(activity) == R.id.attach_receipt_confirmation_fragment }
        assertReceiptShown(activity, "Bright Smiles Dental", 30 to 50)
    }

    /** Back on the details of the row showing [provider]: its one receipt, whose picture a tap shows at [size]. */
    private fun assertReceiptShown(activity: ActivityMain, provider: String, size: Pair<Int, Int>) {
        val receipts = receiptsOf(activity, provider)
        assertEquals(1, receipts.adapter!!.itemCount)
        val tile = receipts.findViewHolderForAdapterPosition(0)!!.itemView
        // Its day stands above its year, not over it
        assertTrue(tile.findViewById<View>(R.id.day_text).bottom <= tile.findViewById<View>(R.id.year_text).top)
        click(tile)
        waitUntil { destination(activity) == R.id.claim_receipt_fragment && activity.findViewById<ImageView>(R.id.claim_receipt_image)?.drawable is BitmapDrawable }
        val shown = (activity.findViewById<ImageView>(R.id.claim_receipt_image)!!.drawable as BitmapDrawable).bitmap
        assertEquals(size, shown.width to shown.height)
    }

    /** The list menu's [action], whose [hint] the list then shows above the items it applies to. */
    private fun openFromListMenu(activity: ActivityMain, action: Int, hint: Int) {
        click(viewWithText(activity, activity.getString(R.string.menu_see_more)))
        click(viewWithText(activity, activity.getString(action)))
        waitUntil { activity.getString(hint) in listTexts(activity) }
    }

    @Test
    fun aPhotoTakenWithTheCameraIsAttachedToACardTransaction() {
        val activity = openReceiptDialog("Pharmacy")
        click(viewWithText(activity, activity.getString(R.string.receipt_dialog_take_photo)))
        // The camera app writes its picture through the content address that the app hands it
        val camera = shadowOf(activity).nextStartedActivityForResult
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A screen recreated meanwhile (a rotation) registers a new contract: the camera's OK still gives that address
        assertEquals(output, app.base.UriResultContract().parseResult(Activity.RESULT_OK, null).result)
        activity.contentResolver.openOutputStream(output)!!.use { picture(30, 50).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitUntil { destination(activity) == R.id.attach_receipt_confirmation_fragment }
        assertEquals(1, receiptsOf(activity, "Pharmacy").adapter!!.itemCount)
    }

    @Test
    fun anEmptyFileUploadedForATransactionIsRefused() {
        val activity = openReceiptDialog("Pharmacy")
        click(viewWithText(activity, activity.getString(R.string.receipt_dialog_title)))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val empty = File(activity.cacheDir, "empty.pdf").apply { writeBytes(ByteArray(0)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(empty)))
        waitUntil { "The receipt has no image." in texts(activity) }
        assertEquals(R.id.account_activity_details_fragment, destination(activity))
    }

    @Test
    fun historicalActivityOfTheFormerAccountFromTheActivityMenu() {
        val activity = openActivityList()
        click(viewWithText(activity, activity.getString(R.string.menu_see_more)))
        click(viewWithText(activity, activity.getString(R.string.account_activity_historical_acc_activity)))
        waitUntil { destination(activity) == R.id.historical_account_activity_fragment && listTexts(activity).isNotEmpty() }
        assertTrue(listTexts(activity).containsAll(listOf("Eye exam", "Rollover deposit")))
    }

    @Test
    fun theHsasTransactionsAndAPhotoAddedToOneFromItsDetails() {
        val activity = signInToMain().also { ShadowChoreographer.setPaused(true) }
        val list = openTransactions(activity, "Health Savings Account")
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(visibleTexts(list).containsAll(listOf("Payroll contribution", "$150.00", "Mar 15, 2024", "Pharmacy", "($42.50)", "Paid")))
        click(find(list, "Pharmacy")!!)
        waitUntil { settle(activity); destination(activity) == R.id.transaction_details_fragment }
        assertTrue(texts(activity).containsAll(listOf("-$42.50", "Health Savings Account", "Pharmacy")))

        // A photo from the gallery: the stand-in keeps it on the transaction, whose details list it and show its picture
        allowCamera(activity)
        click(viewWithText(activity, activity.getString(R.string.account_activity_add_receipt)))
        settle(activity)
        pick(activity, photo(activity, 40, 60))
        waitUntil { settle(activity); (activity.findViewById<RecyclerView>(R.id.receipts_recycler)?.adapter?.itemCount ?: 0) == 1 }
        click(activity.findViewById<RecyclerView>(R.id.receipts_recycler)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { settle(activity); activity.findViewById<ImageView>(R.id.claim_receipt_image)?.drawable is BitmapDrawable }
        assertEquals(40, (activity.findViewById<ImageView>(R.id.claim_receipt_image)!!.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun theHsasTransactionsNarrowedByTheirFilterAndTheFilterCleared() {
        val activity = signInToMain().also { ShadowChoreographer.setPaused(true) }
        val list = openTransactions(activity, "Health Savings Account")
        // The filter button opens the transactions' filter; an option (or clear) and done apply it to the list
        fun filter(choose: (View) -> Unit) {
            click(controlWithWord(activity.window.decorView, "Filters"))
            settle(activity)
            val dialog = shownDialogs(activity.supportFragmentManager).firstNotNullOf { it.view }
            choose(dialog)
            click(dialog.findViewById(R.id.filter_dialog_done))
            settle(activity)
        }
        filter { click(find(it, activity.getString(R.string.transaction_type_card))!!) }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Pharmacy" in visibleTexts(list))
        filter { click(it.findViewById(R.id.filter_dialog_clear)) }
        assertEquals(2, list.adapter!!.itemCount)
        // The search button narrows the list to the rows that hold the typed text
        activity.findViewById<android.widget.EditText>(R.id.searchText)!!.setText("pharm")
        click(controlWithWord(activity.window.decorView, "Search")); settle(activity)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Pharmacy" in visibleTexts(list))
        // The filter open when Android keeps the screen's state (a rotation, the process ended) is made again with the screen
        click(controlWithWord(activity.window.decorView, "Filters")); settle(activity)
        val state = android.os.Bundle().also { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        val restored = org.robolectric.Robolectric.buildActivity(ActivityMain::class.java, activity.intent).setup(state).get().also { settle(it) }
        assertTrue(shownDialogs(restored.supportFragmentManager).any { it is filterdialog.FilterDialogFragment })
    }

    /** The transactions page of the account whose row in the account list shows [account], opened from that row. */
    private fun openTransactions(activity: ActivityMain, account: String): RecyclerView {
        activity.findViewById<View>(R.id.bottom_menu)!!.findViewById<View>(R.id.accounts_graph)!!.performClick()
        settle(activity)
        val label = activity.getString(R.string.accounts_transactions_item)
        // The row's actions (hidden until it is expanded): the label under the same row as the account's name
        fun nameOf(view: View): String? {
            var row: View? = view
            while (row != null) {
                (findView(row) { it.id == R.id.account_item_name } as TextView?)?.let { return it.text.toString() }
                row = row.parent as? View
            }
            return null
        }
        click(findView(activity.window.decorView) { it is TextView && it.text.toString() == label && nameOf(it) == account }!!)
        waitUntil { settle(activity); (activity.findViewById<RecyclerView>(R.id.transactions_list)?.adapter?.itemCount ?: 0) > 0 }
        return activity.findViewById(R.id.transactions_list)!!
    }

    private fun settle(activity: ActivityMain) = repeat(10) {
        fun androidx.fragment.app.FragmentManager.run(): Unit = executePendingTransactions().let { fragments.forEach { it.childFragmentManager.run() } }
        activity.supportFragmentManager.run()
        Thread.sleep(50)
        idleMain()
        roots(activity).forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }
        idleMain()
    }

    /** Back from the confirmation to the list, and the receipts that the details of the row showing [provider] list. */
    private fun receiptsOf(activity: ActivityMain, provider: String): RecyclerView {
        repeat(2) { if (destination(activity) != R.id.account_activity_fragment) activity.onBackPressedDispatcher.onBackPressed().also { idleMain() } }
        waitUntil { destination(activity) == R.id.account_activity_fragment && listTexts(activity).isNotEmpty() }
        tapRow(activity, provider)
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        return activity.findViewById(R.id.account_activity_details_receipt_list)!!
    }

    /** Chooses the gallery in the receipt dialog, and the gallery hands back [picture]. */
    private fun pick(activity: ActivityMain, picture: Uri) {
        click(viewWithText(activity, activity.getString(R.string.receipt_dialog_choose_from_gallery)))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    /** The receipt dialog of the item that the list shows as [provider], opened from its details (camera use allowed, a camera app at hand). */
    private fun openReceiptDialog(provider: String): ActivityMain {
        val activity = openActivityList()
        tapRow(activity, provider)
        waitUntil { destination(activity) == R.id.account_activity_details_fragment }
        allowCamera(activity)
        click(viewWithText(activity, activity.getString(R.string.account_activity_add_receipt)))
        return activity
    }

    /** Camera use allowed, a camera app at hand (the receipt dialog offers its choices then). */
    private fun allowCamera(activity: ActivityMain) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
    }

    // ------------------------------------------------------------------ helpers

    private fun openActivityList(): ActivityMain {
        val activity = signInToMain()
        SideMenuState.select(R.id.account_activity_graph, activity.getString(R.string.menu_activity), null)
        idleMain()
        waitUntil { destination(activity) == R.id.account_activity_fragment && listTexts(activity).isNotEmpty() }
        return activity
    }

    /** Taps the row of the activity list that shows [text], scrolled into view. */
    private fun tapRow(activity: ActivityMain, text: String) {
        val list = activity.findViewById<RecyclerView>(R.id.account_activity_list)!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idleMain()
            find(list, text)?.let { click(it); return }
        }
        fail("no row shows \"$text\"")
    }

    /** The texts of every row of the activity list, each scrolled into view. */
    private fun listTexts(activity: ActivityMain): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.account_activity_list) ?: return emptyList()
        val texts = LinkedHashSet<String>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            idleMain()
            list.findViewHolderForAdapterPosition(i)?.let { texts += visibleTexts(it.itemView) }
        }
        return texts.toList()
    }

    /** A receipt picture, as a gallery hands it over. */
    private fun photo(activity: Activity, width: Int, height: Int): Uri {
        val file = File(activity.cacheDir, "receipt.jpg")
        file.outputStream().use { picture(width, height).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun picture(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    private fun destination(activity: ActivityMain) = activity.navController.currentDestination?.id

}
