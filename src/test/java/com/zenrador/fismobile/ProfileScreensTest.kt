package com.zenrador.fismobile

import android.os.Looper
import android.view.View
import com.daimajia.swipe.SwipeLayout
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandInServer

/**
 * Profile, dependents, settings, messages and statements of a signed-in user, each reached from
 * the main screen the way a user reaches it, against the stand-in server.
 */
// A tall screen, so that the lists below the profile's header are laid out without scrolling
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensTest : StandInServerTest() {
    /** Signs in through the app (SignedIn.kt) and opens the profile with the header's profile button. */
    private fun signedIn(user: String = "jane.doe", password: String = "Spring#2024"): ActivityMain {
        val main = signInToMain(user, password).also { opened = it }
        idle()
        main.click(R.id.header_profile)
        assertEquals(R.id.profile2_fragment, main.screen)
        return main
    }

    private var opened: ActivityMain? = null


    /** The test's main screen goes away as a user leaves it (its idle timer stops with it). */
    @After
    fun leave() {
        opened?.let { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(it) }
    }

    private fun idle() {
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(40) }
    }

    private fun ActivityMain.click(id: Int) {
        findViewById<View>(id).performClick(); idle()
    }

    private fun ActivityMain.clickText(text: String) {
        val view = findView(window.decorView) { it is android.widget.TextView && it.text.toString() == text && it.isShown }
            ?: error("no \"$text\" among ${visibleTexts(window.decorView)}")
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick(); idle()
    }

    private val ActivityMain.screen get() = navController.currentDestination?.id

    /** Waits until a shown text view holds [text] (the screen's calls answered), as a user waits for it. */
    private fun ActivityMain.waitForText(text: String) = try {
        waitUntil { findView(window.decorView) { it is android.widget.TextView && it.isShown && it.text.toString() == text } != null }
    } catch (e: IllegalStateException) { error("no \"$text\" among ${visibleTexts(window.decorView)}") }

    /** Taps the shown dialog's button that reads [text]. */
    private fun tapInDialog(main: ActivityMain, text: String) {
        // The loading spinner may be the dialog shown first: wait for the one with the button
        waitUntil { text in texts(main) }
        click(viewWithText(main, text)); idle()
    }

    @Test
    fun personalInformationListsTheDependentsAndOpensOne() {
        val main = signedIn()
        main.clickText(main.getString(R.string.personal_information))
        assertEquals(R.id.profile_fragment, main.screen)
        main.waitForText("Jane Q Doe")
        main.waitForText("Sam Doe")
        main.clickText("Sam Doe")
        assertEquals(R.id.dependent_details_fragment, main.screen)
        main.waitForText("Sep 14, 2012")
        // The name row's tap requests a card for the dependent: listed on the cards
        main.click(R.id.edit_dependent_button)
        waitUntil { main.getString(R.string.dependent_card_issued) in texts(main) }
        main.openFromSideMenu(R.id.cards_graph, main.getString(R.string.cards)); idle()
        waitUntil { ((main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cards_list)?.adapter as? app.cards.CardsAdapter)?.viewModels.orEmpty()).count { it.card.dependentId == "D-1" } == 2 }
    }

    @Test
    fun messageSettingsListTheSettingsAndReplaceTheMobileNumber() {
        val main = signedIn()
        main.clickText(main.getString(R.string.communication_settings))
        assertEquals(R.id.message_settings_fragment, main.screen)
        main.waitForText("Claim status")
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Claim status", "Password changed")))
        main.clickText(main.getString(R.string.message_settings_edit_mobile))
        assertEquals(R.id.message_settings_edit_mobile_number_fragment, main.screen)
        main.waitForText("(555) 555-0100")
        // Removing it goes back to the settings, which now offer to add a number
        main.click(R.id.edit_mobile_delete)
        main.waitForText(main.getString(R.string.message_settings_add_mobile))
        assertEquals(R.id.message_settings_fragment, main.screen)
        // Adding one: it can be sent only once the user agrees to get text messages
        main.clickText(main.getString(R.string.message_settings_add_mobile))
        assertEquals(R.id.message_settings_add_mobile_number_fragment, main.screen)
        val add = main.form<app.databinding.PhoneVerificationBinding>()
        (findView(add.phoneNumberField) { it is android.widget.EditText } as android.widget.EditText).setText("5555550123"); idle()
        assertFalse(add.submitButton.isEnabled)
        add.consentCheckBox.isChecked = true; idle()
        click(add.submitButton)
        waitUntil { main.screen == R.id.message_settings_fragment }
        main.waitForText(main.getString(R.string.message_settings_edit_mobile))
        main.clickText(main.getString(R.string.message_settings_edit_mobile))
        main.waitForText("(555) 555-0123")
    }

    @Test
    fun aMessageSettingChangedIsShownOnTheListAndKeptAfterSigningInAgain() {
        val mobile = RuntimeEnvironment.getApplication().getString(R.string.communication_channel_mobile)
        var main = signedIn()
        main.clickText(main.getString(R.string.communication_settings))
        main.waitForText("Claim status")
        assertFalse(mobile in visibleTexts(main.window.decorView))
        main.clickText("Claim status")
        assertEquals(R.id.message_setting_item_fragment, main.screen)
        main.clickText(mobile)
        waitUntil { main.screen == R.id.message_settings_fragment }
        main.waitForText(mobile)
        leave()
        main = signedIn()
        main.clickText(main.getString(R.string.communication_settings))
        main.waitForText(mobile)
    }

    @Test
    fun notificationCenterOpensAMessageAndASwipeDeletesOne() {
        val main = signInToMain().also { opened = it }
        idle()
        main.click(R.id.header_alert_icon)
        assertEquals(R.id.notification_center_fragment, main.screen)
        main.waitForText("Receipt needed")
        // The row swiped open to its right-hand action, which deletes the message
        val row = findView(main.window.decorView) { it is androidx.cardview.widget.CardView && findView(it) { t -> t is android.widget.TextView && t.text.toString() == "Receipt needed" } != null }!!
        assertTrue(row.findViewById<View>(R.id.arrow_view).run { isShown && width > 0 && height > 0 })
        val swipe = findView(row) { it is SwipeLayout } as SwipeLayout
        swipe.open(true, SwipeLayout.DragEdge.Right)
        swipe.currentBottomView!!.performClick()
        waitUntil { "Receipt needed" !in visibleTexts(main.window.decorView) }
        main.clickText("Your claim was approved")
        assertEquals(R.id.message_fragment, main.screen)
        main.waitForText("Claim C-1 for \$210.00 was approved.")
    }

    @Test
    fun deletingTheAccountSignsOutAndItsSignInIsRefused() {
        val main = signedIn()
        main.clickText(main.getString(R.string.login_settings))
        main.clickText(main.getString(R.string.delete_account_credentials))
        assertEquals(R.id.delete_account_fragment, main.screen)
        main.click(R.id.delete_account_button)
        tapInDialog(main, main.getString(R.string.yes))
        var intent: android.content.Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ActivityLogin::class.java.name, intent!!.component!!.className)
        // Signing in again with the removed sign-in is refused: the sign-in form stays, with the error
        val login = launchFromLauncher() as ActivityLogin
        val form = androidx.databinding.DataBindingUtil.findBinding<app.databinding.ProfileEditBinding>(openSignIn(login).requireView())!!
        form.inputField.setText("jane.doe")
        form.amountInput.setText("Spring#2024")
        form.actionButton.performClick()
        waitUntil { form.labelView.text.isNotEmpty() }
        assertEquals("The user name or password is incorrect.", form.labelView.text.toString())
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun loginSettingsOfferTheirActions() {
        // A device without biometrics: the settings leave the biometric entry out
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        val main = signedIn()
        main.clickText(main.getString(R.string.login_settings))
        assertEquals(R.id.settings_fragment, main.screen)
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.clear_username), main.getString(R.string.change_password))))
        main.clickText(main.getString(R.string.clear_username))
        assertEquals(R.id.clear_username_fragment, main.screen)
    }

    @Test
    fun editProfileSavesTheFilledInAddressAndGoesBack() {
        val main = signedIn()
        main.clickText(main.getString(R.string.personal_information))
        main.waitForText("Jane Q Doe")
        main.click(R.id.editProfileButton)
        assertEquals(R.id.edit_profile_fragment, main.screen)
        // The form opens with the profile's values; it has no address: the user fills it in, with a new e-mail, a phone and a full mobile number
        fun input(id: Int) = main.findViewById<android.widget.EditText>(id)
        assertEquals("jane.doe@mail.test 5550100", "${input(R.id.edit_profile_email_input).text} ${input(R.id.edit_profile_mobile_phone_input).text}")
        fun type(id: Int, text: String) { input(id).run { assertTrue(requestFocus()); setText(text) }; idle() }
        type(R.id.edit_profile_email_input, "jane.q.doe@@harbor")
        type(R.id.edit_profile_phone_input, "5555550111")
        type(R.id.edit_profile_mobile_phone_input, "5555550100")
        type(R.id.edit_profile_address1_input, "1 Pine St")
        type(R.id.edit_profile_city_input, "Seattle")
        main.findViewById<android.widget.Spinner>(R.id.edit_profile_state_spinner).setSelection(1)
        idle()
        // The save button says so (the reimbursement method is shown in its own row)
        assertEquals(main.getString(R.string.save), main.findViewById<android.widget.Button>(R.id.edit_profile_save_button).text.toString())
        // A malformed e-mail and an empty ZIP code keep the form open, each row saying why; the corrected e-mail's message goes at the next save
        val messages = listOf(R.string.edit_profile_validation_email_invalid, R.string.dependent_editor_error_zip_empty).map(main::getString)
        fun shownMessages() = visibleTexts(main.window.decorView).filter { it in messages }
        main.click(R.id.edit_profile_save_button)
        assertEquals(messages, shownMessages())
        type(R.id.edit_profile_email_input, "jane.q@mail.test")
        main.click(R.id.edit_profile_save_button)
        assertEquals(messages.drop(1), shownMessages())
        type(R.id.edit_profile_zip_input, "98101")
        main.click(R.id.edit_profile_save_button)
        // The form's checks pass and the saved profile closes the screen; each value went into its own field
        waitUntil { main.screen == R.id.profile_fragment }
        val user = org.koin.core.context.GlobalContext.get().koin.get<app.location.DeviceIdentifiers>().userInfo
        val record = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().koin.get<app.provider.EmployeeProvider>().employee(user.tpaId, user.employerId, user.employeeId, true) }
        assertEquals("jane.q@mail.test 5555550111 5555550100 1 Pine St Seattle AL 98101", record.run { "$email $phone $mobileNumber $addressLine1 $city $state $zip" })
        main.waitForText("1 Pine St\nSeattle, AL 98101")
    }

    private val ActivityMain.fragment get() = supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified B : androidx.databinding.ViewDataBinding> ActivityMain.form(): B =
        androidx.databinding.DataBindingUtil.findBinding<B>(fragment.requireView())!!

    /** Picks [label] in the shown choice dialog and confirms it with the dialog's button. */
    private fun choose(main: ActivityMain, label: String) {
        waitUntil { shownDialogs(main.supportFragmentManager).any { it is app.dialog.SingleChoiceDialog } }
        val dialog = shownDialogs(main.supportFragmentManager).filterIsInstance<app.dialog.SingleChoiceDialog>().last()
        click(viewWithText(main, label))
        click(dialog.binding!!.actionButton); idle()
    }

    /**
     * "Add dependent" on the personal information: the dependent's name, a birth date picked on the
     * calendar, then the accounts to link. Without a relationship the server refuses the dependent
     * and the error says why; with one it is saved, and the profile lists it.
     */
    @Test
    fun aDependentIsAddedWithItsBirthDateAndAccounts() {
        val main = signedIn()
        main.clickText(main.getString(R.string.personal_information))
        main.waitForText("Sam Doe")
        main.clickText(main.getString(R.string.words_add_dependent))
        val form = main.form<app.databinding.ProfileEditBinding2>()
        // The form says what goes where: the gender row, among others, is labelled
        assertTrue(texts(main).toString(), main.getString(R.string.add_dependents_gender) in texts(main))
        form.fieldFour.setText("Lea")
        form.fieldSix.setText("Doe")
        click(form.labeledContainer)
        assertEquals(R.id.add_dependent_birth_date_fragment, main.screen)
        // The days' title opens the months (ClickDispatcher 19 on the day page), a month its days
        click((findView(main.window.decorView) { it is calendar.WizardNextButton && it.isShown } as calendar.WizardNextButton).titleView); idle()
        main.clickText("Jan")
        main.clickText("1")
        main.click(R.id.add_dependent_button_next)
        main.waitForText("Health Savings Account")
        main.click(R.id.dependent_submit)
        waitUntil { "OK" in texts(main) }
        assertTrue(texts(main).toString(), "A dependent needs a relationship." in texts(main))
        tapInDialog(main, "OK")
        main.onBackPressed(); idle()
        click(main.form<app.databinding.ProfileEditBinding2>().arrowedThree)
        choose(main, main.getString(R.string.dependent_relation_child))
        main.click(R.id.add_dependent_button_next)
        main.waitForText("Health Savings Account")
        main.click(R.id.dependent_submit)
        waitUntil { "OK" in texts(main) }
        assertTrue(texts(main).toString(), main.getString(R.string.add_dependent_dependent_saved_message) in texts(main))
        tapInDialog(main, "OK")
        assertEquals(R.id.profile_fragment, main.screen)
        main.waitForText("Lea Doe")
    }

    /**
     * An HSA contribution account of the personal information: its details show the bank and the
     * numbers masked, its form the numbers in full; a changed bank name is saved and the form
     * goes back to the details.
     */
    @Test
    fun anHsaContributionAccountOpensItsDetailsAndItsForm() {
        val main = signedIn()
        main.clickText(main.getString(R.string.personal_information))
        main.waitForText("Everyday checking")
        main.clickText("Everyday checking")
        assertEquals(R.id.hsa_contributions_account_details_fragment, main.screen)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Northwind Credit Union", "\u2022\u2022\u2022\u2022 6789", "\u2022\u2022\u2022\u2022 0015")))
        click(main.form<app.databinding.HsaContributionAccountItemBinding>().removeButton)
        assertEquals(R.id.hsa_contributions_account_form_fragment, main.screen)
        val form = main.form<app.databinding.AccountFormBinding>()
        assertEquals("000123456789", form.primaryInput.text.toString())
        form.secondaryInput.setText("Cascade Credit Union"); idle()
        click(form.saveButton)
        waitUntil { main.screen == R.id.hsa_contributions_account_details_fragment }
    }

    /** The two-factor step: the code goes to the e-mail address on file (the first option) and the one the stand-in sent is entered. */
    private fun enterCodeSentByEmail(main: ActivityMain, address: String) {
        waitUntil { main.screen == R.id.two_factor_select_code_delivery_fragment }
        val choice = main.form<app.databinding.ChecklistBinding>()
        choice.firstOptionBox.isChecked = true
        click(choice.secondaryButton)
        waitUntil { main.screen == R.id.two_factor_login_enter_code_fragment || main.screen == R.id.two_factor_enter_code_fragment }
        val entry = main.form<app.databinding.VerificationCodeBinding>()
        entry.codeView.editText.setText(server.codeSentTo(address)); idle()
        click(entry.actionButton)
    }

    /** The new password typed twice on the change of password screen and submitted. */
    private fun submitNewPassword(main: ActivityMain, password: String) = main.form<app.databinding.SignUpCredentialsBinding>().run {
        inputField.setText(password); confirmPasswordEdit.setText(password); idle()
        click(submitButton)
    }

    /**
     * Change password in the login settings of a user whom a second factor guards: the code goes to
     * the e-mail address on file and is checked; a new password equal to the current one is refused,
     * another one is taken, and the next sign-in takes it (the success dialog's OK saves the
     * credentials in the Android key store, which Robolectric lacks, so the test leaves the dialog open).
     */
    @Test
    fun thePasswordIsChangedInTheSettingsWithACodeSentByEmail() {
        val main = signedIn("omar.reyes", "Maple!Leaf9")
        main.clickText(main.getString(R.string.login_settings))
        main.clickText(main.getString(R.string.change_password))
        enterCodeSentByEmail(main, "omar.reyes@mail.test")
        waitUntil { main.screen == R.id.settings_change_password_fragment }
        submitNewPassword(main, "Maple!Leaf9")
        waitUntil { "OK" in texts(main) }
        assertTrue(texts(main).toString(), "The new password must differ from the current one." in texts(main))
        tapInDialog(main, "OK")
        submitNewPassword(main, "Autumn#2025")
        waitUntil { "Your password was changed." in texts(main) }
        // The next sign-in takes the new password
        signInToMain("omar.reyes", "Autumn#2025")
    }

    /**
     * Change password in the login settings of a user whom no second factor guards: the settings ask
     * the security questions first; a wrong answer is refused, the right ones open the change of
     * password, which the stand-in takes with those answers.
     */
    @Test
    fun theSettingsAskTheSecurityQuestionsBeforeAChangeOfPassword() {
        val main = signedIn()
        main.clickText(main.getString(R.string.login_settings))
        main.clickText(main.getString(R.string.change_password))
        waitUntil { main.screen == R.id.settings_challenge_fragment }
        main.waitForText("What was the name of your first pet?")
        val questions = main.form<app.databinding.ViewModelBinding>()
        fun answer(first: String, second: String) {
            questions.amountInput.setText(first); questions.noteInput.setText(second); idle()
            click(questions.submitButton)
        }
        answer("Pepper", "Dayton")
        waitUntil { "OK" in texts(main) }
        assertTrue(texts(main).toString(), "The answer to the security question is incorrect." in texts(main))
        tapInDialog(main, "OK")
        answer("Biscuit", "Dayton")
        waitUntil { main.screen == R.id.settings_change_password_fragment }
        submitNewPassword(main, "Autumn#2025")
        waitUntil { "Your password was changed." in texts(main) }
        signInToMain("jane.doe", "Autumn#2025")
    }

    /**
     * A dependent's details open its edit form; an address with a zip code that is too short is not
     * sent (the form marks the zip code), a full one is saved and the details, read again, show it.
     */
    @Test
    fun aDependentIsEditedFromItsDetails() {
        val main = signedIn()
        main.clickText(main.getString(R.string.personal_information))
        main.waitForText("Sam Doe")
        main.clickText("Sam Doe")
        main.waitForText("Sep 14, 2012")
        click((main.form<app.databinding.DependentDetailsBinding2>()).fullNameView); idle()
        assertEquals(R.id.edit_dependent_fragment, main.screen)
        val form = main.form<app.databinding.ProfileEditBinding3>()
        // The form says what goes where: the shipping address check box, among others, has its word
        assertTrue(texts(main).toString(), main.getString(R.string.words_different_shipping_address) in texts(main))
        form.firstNameInput.setText("12 Elm St")
        form.emailInput.setText("Tulsa") // the binding's slots: emailInput is the city, countrySection the state
        click(form.countrySection)
        choose(main, "Alabama")
        form.postalInput.setText("741"); idle()
        click(form.saveButton)
        assertEquals(R.id.edit_dependent_fragment, main.screen)
        assertEquals(listOf(app.profile.DependentValidationError.ZIP_INVALID), form.model.errorSet.toList())
        form.postalInput.setText("74103"); idle()
        click(form.saveButton)
        waitUntil { main.screen == R.id.dependent_details_fragment }
        main.waitForText("12 Elm St\nTulsa, AL 74103")
    }

    /**
     * The reimbursement method from the edit profile, behind the profile change's second factor: a
     * code sent by e-mail, then direct deposit picked and saved with the bank account on file, whose
     * validation the app then asks for; amounts that are not the test deposits are refused, the
     * deposits' amounts validate the account.
     */
    @Test
    fun theReimbursementMethodChangesAfterACodeAndTheAccountIsValidated() {
        val main = signedIn("omar.reyes", "Maple!Leaf9")
        main.clickText(main.getString(R.string.personal_information))
        main.waitForText("Omar Reyes")
        main.click(R.id.editProfileButton)
        main.click(R.id.edit_profile_direct_deposit_container)
        enterCodeSentByEmail(main, "omar.reyes@mail.test")
        waitUntil { main.screen == R.id.fragment_reimbursement_method_selector }
        main.clickText("DIRECT DEPOSIT")
        click(main.form<app.databinding.OnboardingBinding6>().continueButton)
        waitUntil { main.screen == R.id.profile_withdrawal_account_fragment }
        // Direct deposit goes to the bank account on file, its numbers confirmed
        val bank = main.form<app.databinding.WithdrawalAccountBinding>().footerBinding
        listOf("445566778", "445566778", "Harbor Savings", "021000021", "021000021")
            .zip(listOf(bank.input, bank.input1, bank.input2, bank.input3, bank.input4)).forEach { (text, field) -> field.setText(text) }
        idle()
        click(main.form<app.databinding.WithdrawalAccountBinding>().continueButton)
        tapInDialog(main, main.getString(R.string.direct_deposit_validation_action))
        waitUntil { main.screen == R.id.fragment_account_validation }
        val amounts = main.form<app.databinding.HsaAccountValidationBinding>()
        assertEquals(main.getString(R.string.submit), amounts.mboundView11.text.toString())
        fun validate(vararg dollars: String) {
            listOf(amounts.amountFieldOne, amounts.amountFieldTwo, amounts.amountFieldThree).zip(dollars).forEach { (field, text) -> field.setText(text) }
            idle()
            click(amounts.mboundView11)
        }
        validate("0.07", "0.23", "0.14")
        waitUntil { main.getString(R.string.profile_account_validation_unsuccessful_message) in texts(main) }
        tapInDialog(main, "OK")
        validate("0.41", "0.07", "0.23")
        waitUntil { main.getString(R.string.profile_account_validation_success_message) in texts(main) }
    }

    /**
     * The entry [action] of the account menu of [user]'s HSA: home's last page (the HSAs come last), its
     * menu through the header's title. Frames wait for the clock from here on: the menu's pager keeps all
     * its pages, and the investments page's loading indicator turns without end once its load has started
     * (hidden, it is paused only in a visible window, which Robolectric's is not), so with frames following
     * each other while the looper idles, the looper would never be idle.
     */
    private fun openFromAccountMenu(action: AccountAction, user: String = "jane.doe", password: String = "Spring#2024"): ActivityMain {
        val main = signInToMain(user, password).also { opened = it; org.robolectric.shadows.ShadowChoreographer.setPaused(true) }
        val home = main.screen() as com.zenrador.fismobile.fragment.home.HomeFragment
        waitUntil { idle(); (home.getViewPager()?.adapter?.count ?: 0) > 0 }
        home.getViewPager()!!.currentItem = home.getViewPager()!!.adapter!!.count - 1; idle()
        home.binding!!.headerView.title.performClick()
        waitUntil(60_000) { idle(); main.screen() is com.zenrador.fismobile.fragment.account.AccountMenuFragment }
        val menu = main.screen() as com.zenrador.fismobile.fragment.account.AccountMenuFragment
        click(menu.binding!!.pagerTitle)
        val list = findView(menu.binding!!.expandedMenuContanier) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        val position = menu.availableActions.indexOf(action)
        waitUntil(60_000) { list.scrollToPosition(position); idle(); list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return main
    }

    private fun ActivityMain.waitForShown(text: String) = try {
        waitUntil(60_000) { idle(); text in visibleTexts(window.decorView) }
    } catch (e: IllegalStateException) { error("no \"$text\" among ${visibleTexts(window.decorView)}") }

    /**
     * The HSA statements of an account: its two statements, newest first; the account was
     * re-associated from another, whose logo opens the historical statements of that account's plan year.
     */
    @Test
    fun statementsListTheAccountsAndTheReassociatedAccountsStatements() {
        // Opened from the side menu's Statements, the account menu's statements page of jane's HSA
        val main = signInToMain().also { opened = it; org.robolectric.shadows.ShadowChoreographer.setPaused(true) }
        waitUntil(60_000) { idle(); main.openFromSideMenu(R.id.side_menu_statements, "Statements"); main.at() == R.id.account_menu_fragment }
        main.waitForShown("Download document \"May 1, 2024\"")
        assertTrue(texts(main).toString(), "Download document \"April 1, 2024\"" in texts(main))
        // A statement opens as a PDF, as a tax form does
        main.tap("Download document \"May 1, 2024\"")
        waitUntil { idle(); shadowOf(main).nextStartedActivity?.type == "application/pdf" }
        val page = main.statementsPage()
        click(controlWithWord(page.requireView(), "Historical statements")); idle()
        assertEquals(R.id.historical_statements_fragment, main.screen)
        main.waitForShown("Download document \"December 31, 2022\"")
        // A historical statement opens as a PDF too
        main.tap("Download document \"December 31, 2022\"")
        waitUntil { idle(); shadowOf(main).nextStartedActivity?.type == "application/pdf" }
        // Statements opened again in the same sign-in wait for a tap of their own: no PDF opens
        waitUntil(60_000) { idle(); main.openFromSideMenu(R.id.side_menu_statements, "Statements"); main.at() == R.id.account_menu_fragment }
        main.waitForShown("Download document \"May 1, 2024\"")
        assertNull(shadowOf(main).nextStartedActivity)
        // Historical statements opened again list their plan year's statements afresh, and no PDF opens
        click(controlWithWord(main.statementsPage().requireView(), "Historical statements"))
        main.waitForShown("Download document \"December 31, 2022\"")
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The tax forms page's delivery icon opens the delivery preferences over the page: their binding (textOne: the current method; buttonFour saves, buttonOne goes back). */
    private fun ActivityMain.taxFormDelivery(page: com.zenrador.fismobile.fragment.syrevo.SyreVoFragment): app.databinding.ButtonsBinding {
        click(controlWithWord(page.requireView(), "Delivery preference"))
        var shown: app.databinding.ButtonsBinding? = null
        waitUntil { idle(); shown = page.parentFragmentManager.fragments.filterIsInstance<com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment>().singleOrNull()?.view?.let { androidx.databinding.DataBindingUtil.findBinding(it) }; shown?.textOne?.text?.isNotEmpty() == true }
        return shown!!
    }

    /**
     * The HSA tax forms of an account: its two forms, one opened as a PDF from the form's call; the
     * delivery preferences changed; the re-association icon opens the historical tax forms, those of the account it was re-associated from.
     */
    @Test
    fun taxFormsListTheAccountsAndTheReassociatedAccountsForms() {
        val main = openFromAccountMenu(AccountAction.TAX_FORM)
        main.waitForShown("Download document \"2023 Form 5498-SA\"")
        assertTrue(texts(main).toString(), "Download document \"2023 Form 1099-SA\"" in texts(main))
        main.tap("Download document \"2023 Form 5498-SA\"")
        var pdf: android.content.Intent? = null
        waitUntil { idle(); shadowOf(main).nextStartedActivity?.also { pdf = it } != null }
        assertEquals("application/pdf", pdf!!.type)
        val page = main.screen().childFragmentManager.fragments.filterIsInstance<com.zenrador.fismobile.fragment.syrevo.SyreVoFragment>().single()
        // The delivery icon: the preferences offer the other method; saved, they close and the server keeps it
        val held = main.taxFormDelivery(page).run { click(buttonFour); textOne.text.toString() }
        waitUntil { idle(); page.parentFragmentManager.fragments.none { it is com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment } }
        main.taxFormDelivery(page).run { assertTrue(held, textOne.text.toString() != held); click(buttonOne) }
        click(controlWithWord(page.requireView(), "Historical tax forms"))
        waitUntil { idle(); main.at() == R.id.historical_tax_forms_fragment }
        waitUntil { idle(); texts(main).any { it.startsWith("Past tax forms are listed here.") } }
        main.waitForShown("Download document \"2022 Form 5498-SA\"")
    }

    /** The statements page that the account menu shows. */
    private fun ActivityMain.statementsPage() =
        screen().childFragmentManager.fragments.filterIsInstance<com.zenrador.fismobile.fragment.statement.StatementFragment>().single()

    /** Opens the statements page's delivery preferences (its delivery button) and waits for the current option they show. */
    private fun ActivityMain.openDeliveryPreferences(current: Int): android.view.View {
        val menu = screen()
        click(controlWithWord(statementsPage().requireView(), "Delivery preference")); idle()
        val preferences = menu.childFragmentManager.fragments.filterIsInstance<com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment>().single().requireView()
        waitUntil { idle(); preferences.findViewById<android.widget.TextView>(R.id.current_delivery_method).text.toString() == getString(current) }
        return preferences
    }

    /**
     * The statements page's delivery button opens the delivery preferences over the page: jane's
     * statements come electronically and on paper, so electronic only is offered; submitted, it is
     * kept (the preferences closed, then opened again, read it back from the server).
     */
    @Test
    fun statementDeliveryChangedFromTheStatementsPageIsKept() {
        val main = openFromAccountMenu(AccountAction.HSA_STATEMENTS)
        main.waitForShown("Download document \"May 1, 2024\"")
        val preferences = main.openDeliveryPreferences(R.string.electronicpaper)
        assertEquals(main.getString(R.string.commmondetails), preferences.findViewById<android.widget.TextView>(R.id.description).text.toString())
        click(preferences.findViewById(R.id.submit_button))
        waitUntil { idle(); main.screen().childFragmentManager.fragments.none { it is com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment } }
        // Paper picked (electronic and paper) and submitted is the one sent and kept
        main.openDeliveryPreferences(R.string.electroniconly).run { click(findViewById(R.id.paper_only)); click(findViewById(R.id.submit_button)) }
        waitUntil { idle(); main.screen().childFragmentManager.fragments.none { it is com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment } }
        main.openDeliveryPreferences(R.string.electronicpaper)
    }

    /**
     * The statements opportunity: its delivery screen works on the account of the statements page
     * opened before (Omar's HSA); the electronic delivery sent, its confirmation says so and the
     * server keeps it.
     */
    @Test
    fun theStatementsOpportunityConfirmsElectronicDelivery() {
        val main = openFromAccountMenu(AccountAction.HSA_STATEMENTS, "omar.reyes", "Maple!Leaf9")
        waitUntil { idle(); main.screen().childFragmentManager.fragments.any { it is com.zenrador.fismobile.fragment.statement.StatementFragment && it.view != null } }
        main.openFromSideMenu(R.id.notification_center_graph, "Messages")
        main.waitForShown("Get your statements electronically")
        main.tap("Get your statements electronically")
        main.waitForShown("ELECTRONIC DELIVERY")
        assertEquals(R.id.statement_delivery_fragment, main.at())
        main.tap("ELECTRONIC DELIVERY"); idle()
        click(androidx.databinding.DataBindingUtil.findBinding<app.databinding.StatementGridBinding>(main.screen().requireView())!!.actionButton)
        main.waitForShown("Your statements will be delivered electronically.")
        assertEquals(R.id.statement_delivery_confirmation, main.at())
        val koin = org.koin.core.context.GlobalContext.get().koin
        val user = koin.get<app.location.DeviceIdentifiers>().userInfo
        val held = kotlinx.coroutines.runBlocking { koin.get<app.provider.HsaStatementsServiceHolder>().hsaStatementsService.statementsDeliveryOption(user.tpaId, user.employerId, user.employeeId, "HSA-6101") }
        assertEquals("E", held.replace("\"", ""))
    }

    /**
     * The tax forms opportunity's screen (tax_form_graph, where that opportunity leads), over the
     * tax forms page of jane's HSA: e-mail picked and saved is confirmed and the server keeps it.
     */
    @Test
    fun theTaxFormsOpportunitySavesEmailDelivery() {
        val main = openFromAccountMenu(AccountAction.TAX_FORM)
        main.waitForShown("Download document \"2023 Form 5498-SA\"")
        main.navController.navigate(R.id.tax_form_graph)
        val email = main.getString(R.string.tax_form_delivery_electronic_delivery_email).uppercase()
        main.waitForShown(email)
        main.tap(email); idle()
        click(androidx.databinding.DataBindingUtil.findBinding<app.databinding.TaxFormBinding3>(main.screen().requireView())!!.saveButton)
        waitUntil { idle(); main.at() == R.id.tax_form_confirmation }
        val koin = org.koin.core.context.GlobalContext.get().koin
        val user = koin.get<app.location.DeviceIdentifiers>().userInfo
        assertEquals(1, kotlinx.coroutines.runBlocking { koin.get<app.provider.HsaSyreVoServiceHolder>().hsaSyreVoService.syreVoDeliveryOption(user.tpaId, user.employerId, user.employeeId, "HSA-5001") })
    }
}
