package com.zenrador.fismobile

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.view.CurrencyEditTextView
import androidx.databinding.DataBindingUtil
import app.sidemenu.SideMenuState
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardsAdapter
import app.databinding.ActionCardBinding
import app.databinding.ChecklistBinding
import app.databinding.VerificationCodeBinding
import app.databinding.WithdrawalAccountBinding
import app.profile.ProfileViewModel
import androidx.lifecycle.ViewModelProvider
import cards.CardItem
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import app.parallel.DateFormats
import java.net.HttpURLConnection
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * The payment screens of a signed-in user, opened the way the user opens them, against the
 * stand-in server: the cards (PIN, lost or stolen with a new card for the dependent, activation),
 * bill pay (list, its filter, details, cancelling), and the code that a change of bank details asks
 * for (bill pay's withdrawal account, the direct deposit opportunity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentScreensTest : StandInServerTest() {

    @Test
    fun cardsShowAPinReportALostCardWithANewOneAndActivateIt() {
        val activity = signedIn()
        openCards(activity)
        assertEquals(2, cards(activity).size)
        assertTrue(texts(activity).toString(), ("Dependent" to "No") in texts(activity).zipWithNext())

        // View PIN: the PIN of the card comes in a dialog.
        click(button(activity, "K-1") { it.cardItemViewPin })
        waitFor("the PIN dialog") { texts(activity).contains("4821") }
        dismissDialogs(activity)

        // Lost or stolen, for the dependent's card, with a new card: turned over, the card shows
        // its details (a lost one may be reissued), and the report screen then offers the new card
        // with the TPA's reissue text.
        click(button(activity, "K-2") { it.cartItemContainer })
        waitFor("the card's details") { cards(activity).single { it.card.proxyNumber == "K-2" }.cardDetails?.canReissue == true }
        click(button(activity, "K-2") { it.cardItemLostStolen })
        waitFor("the report screen") { destination(activity) == R.id.report_lost_stolen_fragment }
        waitFor("the reissue text") { texts(activity).any { it.startsWith("A new card is mailed") } }
        // The answers' cells take the grid's 1:0.8 shape
        val yes = viewWithText(activity, "Yes").parent as View
        waitFor("the answers' cells at 1:0.8") { yes.width > 0 && yes.height == (yes.width * 0.8).toInt() }
        click(viewWithText(activity, "Yes"))
        click(activity.findViewById(R.id.card_report_lost_stolen_proceed))
        waitFor("the list again, with the dependent's new card") {
            destination(activity) == R.id.cards_fragment && cards(activity).size == 3
        }
        val byStatus = statuses(activity)
        assertEquals("LOST_STOLEN", byStatus["K-2"])
        val newCard = byStatus.keys.single { it !in setOf("K-1", "K-2") }
        assertEquals("NEW", byStatus[newCard])
        // The new card reissues the lost one: it is the same dependent's.
        assertEquals("D-1", cards(activity).single { it.card.proxyNumber == newCard }.card.dependentId)

        // The new card is activated after a confirmation.
        click(button(activity, newCard) { it.cardItemActivate })
        click(waitForView(activity, activity.getString(R.string.activate)))
        waitFor("the activated card") {
            statuses(activity)[newCard] == "ACTIVE"
        }
    }

    @Test
    fun aCardReportedLostElsewhereIsRefusedAndOneWithoutADependentGetsNoNewCard() {
        val activity = signedIn()
        openCards(activity)

        // The holder's own card, reported with a new card: it has no dependent id, so no card is
        // issued (ReportLostStolenContinuation).
        click(button(activity, "K-1") { it.cartItemContainer })
        waitFor("the card's details") { cards(activity).single { it.card.proxyNumber == "K-1" }.cardDetails != null }
        click(button(activity, "K-1") { it.cardItemLostStolen })
        waitFor("the report screen") { destination(activity) == R.id.report_lost_stolen_fragment }
        click(waitForView(activity, "Yes"))
        click(activity.findViewById(R.id.card_report_lost_stolen_proceed))
        waitFor("the list again") { destination(activity) == R.id.cards_fragment && cards(activity).isNotEmpty() }
        waitFor("K-1 lost") { statuses(activity)["K-1"] == "LOST_STOLEN" }
        assertEquals(2, cards(activity).size)

        // The dependent's card is reported lost from another device while the report screen is
        // open: the server refuses the second report and the screen stays.
        click(button(activity, "K-2") { it.cardItemLostStolen })
        waitFor("the report screen") { destination(activity) == R.id.report_lost_stolen_fragment }
        call("PUT", "ServiceProvider/services/participant/cards/status/T100/E200/P300?card=K-2&status=5")
        click(activity.findViewById(R.id.card_report_lost_stolen_proceed))
        waitFor("the refusal") { texts(activity).any { it.contains("can no longer be changed") } }
        assertEquals(R.id.report_lost_stolen_fragment, destination(activity))
    }

    @Test
    fun aLostCardIsReissuedFromItsIssueNewButton() {
        val activity = signedIn()
        openCards(activity)

        // The dependent's card is reported lost without a new card ("No" is the preselected answer).
        click(button(activity, "K-2") { it.cardItemLostStolen })
        waitFor("the report screen") { destination(activity) == R.id.report_lost_stolen_fragment }
        click(activity.findViewById(R.id.card_report_lost_stolen_proceed))
        waitFor("the list again, K-2 lost") { destination(activity) == R.id.cards_fragment && statuses(activity)["K-2"] == "LOST_STOLEN" }
        assertEquals(2, cards(activity).size)

        // Turned over, the lost card shows that it may be reissued, and its Issue new button
        // requests a new card for the dependent.
        click(button(activity, "K-2") { it.cartItemContainer })
        waitFor("the card's details") { cards(activity).single { it.card.proxyNumber == "K-2" }.cardDetails?.canReissue == true }
        click(button(activity, "K-2") { it.cardItemIssueNew })
        waitFor("the dependent's new card") { cards(activity).size == 3 }
        assertEquals("NEW", statuses(activity).filterKeys { it !in setOf("K-1", "K-2") }.values.single())
    }

    @Test
    fun scheduledPaymentIsOpenedAndCancelled() {
        val activity = signedIn()
        openScheduledPayments(activity)
        assertEquals(2, paymentRows(activity))

        // A payment's details, then cancelling it from its menu.
        click(paymentRow(activity, 0))
        waitFor("the details") { destination(activity) == R.id.bill_pay_list_item_details }
        // Each detail is a labelled row ("Payee:" beside its value).
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Payee:", "Lakeside Dental", "Health Savings Account")))
        click(viewWithText(activity, activity.getString(R.string.bill_pay_cancel_payment)))
        click(waitForView(activity, activity.getString(R.string.yes)))
        waitFor("the list without it") { destination(activity) == R.id.bill_pay_list && paymentRows(activity) == 1 }
    }

    /**
     * The list's menu: its filter shows the payment types left selected (the recurring claim
     * unchecked leaves the HSA online payment), and its cancel mode cancels the payment tapped
     * once confirmed.
     */
    @Test
    fun scheduledPaymentsAreFilteredByTypeAndOneIsCancelledFromTheList() {
        val activity = signedIn()
        openScheduledPayments(activity)
        click(viewWithText(activity, activity.getString(R.string.account_activity_filter_activity)))
        click(waitForView(activity, activity.getString(R.string.recurring_claim)))
        click(shownDialogs(activity.supportFragmentManager).firstNotNullOf { it.view?.findViewById<View>(R.id.filter_dialog_done) })
        waitFor("the HSA online payment only") { paymentRows(activity) == 1 && "\$35.40" in texts(activity) }

        click(viewWithText(activity, activity.getString(R.string.bill_pay_cancel_payment)))
        click(paymentRow(activity, 0))
        click(waitForView(activity, activity.getString(R.string.yes)))
        waitFor("the list without it") { paymentRows(activity) == 0 }
        val left = get("ServiceProvider/services/participant/transactions/getfuturerecurringpayments/T100/E200/P300")
        assertTrue(left, "Lakeside Dental" in left && "Northside Pharmacy" !in left)
    }

    /** A biweekly payment reads so in the list and in its details, not as weekly. */
    @Test
    fun aBiweeklyPaymentIsShownAsBiweekly() {
        @Suppress("UNCHECKED_CAST")
        val users = StandInServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server) as Map<String, Map<String, Any>>
        @Suppress("UNCHECKED_CAST")
        (users.getValue("jane.doe")["payments"] as List<MutableMap<String, Any>>)[0]["frequencyTypeCode"] = 128
        val activity = signedIn()
        openScheduledPayments(activity)
        assertTrue(texts(activity).toString(), "Biweekly" in texts(activity))
        click(paymentRow(activity, 0))
        waitFor("the details") { destination(activity) == R.id.bill_pay_list_item_details }
        assertTrue(texts(activity).toString(), "Biweekly" in texts(activity))
    }

    @Test
    fun cancellingAPaymentThatIsNoLongerScheduledIsRefused() {
        val activity = signedIn()
        openScheduledPayments(activity)
        click(paymentRow(activity, 0))
        waitFor("the details") { destination(activity) == R.id.bill_pay_list_item_details }
        call("PUT", "ServiceProvider/services/participant/transactions/cancelpayment/T100/E200/P300?taskScheduleKey=501")
        click(viewWithText(activity, activity.getString(R.string.bill_pay_cancel_payment)))
        click(waitForView(activity, activity.getString(R.string.yes)))
        waitFor("the refusal") { texts(activity).any { it.contains("No scheduled payment 501") } }
        assertEquals(R.id.bill_pay_list_item_details, destination(activity))
    }

    @Test
    fun aContributionIsMadeFromTheLinkedBankAccount() {
        val activity = signedIn()
        openContribution(activity)

        // The one HSA with a linked bank account is chosen for the user and the earliest date
        // filled in; the date row opens the calendar, where the month's last day is picked.
        val date = contributionForm(activity)!!.viewModel.makeContribution.contributionDate.get()!!.with(TemporalAdjusters.lastDayOfMonth())
        click(activity.findViewById(R.id.contribution_date))
        waitFor("the date screen") { destination(activity) == R.id.contribution_date_fragment }
        click(viewWithText(activity, date.dayOfMonth.toString()))
        waitFor("the form with the date") { destination(activity) == R.id.make_contribution_fragment && date.format(DateFormats.shortDateParser) in texts(activity) }
        assertTrue(texts(activity).toString(), activity.getString(R.string.words_contribution_date) in texts(activity))
        // An amount makes the form complete.
        amountField(activity).setText("150")
        waitFor("continue enabled") { continueButton(activity).isEnabled }
        click(continueButton(activity))
        waitFor("the preview") { destination(activity) == R.id.contribution_preview_fragment }

        // The preview, with the date beside its label, submits only once the user accepts the responsibility.
        val preview = shownFragment(activity) as ContributionPreviewFragment
        waitFor("the date on the preview") { date.format(DateFormats.shortDateParser) in texts(activity) }
        assertTrue(texts(activity).toString(), "Contribution date:" in texts(activity))
        assertTrue(!preview.binding!!.submitButton.isEnabled)
        preview.binding!!.checkBox.performClick()
        click(preview.binding!!.submitButton)
        waitFor("the confirmation") { destination(activity) == R.id.contribution_confirmation_fragment }
        val hsa = get("ServiceProvider/services/participant/accounts/summary/T100/E200/P300")
        assertTrue(hsa, hsa.contains("\"TotalContributions\":1950.0") && hsa.contains("\"Balance\":2600.75"))
        val made = get("ServiceProvider/services/participant/hsa/contributions/T100/E200/P300?flexaccountkey=5001")
        assertTrue(made, made.contains("\"DisplayDte\":\"" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "\""))
    }

    @Test
    fun aContributionUnderOneDollarCantContinueAndOneFromAnUnlinkedAccountIsRefused() {
        val activity = signedIn()
        openContribution(activity)
        amountField(activity).setText("0.50")
        idle()
        assertTrue("continue stays disabled under the one dollar minimum", !continueButton(activity).isEnabled)

        amountField(activity).setText("75")
        waitFor("continue enabled") { continueButton(activity).isEnabled }
        click(continueButton(activity))
        waitFor("the preview") { destination(activity) == R.id.contribution_preview_fragment }
        // The bank account is unlinked from another device before the submit: the server refuses it.
        call("DELETE", "ServiceProvider/services/participant/hsa/bankaccounts/T100/E200/P300?accountKey=801")
        val preview = shownFragment(activity) as ContributionPreviewFragment
        preview.binding!!.checkBox.performClick()
        click(preview.binding!!.submitButton)
        waitFor("the refusal") { texts(activity).any { it.contains("not linked to this HSA") } }
        assertEquals(R.id.contribution_preview_fragment, destination(activity))
    }

    @Test
    fun aWithdrawalAccountNeedsAValidRoutingNumberAndADigitsOnlyAccountNumber() {
        val activity = signedIn()
        // The side menu's Withdrawal Account, then its add button (no second factor asked).
        val form = openWithdrawalForm(activity, R.string.bill_pay_withdrawal_account_add)
        viewWithText(activity, "Checking").performClick()
        // A routing number whose check digit is wrong keeps the form from continuing.
        fill(form, "123456789", "123456789", "Lakeside Bank", "011000016", "011000016")
        idle()
        assertTrue("continue stays disabled for a wrong routing number", !form.continueButton.isEnabled)
        listOf(form.footerBinding.input3, form.footerBinding.input4).forEach { it.setText("011000015") }
        waitFor("continue enabled") { form.continueButton.isEnabled }

        // An account number with letters passes the form, but the server refuses it: the form stays and nothing is saved.
        listOf(form.footerBinding.input, form.footerBinding.input1).forEach { it.setText("12AB5678") }
        waitFor("continue enabled") { form.continueButton.isEnabled }
        click(form.continueButton)
        val save = ViewModelProvider(activity).get(ProfileViewModel::class.java).profileFlow
        waitFor("the refusal") { save.loading.value == false && save.error.value != null }
        assertEquals(R.id.bill_pay_edit_withdrawal_account, destination(activity))
        assertTrue(!get("ServiceProvider/services/participant/employee/T100/E200/P300").contains("Lakeside Bank"))
    }

    @Test
    fun aWithdrawalAccountIsAddedThenEdited() {
        val activity = signedIn()
        // Added (the record's bank has no account type yet): saved on the employee record, then shown (masked).
        val form = openWithdrawalForm(activity, R.string.bill_pay_withdrawal_account_add)
        // Each field takes focus (its focus handler masks the numbers as the view type it casts to)
        fields(form).forEach { assertTrue(it.requestFocus()) }
        viewWithText(activity, "Savings").performClick()
        fill(form, "12345678", "12345678", "Lakeside Bank", "011000015", "011000015")
        waitFor("continue enabled") { form.continueButton.isEnabled }
        // Save lies below a phone's screen: the form scrolls it into view
        form.continueButton.requestRectangleOnScreen(Rect(0, 0, form.continueButton.width, form.continueButton.height), true)
        assertTrue(form.continueButton.getGlobalVisibleRect(Rect()))
        click(form.continueButton)
        waitFor("the saved account") { destination(activity) == R.id.bill_pay_withdrawal_account && texts(activity).contains("Lakeside Bank") }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("****5678", "****0015", "Savings")))
        val saved = get("ServiceProvider/services/participant/employee/T100/E200/P300")
        assertTrue(saved, listOf("\"BankAccountNumber\":\"12345678\"", "\"BankRoutingNumber\":\"011000015\"", "\"BankName\":\"Lakeside Bank\"").all { it in saved })

        // Edited: the form opens on the saved account; a new bank name is saved in its place.
        val edit = openWithdrawalForm(activity, R.string.bill_pay_withdrawal_account_edit, fromMenu = false)
        assertEquals(listOf("12345678", "12345678", "Lakeside Bank", "011000015", "011000015"), fields(edit).map { it.text.toString() })
        edit.footerBinding.input2.setText("Harbor Credit Union")
        waitFor("continue enabled") { edit.continueButton.isEnabled }
        click(edit.continueButton)
        waitFor("the edited account") { destination(activity) == R.id.bill_pay_withdrawal_account && texts(activity).contains("Harbor Credit Union") }
        assertTrue(get("ServiceProvider/services/participant/employee/T100/E200/P300").contains("\"BankName\":\"Harbor Credit Union\""))
    }

    @Test
    fun aCardIsRequestedForAnAccountFromTheCardsList() {
        val activity = signedIn()
        openCards(activity)
        click(viewWithText(activity, activity.getString(R.string.card_request)))
        val account = "Health Savings Account"
        waitFor("the accounts") { destination(activity) == R.id.request_card_fragment && account in texts(activity) }

        // No goes back to the accounts; Yes confirms and returns to the card list.
        click(viewWithText(activity, account))
        waitFor("the confirmation") { destination(activity) == R.id.request_card_confirm_fragment }
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.request_card_confirm_message, account)))
        // On a loaded machine the grid's rows may not listen yet: No is tapped until the accounts show.
        val no = activity.getString(R.string.request_card_confirm_no)
        waitFor("the accounts again") { destination(activity) == R.id.request_card_fragment || click(viewWithText(activity, no)).let { false } }
        click(waitForView(activity, account))
        waitFor("the confirmation") { destination(activity) == R.id.request_card_confirm_fragment }
        click(viewWithText(activity, activity.getString(R.string.request_card_confirm_yes)))
        waitFor("the card list") { destination(activity) == R.id.cards_fragment && cards(activity).size == 2 }
    }

    /**
     * A change of bank details asks for a code where the user's Security code message setting says
     * (Ivy's: text and e-mail): the withdrawal account's add button leads to the code delivery; the
     * code goes by text to her mobile number; a wrong code is refused, the one sent opens the form.
     */
    @Test
    fun aWithdrawalAccountChangeGoesOnWithTheCodeSentByText() {
        val activity = signedIn("ivy.brooks", "Juniper#42")
        openSideMenuItem(activity, R.id.bill_pay_withdrawal_account, activity.getString(R.string.bill_pay_withdrawal_account_title))
        click(waitForView(activity, activity.getString(R.string.bill_pay_withdrawal_account_add)))
        waitFor("the code delivery") { destination(activity) == R.id.payment_2fa_select_code_delivery_fragment }
        val choice = binding<ChecklistBinding>(activity)
        assertEquals("(206) 555-0177", choice.secondOptionBox.text.toString())
        choice.secondOptionBox.isChecked = true // her first phone number
        click(choice.secondaryButton)
        waitFor("the code entry") { destination(activity) == R.id.payment_2fa_enter_code_fragment }
        val code = server.codeSentTo("2065550177")
        val entry = binding<VerificationCodeBinding>(activity)
        entry.codeView.editText.setText(if (code == "000000") "111111" else "000000"); idle()
        click(entry.actionButton)
        waitFor("the refusal") { texts(activity).any { it.contains("not the code that was sent") } }
        assertEquals(R.id.payment_2fa_enter_code_fragment, destination(activity))
        dismissDialogs(activity)
        entry.codeView.editText.setText(code); idle()
        click(entry.actionButton)
        waitFor("the withdrawal account form") { destination(activity) == R.id.bill_pay_edit_withdrawal_account }
    }

    /**
     * The notification center's direct deposit opportunity asks Ivy for a code too: sent by
     * e-mail and entered, it opens the opportunity's withdrawal account form, whose account is
     * saved on her employee record.
     */
    @Test
    fun theDirectDepositOpportunityGoesOnWithTheCodeSentByEmail() {
        val activity = signedIn("ivy.brooks", "Juniper#42")
        openSideMenuItem(activity, R.id.notification_center_graph, "Messages")
        val list = (shownFragment(activity) as com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment).binding!!.recyclerView
        waitFor("the opportunity") {
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 320, list.measuredHeight)
            "Switch to direct deposit" in texts(activity)
        }
        activity.tap("Switch to direct deposit")
        waitFor("the code delivery") { destination(activity) == R.id.opportunity_2fa_select_code_delivery_fragment }
        click(binding<ChecklistBinding>(activity).secondaryButton) // the first choice: her e-mail address
        waitFor("the code entry") { destination(activity) == R.id.opportunity_2fa_enter_code_fragment }
        val entry = binding<VerificationCodeBinding>(activity)
        entry.codeView.editText.setText(server.codeSentTo("ivy.brooks@mail.test")); idle()
        click(entry.actionButton)
        waitFor("the withdrawal account form") { destination(activity) == R.id.opportunity_withdrawal_account_fragment }
        val form = binding<WithdrawalAccountBinding>(activity)
        viewWithText(activity, "Checking").performClick()
        fill(form, "44556677", "44556677", "Lakeside Bank", "011000015", "011000015")
        waitFor("continue enabled") { form.continueButton.isEnabled }
        click(form.continueButton)
        waitFor("the saved account") { get("ServiceProvider/services/participant/employee/T100/E200/P335", "ivy.brooks", "Juniper#42").contains("\"BankAccountNumber\":\"44556677\"") }
    }

    // ------------------------------------------------------------------ helpers

    private fun openCards(activity: ActivityMain) {
        openSideMenuItem(activity, R.id.cards_graph, activity.getString(R.string.cards))
        waitFor("the cards") { destination(activity) == R.id.cards_fragment && cards(activity).isNotEmpty() }
    }

    /** A tap on the side menu's item for that destination: the menu state hands it to ActivityMain, which opens it. */
    private fun openSideMenuItem(activity: ActivityMain, id: Int, title: String) {
        SideMenuState.select(id, title, null)
        idle()
    }

    /** The cards that the list holds (CardsAdapter's items), in its order. */
    private fun cards(activity: ActivityMain): List<CardItem> =
        (activity.findViewById<RecyclerView>(R.id.cards_list)?.adapter as? CardsAdapter)?.viewModels.orEmpty()

    /** The status of each card of the list by proxy number. */
    private fun statuses(activity: ActivityMain) = cards(activity).associate { it.card.proxyNumber to it.card.status.name }

    /** A button of the card's row, scrolled into view. */
    private fun button(activity: ActivityMain, proxy: String, which: (ActionCardBinding) -> View): View {
        val list = activity.findViewById<RecyclerView>(R.id.cards_list)
        val position = cards(activity).indexOfFirst { it.card.proxyNumber == proxy }
        assertTrue("the list holds $proxy", position >= 0)
        list.scrollToPosition(position)
        idle()
        val row = DataBindingUtil.getBinding<ActionCardBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        return which(row).also { assertTrue("the button of $proxy shows", it.isShown) }
    }

    /** The withdrawal account screen (from the side menu, or the one shown), then its add or edit button: the form it opens. */
    private fun openWithdrawalForm(activity: ActivityMain, button: Int, fromMenu: Boolean = true): WithdrawalAccountBinding {
        if (fromMenu) openSideMenuItem(activity, R.id.bill_pay_withdrawal_account, activity.getString(R.string.bill_pay_withdrawal_account_title))
        click(waitForView(activity, activity.getString(button)))
        waitFor("the edit screen") { destination(activity) == R.id.bill_pay_edit_withdrawal_account }
        return DataBindingUtil.getBinding(shownFragment(activity)!!.requireView())!!
    }

    /** The form's five fields: account number and its confirmation, bank name, routing number and its confirmation. */
    private fun fields(form: WithdrawalAccountBinding) = form.footerBinding.let { listOf(it.input, it.input1, it.input2, it.input3, it.input4) }

    private fun fill(form: WithdrawalAccountBinding, vararg texts: String) = texts.zip(fields(form)).forEach { (text, field) -> field.setText(text) }

    private fun openContribution(activity: ActivityMain) {
        openSideMenuItem(activity, R.id.make_contribution_graph, activity.getString(R.string.menu_contribution))
        waitFor("the contribution form with its date") {
            destination(activity) == R.id.make_contribution_fragment && contributionForm(activity)?.viewModel?.makeContribution?.contributionDate?.get() != null
        }
    }

    private fun shownFragment(activity: ActivityMain) =
        activity.supportFragmentManager.findFragmentById(R.id.content_container)?.childFragmentManager?.primaryNavigationFragment

    private fun contributionForm(activity: ActivityMain) = shownFragment(activity) as? MakeContributionFragment

    private fun amountField(activity: ActivityMain): EditText =
        findView(contributionForm(activity)!!.requireView()) { it is CurrencyEditTextView } as EditText

    private fun continueButton(activity: ActivityMain): View = viewWithText(activity, activity.getString(R.string.continue_text))

    /** A GET with a session of its own; its body. */
    private fun get(path: String, user: String = "jane.doe", password: String = "Spring#2024"): String {
        val request = URI(server.address() + path).toURL().openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "WRAP access_token=${logon(user, password)}")
        return request.inputStream.use { String(it.readAllBytes()) }
    }

    private fun logon(user: String = "jane.doe", password: String = "Spring#2024"): String {
        val logon = URI(server.address() + "ServiceProvider/services/logon").toURL().openConnection() as HttpURLConnection
        logon.requestMethod = "POST"
        logon.doOutput = true
        logon.outputStream.use { it.write("wrap_name=$user&wrap_password=${java.net.URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        return logon.inputStream.use { String(it.readAllBytes()) }.substringAfter("=")
    }

    private fun openScheduledPayments(activity: ActivityMain) {
        openSideMenuItem(activity, R.id.bill_pay_list, activity.getString(R.string.account_activity_scheduled_payments))
        waitFor("the scheduled payments") { destination(activity) == R.id.bill_pay_list && paymentRows(activity) > 0 }
    }

    private fun paymentRow(activity: ActivityMain, position: Int): View =
        activity.findViewById<RecyclerView>(R.id.bill_pay_list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun paymentRows(activity: ActivityMain) = activity.findViewById<RecyclerView>(R.id.bill_pay_list)?.adapter?.itemCount ?: 0

    /** A call to the server with a session of its own (another device of the same user); it must succeed. */
    private fun call(method: String, path: String) {
        val token = logon()
        val request = URI(server.address() + path).toURL().openConnection() as HttpURLConnection
        request.requestMethod = method
        request.setRequestProperty("Authorization", "WRAP access_token=$token")
        assertEquals(200, request.responseCode)
    }

    private fun destination(activity: ActivityMain) = activity.navController.currentDestination?.id

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) =
        runCatching { waitUntil(condition = condition) }.getOrElse { fail("timed out waiting for $what; the screen shows ${texts(lastActivity)}") }

    private lateinit var lastActivity: FragmentActivity

    private fun dismissDialogs(activity: FragmentActivity) {
        shownDialogs(activity.supportFragmentManager).forEach { it.dismiss() }
        idle()
    }

    private fun waitForView(activity: FragmentActivity, text: String): View {
        waitFor("\"$text\"") { roots(activity).any { find(it, text) != null } }
        return viewWithText(activity, text)
    }

    private fun signedIn(user: String = "jane.doe", password: String = "Spring#2024"): ActivityMain = signInToMain(user, password).also { lastActivity = it }

    /** The binding of the screen shown. */
    private fun <T : androidx.databinding.ViewDataBinding> binding(activity: ActivityMain): T = DataBindingUtil.getBinding(shownFragment(activity)!!.requireView())!!
}
