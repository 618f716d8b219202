package com.zenrador.fismobile

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountsRepository
import app.location.DeviceIdentifiers
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment
import com.zenrador.fismobile.fragment.highyield.infoTextView1
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.StandInServer

/**
 * FAQ, opportunities, high yield and the web portals of a signed-in user, opened the way the user
 * opens them (side menu, list items, buttons), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortalScreensTest : StandInServerTest() {

    /** Frames run with the looper again after a test that let them wait for the clock. */
    @After
    fun runFrames() = ShadowChoreographer.setPaused(false)

    private val koin get() = GlobalContext.get().koin

    private fun ActivityMain.texts() = visibleTexts(window.decorView)

    /** As waitUntil, with the main looper's clock moving on, so the frames that lay out a list run. */
    private fun waitForFrames(condition: () -> Boolean) = waitUntil {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    /**
     * Messages (the notification center) from the side menu, its list laid out. The list's
     * app:layoutManager attribute doesn't reach the view yet (the build's attribute fix is under
     * way): the test gives the list the linear layout manager that the layout names.
     */
    private fun ActivityMain.openMessages() {
        openFromSideMenu(R.id.notification_center_graph, "Messages")
        val list = (screen() as com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment).binding!!.recyclerView
        if (list.layoutManager == null) list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
    }

    /**
     * Waits until the messages list shows [text]. The list sits below the screen's header on
     * Robolectric's small default screen, which leaves it no height: it is laid out at full width
     * and the height its rows take.
     */
    private fun ActivityMain.waitForMessage(text: String) {
        val list = (screen() as com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment).binding!!.recyclerView
        waitForFrames {
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 320, list.measuredHeight)
            text in texts()
        }
    }

    /** The page that the stand-in server gives for [url]. */
    private fun page(url: String) = URI(url).toURL().readText()

    @Test
    fun faqListsTheEmployersQuestionsByTitleAndOpensAnAnswer() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.faq_fragment, "FAQ")
        assertEquals(R.id.faq_fragment, main.at())
        val list = findView(main.screen().requireView()) { it is RecyclerView } as RecyclerView
        waitUntil { list.adapter?.itemCount == 2 }
        assertTrue(list.findViewById<View>(R.id.faq_message_arrow).run { isShown && width > 0 && height > 0 })
        val texts = main.texts()
        assertTrue(texts.toString(), texts.indexOf("Can I change my contribution?") in 0 until texts.indexOf("What is an HSA?"))
        // A question opens its answer
        main.tap("What is an HSA?")
        val faq = list.adapter as com.zenrador.fismobile.fragment.faq.FaqFragment.FaqAdapter
        assertFalse(faq.items.single { it.faqItem.infoName == "What is an HSA?" }.collapsed)
        assertTrue(faq.items.single { it.faqItem.infoName == "Can I change my contribution?" }.collapsed)
    }

    @Test
    fun anOpportunityToAddAnEmailAddressTakesAValidAddress() {
        val main = signInToMain()
        main.openMessages()
        main.waitForMessage("Add an email address")
        main.tap("Add an email address")
        waitUntil { main.at() == R.id.opportunity_add_email_address_fragment }
        val input = findView(main.screen().requireView()) { it is EditText } as EditText
        val submit = findView(main.screen().requireView()) { it is android.widget.Button } as android.widget.Button
        input.setText("jane.doe@")
        idleMain()
        assertFalse(submit.isEnabled)
        input.setText("jane.new@mail.test")
        idleMain()
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { main.at() == R.id.opportunity_add_email_address_success_fragment }
        assertTrue(main.getString(R.string.opportunity_add_email_address_success_title) in main.texts())
        // Its Home button, outside onboarding, goes home
        click(findView(main.screen().requireView()) { it is android.widget.Button }!!)
        waitUntil { main.at() == R.id.home_fragment }
        val user = koin.get<DeviceIdentifiers>().userInfo
        val record = runBlocking { koin.get<app.provider.EmployeeProvider>().employee(user.tpaId, user.employerId, user.employeeId, true) }
        assertEquals("jane.new@mail.test", record.email)
    }

    @Test
    fun theHighYieldOpportunityOptsTheHsaInOnceTheTermsAreAgreed() {
        val main = signInToMain()
        // The account menu's loading indicator turns while its calls load: frames wait for the clock
        ShadowChoreographer.setPaused(true)
        main.openMessages()
        main.waitForMessage("Earn more with high yield")
        main.tap("Earn more with high yield")
        waitUntil { main.at() == R.id.account_menu_fragment }
        var page: HighYieldFragment? = null
        waitForFrames { main.screen().childFragmentManager.fragments.filterIsInstance<HighYieldFragment>().firstOrNull()?.also { page = it }?.view != null }
        val form = page!!.binding!!
        // The disclosure link opens the app's page in the in-app web view
        (form.infoTextView1.text as Spanned).getSpans(0, form.infoTextView1.length(), ClickableSpan::class.java).first().onClick(form.infoTextView1)
        val web = Robolectric.buildActivity(ActivityWebView::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("file:///android_asset/staticWebPages/hsa_interest_rate_disclosure.html", shadowOf(web.binding!!.webView).lastLoadedUrl)
        form.cancelButton.performClick()
        assertFalse(form.primaryButton.isEnabled)
        // The agree box shows once the high yield choice is made, and the user ticks it (the account menu's list closed)
        waitForFrames { form.checkBox.isShown }
        assertTrue(("Traditional HSA" to "Select") in visibleTexts(form.root).zipWithNext())
        assertFalse((main.screen() as com.zenrador.fismobile.fragment.account.AccountMenuFragment).binding!!.expandedMenuContanier.isShown)
        form.checkBox.performClick()
        idleMain()
        assertTrue(form.primaryButton.isEnabled)
        form.primaryButton.performClick()
        waitUntil { main.at() == R.id.accounts_fragment }
        // The screen closes its dialogs (the spinner, any error) after the opt-in
        runCatching { waitUntil { shownDialogs(main.supportFragmentManager).isEmpty() } }
            .onFailure { fail("still open: " + shownDialogs(main.supportFragmentManager).map { it.tag } + " showing " + texts(main)) }
        val user = koin.get<DeviceIdentifiers>().userInfo
        val accounts = runBlocking { koin.get<AccountsRepository>().loadAccountsFull(user, AccountsFilterType.ALL) }
        assertTrue(accounts.single { it.flexKey == 5001L }.highYieldOptIn)
        // Interest Options opened again in the same sign-in waits for its own submit: Traditional is selectable, and the opt-out is kept
        val options = main.getString(R.string.interest_options)
        waitForFrames { findView(main.window.decorView) { it is android.widget.TextView && it.text.toString() == options }?.also(::click) != null }
        waitForFrames { main.at() == R.id.account_menu_fragment && main.screen().childFragmentManager.fragments.filterIsInstance<HighYieldFragment>().firstOrNull()?.also { page = it }?.view != null }
        val again = page!!.binding!!
        waitForFrames { again.summaryButton.isShown }
        assertEquals(R.id.account_menu_fragment, main.at())
        assertTrue(again.summaryButton.isEnabled && ("Traditional HSA" to "Select") in visibleTexts(again.root).zipWithNext())
        again.summaryButton.performClick()
        again.primaryButton.performClick()
        waitUntil { main.at() == R.id.accounts_fragment }
        assertFalse(runBlocking { koin.get<AccountsRepository>().loadAccountsFull(user, AccountsFilterType.ALL) }.single { it.flexKey == 5001L }.highYieldOptIn)
        // The FSA is not eligible: its opt-in is refused
        try {
            runBlocking { koin.get<AccountsRepository>().updateHighYieldStatus(user, accounts.single { it.flexKey == 5002L }, true) }
            fail("the server took it")
        } catch (e: ApiException) {
            assertEquals("This account is not eligible for high yield.", e.message)
        }
    }

    /**
     * The mobile phone opportunity: a number of less than ten digits can't be sent; ten digits are
     * saved (the same number again is refused as registered) and the opportunity is hidden.
     */
    @Test
    fun anOpportunityToAddAMobilePhoneSavesTheNumberAndIsHidden() {
        val main = signInToMain()
        main.openMessages()
        main.waitForMessage("Add a mobile phone")
        main.tap("Add a mobile phone")
        waitUntil { main.at() == R.id.opportunity_add_mobile_phone_fragment }
        val form = DataBindingUtil.findBinding<app.databinding.PhoneNumberEntryBinding>(main.screen().requireView())!!
        form.phoneNumberInput.setPhoneNumber("555 0100")
        idleMain()
        assertFalse(form.submitButton.isEnabled)
        form.phoneNumberInput.setPhoneNumber("2065550100")
        idleMain()
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        waitUntil { main.at() == R.id.opportunity_add_mobile_phone_success_fragment }
        val user = koin.get<DeviceIdentifiers>().userInfo
        val active = runBlocking { koin.get<app.account.OpportunityRepository>().loadOpportunities("en-US", user, { "" }, "Active") }
        assertEquals(listOf("Add an email address", "Earn more with high yield", "Switch to direct deposit"), active.map { it.description })
        try {
            runBlocking { koin.get<app.provider.NotificationsProvider>().gateway.saveMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId, "2065550100") }
            fail("the server took it twice")
        } catch (e: ApiException) {
            assertEquals("This mobile number is already registered.", e.message)
        }
    }

    /**
     * A mobile number she registered already is refused by the opportunity: the refusal is shown
     * and the loading spinner is gone, so the screen stays usable.
     */
    @Test
    fun anOpportunityToAddAMobilePhoneAlreadyRegisteredShowsTheRefusal() {
        val main = signInToMain()
        val user = koin.get<DeviceIdentifiers>().userInfo
        runBlocking { koin.get<app.provider.NotificationsProvider>().gateway.saveMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId, "2065550100") }
        main.openMessages()
        main.waitForMessage("Add a mobile phone")
        main.tap("Add a mobile phone")
        waitUntil { main.at() == R.id.opportunity_add_mobile_phone_fragment }
        val form = DataBindingUtil.findBinding<app.databinding.PhoneNumberEntryBinding>(main.screen().requireView())!!
        form.phoneNumberInput.setPhoneNumber("2065550100")
        idleMain()
        form.submitButton.performClick()
        waitUntil { "This mobile number is already registered." in texts(main) }
        assertEquals(emptyList<Any>(), shownDialogs(main.supportFragmentManager).filterIsInstance<spinner.SpinnerDialogFragment>())
        assertEquals(R.id.opportunity_add_mobile_phone_fragment, main.at())
    }

    /**
     * The direct deposit opportunity opens the withdrawal account form (she is asked no second
     * factor) on the bank account of her record; the account saved is on her employee record (the
     * form's routing number rule is PaymentScreensTest's, on the same form).
     */
    @Test
    fun anOpportunityToSwitchToDirectDepositSavesTheWithdrawalAccount() {
        val main = signInToMain()
        main.openMessages()
        main.waitForMessage("Switch to direct deposit")
        main.tap("Switch to direct deposit")
        waitUntil { main.at() == R.id.opportunity_withdrawal_account_fragment }
        val form = DataBindingUtil.getBinding<app.databinding.WithdrawalAccountBinding>(main.screen().requireView())!!
        val fields = form.footerBinding.let { listOf(it.input, it.input1, it.input2, it.input3, it.input4) }
        // The form opens on the bank account of her record
        waitUntil { fields[2].text.toString() == "Everyday Checking" }
        viewWithText(main, "Checking").performClick()
        listOf("987654321", "987654321", "Lakeside Bank", "011000015", "011000015").zip(fields).forEach { (text, field) -> field.setText(text) }
        waitForFrames { form.continueButton.isEnabled }
        // The form scrolls: its Save button has its height
        assertTrue(form.continueButton.height > 0)
        form.continueButton.performClick()
        val user = koin.get<DeviceIdentifiers>().userInfo
        val employees = koin.get<app.provider.EmployeeProvider>()
        var record = runBlocking { employees.employee(user.tpaId, user.employerId, user.employeeId, true) }
        waitUntil { record.bankName == "Lakeside Bank" || runBlocking { employees.employee(user.tpaId, user.employerId, user.employeeId, true) }.also { record = it }.bankName == "Lakeside Bank" }
        assertEquals(listOf("Lakeside Bank", "987654321", "011000015"), listOf(record.bankName, record.bankAccountNumber, record.bankRoutingNumber))
    }

    /**
     * The insurance opportunity of a user with no plan on file: a carrier, then one of its plans,
     * submitted on the confirm screen, becomes the participant's insurance, and the opportunity is done.
     */
    @Test
    fun anOpportunityToAttachAnInsuranceCarrierConfirmsTheChosenPlan() {
        val main = signInToMain("omar.reyes", "Maple!Leaf9")
        main.openMessages()
        main.waitForMessage("Add your insurance plan")
        main.tap("Add your insurance plan")
        waitUntil { main.at() == R.id.insurance_provider_fragment }
        val list = findView(main.screen().requireView()) { it is RecyclerView } as RecyclerView
        waitForFrames { "BlueStar Health" in main.texts() }
        // The list is tall enough to show its rows
        assertTrue(list.height > 0)
        main.tap("BlueStar Health")
        waitForFrames { "BlueStar HMO Silver" in main.texts() }
        main.tap("BlueStar HMO Silver")
        waitUntil { main.at() == R.id.confirm_insurance_provider_fragment }
        assertTrue(main.texts().containsAll(listOf("BlueStar Health", "BlueStar HMO Silver")))
        DataBindingUtil.findBinding<app.databinding.OnboardingBinding7>(main.screen().requireView())!!.continueButton.performClick()
        waitUntil { main.at() == R.id.insurance_provider_success_fragment }
        val participant = runBlocking { koin.get<app.provider.ParticipantProvider>().getParticipant() }
        assertEquals("ins-bluestar-hmo", participant.insuranceInformation?.uuid)
        val user = koin.get<DeviceIdentifiers>().userInfo
        val active = runBlocking { koin.get<app.account.OpportunityRepository>().loadOpportunities("en-US", user, { "" }, "Active") }
        assertFalse(active.any { it.description == "Add your insurance plan" })
    }

    @Test
    fun theClaimsPortalLoadsTheServersPortalPage() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.account_activity_graph, "Activity")
        waitUntil { "Add expense" in main.texts() }
        main.tap("Add expense")
        waitUntil { main.at() == R.id.claims_portal }
        val web = findView(main.screen().requireView()) { it is WebView } as WebView
        val shadow = shadowOf(web)
        assertEquals("file:///android_asset/webTemplates/claims_portal.html", shadow.lastLoadedUrl)
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        val script = shadow.lastEvaluatedJavascript
        val url = Regex("\"(http[^\"]*portal/claims/[^\"]*)\"").find(script)!!.groupValues[1]
        assertTrue(page(url).contains("All claims"))
    }

    /**
     * The claims portal's page asks for the camera (its AndroidShsa.doOpenCamera), camera use
     * allowed: the picture that the camera app writes where the app told it goes to the page's upload.
     */
    @Test
    fun aPhotoTakenForTheClaimsPortalGoesToThePagesUpload() {
        val main = signInToMain()
        main.openFromSideMenu(R.id.account_activity_graph, "Activity")
        waitUntil { "Add expense" in main.texts() }
        main.tap("Add expense")
        waitUntil { main.at() == R.id.claims_portal }
        val portal = main.screen() as com.zenrador.fismobile.fragment.webview.ClaimsPortalFragment
        val web = findView(portal.requireView()) { it is WebView } as WebView
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        portal.doOpenCamera()
        var camera: android.content.Intent? = null
        waitUntil { shadowOf(main).nextStartedActivityForResult?.intent?.also { camera = it } != null }
        val output = camera!!.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(output)!!.use {
            android.graphics.Bitmap.createBitmap(30, 50, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main).receiveResult(camera, android.app.Activity.RESULT_OK, null)
        waitUntil { shadowOf(web).lastEvaluatedJavascript.orEmpty().startsWith("uploadFile(") }
        val upload = shadowOf(web).lastEvaluatedJavascript
        assertTrue(upload.take(300), Regex("name:\"image_\\w*\\.jpg\"").containsMatchIn(upload))
    }

    /**
     * Investments from the side menu of a user whose one HSA invests through Drive opens the
     * investment portal: its page frames the stand-in's portal page of that account.
     */
    @Test
    fun theInvestmentPortalOfADriveHsaFramesTheServersPortalPage() {
        val main = signInToMain("omar.reyes", "Maple!Leaf9")
        // The portal's loading indicator turns until the page says it is done: frames wait for the clock
        ShadowChoreographer.setPaused(true)
        main.openFromSideMenu(R.id.investments_accounts_fragment, "Investments")
        waitForFrames { (main.screen() as? com.zenrador.fismobile.fragment.webview.InvestmentPortalFragment)?.view != null }
        val web = findView(main.screen().requireView()) { it is WebView } as WebView
        val shadow = shadowOf(web)
        assertEquals("file:///android_asset/webTemplates/investments_portal.html", shadow.lastLoadedUrl)
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        val url = Regex("\"(http[^\"]*portal/investment/[^\"]*)\"").find(shadow.lastEvaluatedJavascript)!!.groupValues[1]
        assertTrue(url, url.endsWith("#/account/HSA-6101"))
        assertTrue(page(url).contains("Investment portal"))
    }

    @Test
    fun repaymentPaysPartOfTheBalanceDueFromTheBankAccountOnRecord() {
        val main = signInToMain()
        val home = main.screen() as com.zenrador.fismobile.fragment.home.HomeFragment
        // The balance due shows with its status icon
        waitUntil { home.binding?.sheetSecond?.root?.findViewById<android.view.View>(R.id.status_icon)?.run { isShown && height > 0 } == true }
        home.binding!!.sheetSecond.actionButton.performClick()
        waitUntil { main.at() == R.id.online_repayment_fragment && "$102.50" in main.texts() }
        assertTrue(main.screen().requireView().findViewById<android.view.View>(R.id.status_icon).run { isShown && height > 0 })
        main.findViewById<android.widget.Button>(R.id.due_pay_now).performClick()
        waitUntil { main.at() == R.id.repayment_pay }
        val pay = main.screen() as com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
        waitUntil { pay.viewModel.amountState.selectedAccount != null }
        val form = pay.binding!!
        form.amountInput.setText("500")
        idleMain()
        // More than the balance due is refused on the form
        form.primaryButton.performClick()
        idleMain()
        assertEquals(R.id.repayment_pay, main.at())
        form.amountInput.setText("50")
        idleMain()
        form.primaryButton.performClick()
        waitUntil { main.at() == R.id.repayment_preview }
        assertTrue(main.texts().contains("I authorize a debit of 50.00 from Everyday Checking."))
        (findView(main.screen().requireView()) { it is android.widget.Button } as android.widget.Button).performClick()
        waitUntil { main.at() == R.id.online_repayment_pay_success_fragment }
        assertTrue(main.texts().contains("Your payment of 50.00 is scheduled."))
        val user = koin.get<DeviceIdentifiers>().userInfo
        val alert = runBlocking { koin.get<app.provider.RepaymentProvider>().balanceAlertText(user.tpaId, user.employerId, user.employeeId) }
        assertEquals(52.5, alert.balanceDue, 0.001)
    }
}
