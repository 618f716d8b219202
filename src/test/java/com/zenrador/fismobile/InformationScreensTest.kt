/*
 * Signs in through StandInServerTest, opens the Help entries of the side menu, and checks what the
 * contact and feedback screens show and send. openFromSideMenu opens the drawer by touching the
 * menu word, then waits for the wanted row to exist. It calls layOut on every try, since frames
 * are not drawn on their own here. The tests then poll with waitUntil until the server's answer is
 * on screen.
 */
package com.zenrador.fismobile

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in help screens, opened from the side menu's Help: contact us and feedback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InformationScreensTest : StandInServerTest() {
    /** Contact us shows the employer's contact (notes, phone, web address) with the app's address and e-mail. */
    @Test
    fun contactUsShowsTheEmployersContact() {
        val main = signInToMain()
        main.openFromSideMenu("Contact us")
        assertEquals(R.id.contact_us_fragment, main.navController.currentDestination?.id)
        waitUntil { "Benefits desk, Monday to Friday 8am to 6pm" in texts(main) }
        assertTrue(texts(main).containsAll(listOf("(800) 555-0199", "https://benefits.northwind.test", "1 Main Street, Springfield, IL 62701", "support@example.com")))
    }

    /** For an employer with no contact on file the server refuses, and the app's own number stays. */
    @Test
    fun contactUsOfAnEmployerWithNoContactShowsTheRefusal() {
        val main = signInToMain("omar.reyes", "Maple!Leaf9")
        main.openFromSideMenu("Contact us")
        waitUntil { "No contact for employer E210." in texts(main) }
        assertTrue("1-800-555-0100" in texts(main))
    }

    /** Feedback: too short a text can't be sent; a longer one is mailed to the feedback address, and the thanks' OK goes home. */
    @Test
    fun feedbackIsMailedOnceItIsLongEnough() {
        val main = signInToMain()
        main.openFromSideMenu("Feedback")
        // Feedback is the primary navigation fragment of the nav host in content_container, so its
        // binding is reached through that host's child fragment manager.
        val form = (main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment as FeedbackFragment).binding!!
        form.inputField.setText("Too short")
        assertFalse(form.submitButton.isEnabled)
        form.inputField.setText("The statements screen is very clear.")
        click(form.submitButton)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // This is read only after the thanks dialog shows, so the send has been answered by then;
        // codeSentTo returns what went to that address.
        assertEquals("The statements screen is very clear.", server.codeSentTo("feedback@example.com"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the navigation that the OK button triggers before the destination is read.
        idleMain()
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
    }

    /** Opens the drawer with a touch on the header's menu button where its word shows, and taps [item] in its Help group. */
    private fun ActivityMain.openFromSideMenu(item: String) {
        layOut()
        val word = viewWithText(this, getString(R.string.words_menu))
        // A zero-size word would mean the header was never laid out, and a touch at its position
        // would land nowhere.
        assertTrue("Menu is drawn", word.width > 0 && word.height > 0)
        touch(word)
        idleMain()
        val menu = findViewById<View>(R.id.side_menu_list)
        // This is a lambda rather than a value, so each try searches the drawer afresh; the rows
        // exist only after a layout pass.
        val row = { findView(menu) { it is TextView && it.text.toString() == item } }
        waitUntil { layOut(); row() != null }
        click(row()!!)
    }

    private fun ActivityMain.layOut() = window.decorView.run {
        // Idling 20 ms of the paused clock runs work due within one frame; the decor view is then
        // measured and laid out at 1080 by 2400.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }
}
