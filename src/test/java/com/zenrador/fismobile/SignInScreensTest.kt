/*
 * Drives ActivityLogin's sign-in form against the server with real clicks: successful and refused
 * sign-ins, the remembered-user list, a device with no Android id, and the footer and help links.
 * Each test finds the current fragment's data binding, types into it and clicks, then waits on the
 * shadow activity's started intents or on the nav controller's destination. signInWithTheForm runs
 * the whole sign-in and returns the intent of the screen that opens.
 */
package com.zenrador.fismobile

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.CredentialStore
import app.databinding.ProfileEditBinding
import app.databinding.SignInBinding2
import com.zenrador.fismobile.activity.ActivityMain
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.fragment.login.ContactUsLoginFragment
import com.zenrador.fismobile.fragment.login.PrivacyAndSecurityFragment
import com.zenrador.fismobile.fragment.login.TermsAndConditionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The sign-in screens, each reached from the landing screen as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInScreensTest : StandInServerTest() {
    @Test
    fun signsInWithUsernameAndPasswordAndRemembersTheUser() {
        // The first sign-in after the install opens the main screen (and drops older versions' settings)
        assertEquals(ActivityMain::class.java.name, signInWithTheForm("jane.doe", "Spring#2024", false).component!!.className)
        // Only the second sign-in has remember me on, so only its user is expected among the saved
        // ones.
        assertEquals(ActivityMain::class.java.name, signInWithTheForm("omar.reyes", "Maple!Leaf9", true).component!!.className)
        assertTrue(CredentialStore.savedUsernameIds().contains("omar.reyes"))

        // Next time, the sign-in screen lists the remembered user; picking it fills the user name.
        val again = launchFromLauncher() as ActivityLogin
        val next = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(again).requireView())!!
        // The remembered users' button shows beside the user name
        assertTrue(next.contentFrame.isShown && next.contentFrame.height > 0)
        // The button opens the list of remembered users.
        next.contentFrame.performClick()
        idleMain()
        // A RecyclerView creates no rows until it is measured and laid out. Forcing a 1000 by 2000
        // layout makes the rows exist as children that the test can inspect.
        fun rows() = DataBindingUtil.findBinding<app.databinding.FrameLayoutBinding>(currentFragment(again).requireView())!!.recyclerView
            .run { measure(0, 0); layout(0, 0, 1000, 2000); (0 until childCount).map { getChildAt(it) } }
        // A row counts as marked when its selectedUsername view is shown with a height; a row
        // without that view counts as not marked.
        fun View.marked() = findViewById<View>(R.id.selectedUsername)?.run { isShown && height > 0 } == true
        // No user name typed yet: no row shows the selected mark
        assertTrue(rows().none { it.marked() })
        val row = rows().first { "omar.reyes" in visibleTexts(it) }
        // Picking a row returns to the sign-in screen with that user name filled in.
        row.performClick()
        idleMain()
        assertEquals(R.id.sign_in_fragment, again.navController.currentDestination?.id)
        val picked = DataBindingUtil.findBinding<ProfileEditBinding>(currentFragment(again).requireView())!!
        assertEquals("omar.reyes", picked.inputField.text.toString())
        // Opened again, the list marks the user name picked
        picked.contentFrame.performClick()
        idleMain()
        // single requires exactly one marked row, and it must be the picked user's.
        assertTrue("omar.reyes" in visibleTexts(rows().single { it.marked() }))
    }

    /** Signs in through the landing and sign-in screens; gives the intent of the screen that opens. */
    private fun signInWithTheForm(user: String, password: String, rememberMe: Boolean): Intent {
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        form.inputField.setText(user)
        form.amountInput.setText(password)
        // The button reads its word and the password field hides what is typed
        assertEquals("Log In", form.actionButton.text.toString())
        assertTrue(form.amountInput.transformationMethod is android.text.method.PasswordTransformationMethod)
        (form as SignInBinding2).rememberMeSwitch.isChecked = rememberMe
        form.actionButton.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the lambda keeps it in started
        // the moment it appears.
        waitUntil { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        // The login activity finishes itself once the main screen has been started.
        assertTrue(login.isFinishing)
        return started!!
    }

    /** A device whose settings give no Android id signs in all the same (the app keeps an id of its own). */
    @Test
    fun aDeviceWithNoAndroidIdSignsIn() {
        val login = launchFromLauncher() as ActivityLogin
        // The test device's settings have no Android id.
        assertNull(Settings.Secure.getString(login.contentResolver, Settings.Secure.ANDROID_ID))
        // The landing screen's loginButton opens the sign-in form, the same way openSignIn does.
        login.findViewById<View>(R.id.loginButton)!!.performClick()
        idleMain()
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(currentFragment(login).requireView())!!
        form.inputField.setText("jane.doe")
        form.amountInput.setText("Spring#2024")
        form.actionButton.performClick()
        var started: Intent? = null
        waitUntil { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        assertEquals(ActivityMain::class.java.name, started!!.component!!.className)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = launchFromLauncher() as ActivityLogin
        val form = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!
        form.inputField.setText("lee.chen")
        form.amountInput.setText("wrong")
        form.actionButton.performClick()
        // The error shows in the form's label rather than in a dialog, so the test waits for that
        // text to appear.
        waitUntil { form.labelView.text.isNotEmpty() }
        assertEquals("The user name or password is incorrect.", form.labelView.text.toString())
        // No activity starts and the sign-in screen stays current, so the refused user stays on
        // the form.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }

    @Test
    fun theSignInLinksOpenLoginProblemsPrivacyTermsAndContactUs() {
        val login = launchFromLauncher() as ActivityLogin
        val footer = DataBindingUtil.findBinding<ProfileEditBinding>(openSignIn(login).requireView())!!.includedHeader
        // Each footer link is paired with the screen class it opens. Popping the back stack
        // returns to sign-in before the next link is clicked.
        for ((link, screen) in listOf(footer.labelText to PrivacyAndSecurityFragment::class.java,
                footer.hintText to TermsAndConditionsFragment::class.java, footer.titleText to ContactUsLoginFragment::class.java)) {
            link.performClick()
            idleMain()
            assertEquals(screen, currentFragment(login).javaClass)
            login.navController.popBackStack()
            idleMain()
        }
        // Login problems, and from there contact us
        DataBindingUtil.findBinding<ProfileEditBinding>(currentFragment(login).requireView())!!.labelView.performClick()
        idleMain()
        assertEquals(R.id.login_problems_fragment, login.navController.currentDestination?.id)
        // The login problems screen's description text leads on to contact us.
        DataBindingUtil.findBinding<app.databinding.ImageTitleBinding>(currentFragment(login).requireView())!!.descriptionText.performClick()
        idleMain()
        assertEquals(R.id.contact_us_login_fragment, login.navController.currentDestination?.id)
    }

}
