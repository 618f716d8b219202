/*
 * Drives the login activity through the security questions, an expired password, password recovery
 * by code, a forgotten user name, the update check and the biometrics offer, against the
 * StandInServer. It clicks real views found through their data bindings and waits on the main
 * looper until each screen or dialog appears. Each test launches ActivityLogin, fills a form and
 * clicks, then polls with waitUntil on the current fragment, the nav destination, the shown
 * dialogs or the next started activity. The dialog helpers search every fragment manager
 * recursively and read each dialog's own window, since dialog windows sit outside the activity's
 * view tree. A JCA provider added before each test and removed after it stands in for
 * AndroidKeyStore, and the biometrics tests inspect its static key map.
 */
package com.zenrador.fismobile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.biometrics.BiometricsConfirmationFragment
import app.challenge.ChallengeFragment
import app.common.BiometricKeyManager
import app.common.CredentialStore
import app.databinding.SignInBinding2
import app.databinding.TwoTextBinding
import org.robolectric.RuntimeEnvironment
import app.databinding.ChecklistBinding
import app.databinding.InputFieldBinding2
import app.databinding.ProfileEditBinding
import app.databinding.SignUpCredentialsBinding
import app.databinding.VerificationCodeBinding
import app.databinding.ViewModelBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.SigninChallengeFragment
import com.zenrador.fismobile.fragment.login.SigninChangePasswordFragment
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import android.security.keystore.KeyGenParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer

/**
 * The security screens of the sign-in (stubs/signin.json's users): the security questions, an
 * expired password, a password recovery with a code sent by text, a forgotten user name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityScreensTest : StandInServerTest() {
    /** The biometrics offer keeps its keys in an in-memory AndroidKeyStore. */
    @Before
    fun keyStore() {
        // Added only when absent, so a provider left by an earlier test is reused rather than
        // added twice. Requests for the AndroidKeyStore keystore, AES key generator and RSA pair
        // generator then reach the in-memory one.
        if (Security.getProvider(InMemoryAndroidKeyStore.NAME) == null) Security.addProvider(InMemoryAndroidKeyStore())
    }

    /** The keys and a sign-in kept for biometrics stay here, not in later test classes (CredentialStore keeps its preferences). */
    @After
    fun dropKeyStore() {
        // Removing the provider by name puts the JVM's provider list back as it was before
        // keyStore() ran.
        Security.removeProvider(InMemoryAndroidKeyStore.NAME)
        // The key map lives in the companion object, not in the provider, so it outlives the
        // provider and must be cleared too, or this test's keys would show up in the next test's
        // assertions.
        InMemoryAndroidKeyStore.keys.clear()
        // jane.doe is the user the biometrics tests remember, and CredentialStore's preferences
        // would otherwise keep that saved sign-in.
        CredentialStore.removeSettings("jane.doe")
    }

    @Test
    fun signInAsksTheSecurityQuestionsAndRefusesAWrongAnswer() {
        // sam.patel's sign-in leads to the security questions instead of the main screen.
        val login = submitSignIn("sam.patel", "Harbor#77")
        val questions = questionsScreen(login)
        assertTrue(texts(login).contains("What was the name of your first pet?"))
        // A wrong answer gets the server's refusal as the dialog's message. The dialog must be
        // dismissed with OK before the form can be used again.
        answer(login, questions, "Biscuit", "Tulsa")
        assertEquals("The answer to the security question is incorrect.", dialogMessage(login))
        tapInDialog(login, login.getString(R.string.ok))
        // Answers are taken whatever their case and surrounding spaces
        answer(login, questions, " pepper ", "TULSA")
        // A correct pair of answers ends with the login activity starting ActivityMain.
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
    }

    @Test
    fun threeWrongAnswersLockTheAccountAndTheUserIsToldThatItCannotProceed() {
        val login = submitSignIn("sam.patel", "Harbor#77")
        val questions = questionsScreen(login)
        // The first two wrong attempts each show an error dialog, which is dismissed. The third
        // must show no dialog and move to the unable-to-proceed destination.
        repeat(2) {
            answer(login, questions, "Rex", "Paris")
            tapInDialog(login, login.getString(R.string.ok))
        }
        answer(login, questions, "Rex", "Paris")
        waitUntil { login.navController.currentDestination?.id == R.id.unable_proceed_login_fragment }
        // No activity is started, so the locked user never reaches the main screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun anExpiredPasswordIsChangedAfterTheSecurityQuestions() {
        // ana.silva's password has expired: the questions come first, then the change-password
        // screen.
        val login = submitSignIn("ana.silva", "Winter#2023")
        answer(login, questionsScreen(login), "Pepper", "Tulsa")
        waitUntil { currentFragment(login) is SigninChangePasswordFragment }
        val form = DataBindingUtil.findBinding<SignUpCredentialsBinding>(currentFragment(login).requireView())!!
        // Too short, and only lower case letters: the form keeps its button off
        newPassword(form, "short")
        assertFalse(form.submitButton.isEnabled)
        // The server refuses the current password
        newPassword(form, "Winter#2023")
        form.submitButton.performClick()
        assertEquals("The new password must differ from the current one.", dialogMessage(login))
        tapInDialog(login, login.getString(R.string.ok))
        newPassword(form, "Summer#2025")
        form.submitButton.performClick()
        // On success a dialog appears, and it is confirmed with the platform's OK string. The
        // error dialogs are confirmed with the app's R.string.ok.
        waitUntil { shownDialogs(login).isNotEmpty() }
        tapInDialog(login, login.getString(android.R.string.ok))
        // Back on the sign-in screen with the new password, which signs in
        waitUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        val signIn = DataBindingUtil.findBinding<ProfileEditBinding>(currentFragment(login).requireView())!!
        // The sign-in form comes back with the new password already in its password field
        // (amountInput), so pressing the action button signs in without typing it again.
        assertEquals("Summer#2025", signIn.amountInput.text.toString())
        signIn.actionButton.performClick()
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
    }

    @Test
    fun aForgottenPasswordIsReplacedWithACodeSentByText() {
        // Recovery starts from the bare sign-in form, not from submitSignIn.
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        // Without a user name there is nothing to recover
        form.subtitleView.performClick()
        idleMain()
        // With the user name field empty, the subtitle link shows a dialog asking for a user name
        // instead of starting recovery.
        assertEquals(login.getString(R.string.forgot_password_login_required), dialogMessage(login))
        tapInDialog(login, login.getString(android.R.string.ok))
        form.inputField.setText("kim.ito")
        // With a user name typed, the link's confirmation dialog is accepted and the code-delivery
        // choice opens.
        forgotPassword(form)
        waitUntil { currentFragment(login) is SelectCodeDeliveryFragment }

        // Choose the mobile number, send the code
        val choice = DataBindingUtil.findBinding<ChecklistBinding>(currentFragment(login).requireView())!!
        // The second option is the mobile number, and the secondary button sends the code to it.
        choice.secondOptionBox.isChecked = true
        choice.secondaryButton.performClick()
        waitUntil { currentFragment(login) is EnterCodeLoginFragment }
        // The server records the code it sent to that number, so the test reads it back instead of
        // receiving a text.
        val code = server.codeSentTo("3125550143")!!

        // A wrong code is refused when the new password is sent with it
        enterCode(login, if (code == "000000") "111111" else "000000")
        val change = DataBindingUtil.findBinding<SignUpCredentialsBinding>(currentFragment(login).requireView())!!
        newPassword(change, "Willow#Creek3")
        change.submitButton.performClick()
        // The code is only refused once the new password is submitted with it, so the error shows
        // on the change form.
        assertEquals(login.getString(R.string.mfa_error_incorrect_confirmation_code), dialogMessage(login))
        tapInDialog(login, login.getString(R.string.ok))
        // Popping the back stack returns to the code entry screen, where enterCode waits, so the
        // right code can be typed.
        login.navController.popBackStack()
        idleMain()

        enterCode(login, code)
        val again = DataBindingUtil.findBinding<SignUpCredentialsBinding>(currentFragment(login).requireView())!!
        newPassword(again, "Willow#Creek3")
        again.submitButton.performClick()
        waitUntil { shownDialogs(login).isNotEmpty() }
        tapInDialog(login, login.getString(android.R.string.ok))
        waitUntil { login.navController.currentDestination?.id == R.id.sign_in_fragment }
        val signIn = DataBindingUtil.findBinding<ProfileEditBinding>(currentFragment(login).requireView())!!
        signIn.actionButton.performClick()
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
    }

    @Test
    fun aRecoveryWithNowhereToSendTheCodeCannotProceed() {
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        // max.novak has nowhere to send a code, so confirming recovery goes straight to the
        // two-factor unable-to-proceed screen and its message.
        form.inputField.setText("max.novak")
        forgotPassword(form)
        waitUntil { login.navController.currentDestination?.id == R.id.two_factor_unable_proceed_fragment }
        assertTrue(texts(login).contains(login.getString(R.string.mfa_error_for_registration_and_non_registration_code)))
    }

    @Test
    fun aForgottenUserNameIsSentToTheEmailAddressOnFile() {
        val login = launchFromLauncher() as ActivityLogin
        // The detail link below the form opens the forgotten-user-name screen.
        DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!.detailView.performClick()
        idleMain()
        assertTrue(currentFragment(login) is ForgotUsernameFragment)
        val form = DataBindingUtil.findBinding<InputFieldBinding2>(currentFragment(login).requireView())!!
        // The e-mail field is laid out tall enough to type in
        assertTrue(form.inputField.height > 0)
        form.inputField.setText("sam.patel at mail")
        // Text that is not an e-mail address leaves the send button disabled.
        assertFalse(form.actionButton.isEnabled)
        // An address that no sign-in has is refused with the server's reason
        form.inputField.setText("nobody@mail.test")
        form.actionButton.performClick()
        // The refusal is shown in the form's title text, not in a dialog, so the test waits for
        // that text to appear.
        waitUntil { form.titleText.text.isNotEmpty() }
        assertEquals("No sign-in is registered to this e-mail address.", form.titleText.text.toString())
        // The address is typed in mixed case and is still matched. The server records the message
        // under the lower-case address checked below, and the message carries the user name.
        form.inputField.setText("Sam.Patel@mail.test")
        form.actionButton.performClick()
        waitUntil { shownDialogs(login).isNotEmpty() }
        assertTrue(texts(login).contains(login.getString(R.string.forgot_username_message_sent)))
        assertEquals("sam.patel", server.codeSentTo("sam.patel@mail.test"))
    }

    /**
     * The launcher asks Play for an update: one that must be installed at once opens Play's update
     * screen. Robolectric has no Play Store, so the check's manager is the library's own fake.
     */
    @Test
    fun anUpdateThatMustBeInstalledOpensPlaysUpdateScreen() {
        val login = launchFromLauncher() as ActivityLogin
        val play = FakeAppUpdateManager(login)
        // The `by lazy` property appUpdateManager keeps its Lazy in the backing field
        // appUpdateManager$delegate. Setting that field to lazyOf(play) makes every later read of
        // the property return the fake manager.
        ActivityLogin::class.java.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }.set(login, lazyOf(play))
        play.setUpdateNotAvailable()
        // With no update available the check starts nothing, so the shadow has no intent-sender
        // request on record.
        login.checkAppUpdate()
        idleMain()
        assertNull(shadowOf(login).lastIntentSenderRequest)
        // setUpdateAvailable takes the available version code and the update type to offer; here
        // an immediate one is offered.
        play.setUpdateAvailable(23090, AppUpdateType.IMMEDIATE)
        login.checkAppUpdate()
        idleMain()
        // The immediate flow launches through an intent sender, and the shadow records that
        // request with request code 1101.
        assertEquals(1101, shadowOf(login).lastIntentSenderRequest.requestCode)
    }

    /**
     * A remembered sign-in on a device with biometrics (Robolectric's BiometricManager answers
     * success) offers them before the main screen; yes keeps the sign-in, encrypted, for a
     * biometric sign-in, with the key pair in the keystore.
     */
    @Test
    fun acceptingTheBiometricsOfferAfterSignInKeepsTheSignInForBiometrics() {
        val (login, offer) = biometricsOffer()
        // secondText is the offer's yes.
        offer.secondText.performClick()
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
        // jane.doe's saved settings now have biometrics turned on.
        assertTrue(CredentialStore.readUserSettings("jane.doe", false)!!.useBiometric)
        // The pair generated under BiometricKeyManager's alias lands in the in-memory key map
        // through PairGenerator.
        assertTrue(InMemoryAndroidKeyStore.keys.containsKey(BiometricKeyManager.keyAlias))
    }

    /** No to the offer: the user is remembered without biometrics, and the main screen opens. */
    @Test
    fun decliningTheBiometricsOfferGoesOnWithoutBiometrics() {
        val (login, offer) = biometricsOffer()
        // firstText is the offer's no.
        offer.firstText.performClick()
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
        assertFalse(CredentialStore.readUserSettings("jane.doe", false)!!.useBiometric)
    }

    /**
     * Sign-ins that an earlier version of the app kept (plain, under CREDENTIALS) move over when
     * the sign-in form reads them; another user's kept sign-in is still there after jane is
     * remembered with biometrics.
     */
    @Test
    fun rememberingASignInKeepsTheSignInsAnEarlierVersionKept() {
        // usersSettings is private, so reflection reads the SharedPreferences object that
        // CredentialStore writes to.
        val settings = CredentialStore::class.java.getDeclaredField("usersSettings").apply { isAccessible = true }.get(CredentialStore) as android.content.SharedPreferences
        // The encrypted entry is removed and a plain entry under CREDENTIALS is written
        // synchronously with commit. When the sign-in form reads the settings, it then finds only
        // the older layout.
        settings.edit().remove("ENCRYPTED_CREDENTIALS")
            .putString("CREDENTIALS", "{\"omar.reyes\":{\"aesKey\":\"key\",\"credentials\":\"kept\",\"useBiometric\":false}}").commit()
        val (login, offer) = biometricsOffer()
        offer.secondText.performClick()
        assertEquals(ActivityMain::class.java.name, startedActivity(login).component!!.className)
        // omar.reyes's entry is not touched by jane's sign-in and still reads back with its
        // credentials.
        assertEquals("kept", CredentialStore.readUserSettings("omar.reyes", false)?.credentials)
        // The @After step only removes jane.doe, so the other user's entry is removed here.
        CredentialStore.removeSettings("omar.reyes")
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in with remember me on a device with biometrics; the offer is shown before the main screen. */
    private fun biometricsOffer(): Pair<ActivityLogin, TwoTextBinding> {
        // The biometric permission is granted on the application so that the app's biometric check
        // passes under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.USE_BIOMETRIC")
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        form.inputField.setText("jane.doe")
        form.amountInput.setText("Spring#2024")
        (form as SignInBinding2).rememberMeSwitch.isChecked = true
        form.actionButton.performClick()
        // The offer is a DialogFragment, possibly inside a child fragment manager, which
        // shownDialogs searches.
        waitUntil { shownDialogs(login).any { it is BiometricsConfirmationFragment } }
        // peekNextStartedActivity leaves the queue untouched, so the main screen started later is
        // still there for startedActivity to take.
        assertNull(shadowOf(login).peekNextStartedActivity())
        val offer = shownDialogs(login).first { it is BiometricsConfirmationFragment }
        // The offer's binding gives the yes and no texts that the tests click.
        return login to DataBindingUtil.findBinding<TwoTextBinding>(offer.requireView())!!
    }

    /** Types the user name and password on the sign-in screen and signs in. */
    private fun submitSignIn(user: String, password: String): ActivityLogin {
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        // On this form inputField is the user name and amountInput is the password.
        form.inputField.setText(user)
        form.amountInput.setText(password)
        form.actionButton.performClick()
        return login
    }

    /** The forgot password link and the dialog's OK. */
    private fun forgotPassword(form: ProfileEditBinding) {
        // subtitleView is the forgot password link. It shows a confirmation dialog, and that
        // dialog's positive button starts recovery.
        form.subtitleView.performClick()
        idleMain()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()
    }

    /** The security questions' screen once its two questions are loaded. */
    private fun questionsScreen(login: ActivityLogin): ViewModelBinding {
        // The fragment can be current before its view model has loaded the questions. Waiting for
        // exactly two keeps the answers from being typed too early.
        waitUntil { (currentFragment(login) as? SigninChallengeFragment)?.authViewModel?.currentQuestion?.size == 2 }
        return DataBindingUtil.findBinding(currentFragment(login).requireView())!!
    }

    /**
     * Fills in both answers and submits, then waits for any of three outcomes: an error dialog, a
     * move off the questions screen, or a started activity. It leaves a dialog showing, and
     * callers dismiss it.
     */
    private fun answer(login: ActivityLogin, screen: ViewModelBinding, first: String, second: String) {
        screen.amountInput.setText(first)
        screen.noteInput.setText(second)
        screen.submitButton.performClick()
        waitUntil { shownDialogs(login).isNotEmpty() || currentFragment(login) !is SigninChallengeFragment || shadowOf(login).peekNextStartedActivity() != null }
    }

    /**
     * Fills in the password and its confirmation with the same text. idleMain lets the form's
     * validation run, so the submit button's enabled state is current when a test reads it.
     */
    private fun newPassword(form: SignUpCredentialsBinding, password: String) {
        form.inputField.setText(password)
        form.confirmPasswordEdit.setText(password)
        idleMain()
    }

    /** Types the code on the code entry screen and confirms it; gives the screen that follows. */
    private fun enterCode(login: ActivityLogin, code: String) {
        // Waiting first lets this helper follow a back navigation to the code entry screen.
        waitUntil { currentFragment(login) is EnterCodeLoginFragment }
        val entry = DataBindingUtil.findBinding<VerificationCodeBinding>(currentFragment(login).requireView())!!
        entry.codeView.editText.setText(code)
        idleMain()
        // Checks that the typed code enabled the button before the button is clicked.
        assertTrue(entry.actionButton.isEnabled)
        entry.actionButton.performClick()
        // Right and wrong codes both lead on to the change-password screen; the code is checked
        // only when the new password is submitted.
        waitUntil { currentFragment(login) is SigninChangePasswordFragment }
    }

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so the lambda keeps it in
     * started as soon as one appears. A second call would return the next intent or null.
     */
    private fun startedActivity(login: ActivityLogin): Intent {
        var started: Intent? = null
        waitUntil { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun shownDialogs(activity: FragmentActivity): List<DialogFragment> = shownDialogs(activity.supportFragmentManager)

    /**
     * Walks every fragment and its child manager recursively, so dialogs shown by nested fragments
     * are found. A DialogFragment counts only while its dialog is showing, which skips dismissed
     * ones still held by a manager.
     */
    private fun shownDialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + shownDialogs(it.childFragmentManager)
    }

    /**
     * Dialog windows have decor views of their own, outside the activity's, so each shown dialog's
     * decor view is added before the visible texts are collected.
     */
    private fun texts(activity: FragmentActivity): List<String> =
        (listOf(activity.window.decorView) + shownDialogs(activity).mapNotNull { it.dialog?.window?.decorView }).flatMap { visibleTexts(it) }

    /** Waits for a dialog; gives its longest text (its message). */
    private fun dialogMessage(activity: FragmentActivity): String {
        // The loading spinner, a dialog with no text, may still be up in a loaded run
        val shown = { shownDialogs(activity).map { visibleTexts(it.dialog!!.window!!.decorView) }.lastOrNull { it.isNotEmpty() } }
        // The lambda runs again after the wait, so the returned text reflects the dialog as it is
        // now.
        waitUntil { shown() != null }
        // A dialog holds texts such as a title, a message and an OK label; the longest of them is
        // taken as the message.
        return shown()!!.maxBy { it.length }
    }

    private fun tapInDialog(activity: FragmentActivity, text: String) {
        // Among the shown dialogs: the loading spinner may still be up in a loaded run
        val find = { shownDialogs(activity).asReversed().firstNotNullOfOrNull { dialog ->
            findView(dialog.dialog!!.window!!.decorView) { it is TextView && it.isShown && it.text.toString().equals(text, ignoreCase = true) } } }
        // The newest dialog is searched first, and the text match ignores case, so "OK" also finds
        // an "Ok" label.
        waitUntil { find() != null }
        val button = find()!!
        var clicked: View? = button
        // A label may be a TextView inside a clickable container, so the loop walks up the parents
        // to the view that holds the click listener. If no parent holds one, the label itself is
        // clicked.
        while (clicked != null && !clicked.hasOnClickListeners()) clicked = clicked.parent as? View
        (clicked ?: button).performClick()
        idleMain()
    }
}

/**
 * Robolectric has no AndroidKeyStore, where the app keeps the key of a saved sign-in: this one
 * keeps AES keys and RSA key pairs in memory under the same name (KeyStore, KeyGenerator and
 * KeyPairGenerator only, what the app's KeystoreCipher and BiometricKeyManager use).
 */
private class InMemoryAndroidKeyStore : Provider(NAME, "1.0", "in-memory AndroidKeyStore") {
    companion object {
        const val NAME = "AndroidKeyStore"
        val keys: MutableMap<String, Key> = Collections.synchronizedMap(mutableMapOf())
        val certificates: MutableMap<String, Certificate> = Collections.synchronizedMap(mutableMapOf())
    }

    init {
        // The KeyStore service answers type AndroidKeyStore, and the generators answer by
        // algorithm when this provider is asked for by name. Each Service overrides newInstance to
        // build its class directly, instead of having Provider look the class up by name.
        putService(object : Service(this, "KeyStore", NAME, Spi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Spi()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
        putService(object : Service(this, "KeyPairGenerator", "RSA", PairGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = PairGenerator()
        })
    }

    /** RSA pairs (the biometric key): the private key under the alias, the public one in its certificate. */
    class PairGenerator : java.security.KeyPairGeneratorSpi() {
        /**
         * Set only by the spec form of initialize. If only the keysize form was called, alias!!
         * throws in generateKeyPair.
         */
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        /**
         * Only a KeyGenParameterSpec is accepted; any other spec throws ClassCastException.
         */
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        /**
         * The real RSA pair comes from the JDK's SunRsaSign provider; only the storage is in
         * memory. The private key goes into keys, and a minimal certificate carrying the public
         * key goes into certificates, so the public key can be read back through
         * getCertificate(alias).
         */
        override fun generateKeyPair(): java.security.KeyPair = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign").genKeyPair().also { pair ->
            keys[alias!!] = pair.private
            certificates[alias!!] = object : Certificate("X.509") {
                // getEncoded returns the public key's encoding, not a real X.509 certificate, and
                // both verify methods accept anything.
                override fun getEncoded(): ByteArray = pair.public.encoded
                override fun verify(key: java.security.PublicKey?) {}
                override fun verify(key: java.security.PublicKey?, sigProvider: String?) {}
                override fun toString() = "certificate of $alias"
                override fun getPublicKey(): java.security.PublicKey = pair.public
            }
        }
    }

    class Spi : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No chain is kept; only the single certificate from PairGenerator is stored.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * A key given as an object is stored, and the chain passed with it is dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Encoded keys and certificate-only entries are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias); certificates.remove(alias) }
        /**
         * The alias list is copied, so the enumeration does not change when the synchronized map
         * changes later.
         */
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
        /**
         * Aliases come only from keys, so a certificate on its own never makes an alias count.
         */
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and nothing is written
         * anywhere.
         */
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * Stays null when the generator is initialized without a spec; a key is still made then,
         * but it is not stored.
         */
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // The key length comes from the spec's size in bits, falling back to 256 when there is
            // no spec or the size is not positive. For example, 128 gives 16 bytes, and no spec
            // gives 32.
            val bytes = ByteArray((spec?.keySize?.takeIf { it > 0 } ?: 256) / 8).also { SecureRandom().nextBytes(it) }
            // The key is stored under the spec's alias, replacing any key already there.
            return SecretKeySpec(bytes, "AES").also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}
