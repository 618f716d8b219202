/*
 * Drives the app from a Robolectric test the way a finger and an eye would: it signs in through
 * the login screens, moves through the main navigation, and finds, taps and touches views by the
 * text they show. Every helper that acts calls idleMain afterwards, so the main looper's posted
 * work (fragment transactions, navigation) has run before the caller looks. waitUntil also sleeps
 * between rounds, so work on other threads can finish and post back. StandInServerTest keeps one
 * StandInServer per test class and restarts it on the same port before each test, so the
 * ServerSetting.address set once stays valid. View lookups start from roots (the activity's
 * window, then its shown dialogs) and go down the view tree.
 */
package com.zenrador.fismobile

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import api.ServerSetting
import app.databinding.ProfileEditBinding
import app.sidemenu.SideMenuState
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.login.SignInFragment
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * Signs in through the app as a user does (the stand-in server started and ServerSetting pointed
 * at it): opens the launcher on the landing screen, taps Log In, types the user name and password,
 * taps sign in and waits for the calls to finish; gives the ActivityMain that the sign-in starts.
 * The default user (stubs/data.json) has no two-factor step, no questions and no password change.
 */
fun signInToMain(user: String = "jane.doe", password: String = "Spring#2024"): ActivityMain {
    val login = launchFromLauncher() as ActivityLogin
    val signIn = openSignIn(login)
    // The sign-in screen's layout uses data binding, and findBinding gives its binding object from
    // the root view; !! fails at once if that view has no binding. inputField takes the user name
    // and amountInput the password.
    val form = DataBindingUtil.findBinding<ProfileEditBinding>(signIn.requireView())!!
    form.inputField.setText(user)
    form.amountInput.setText(password)
    form.actionButton.performClick()
    val started = shadowOf(login)
    var intent: android.content.Intent? = null
    // nextStartedActivity removes the intent it returns from the shadow's record, so the intent is
    // kept in the same call that finds it; a second read would give null.
    waitUntil { started.nextStartedActivity?.also { intent = it } != null }
    // setup() takes the new activity through create, start, resume and visible with the sign-in's
    // intent; idleMain then runs what those steps posted.
    return Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get().also { idleMain() }
}

/** From the landing screen, the Log In button; gives the sign-in screen it opens. */
fun openSignIn(login: ActivityLogin): SignInFragment {
    // A device has an Android id (the sign-in sends it); Robolectric's has none until it is set.
    if (Settings.Secure.getString(login.contentResolver, Settings.Secure.ANDROID_ID) == null)
        Settings.Secure.putString(login.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    // The click only posts the navigation; idleMain commits it, so currentFragment sees the
    // sign-in screen. Any other screen there makes the cast throw ClassCastException.
    login.findViewById<android.view.View>(R.id.loginButton)!!.performClick()
    idleMain()
    return currentFragment(login) as SignInFragment
}

/** The fragment that the login activity's navigation host shows. */
fun currentFragment(login: ActivityLogin): Fragment =
    login.supportFragmentManager.findFragmentById(R.id.login_content_container)!!.childFragmentManager.primaryNavigationFragment!!

/** Runs the main looper's due tasks. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper and lets the network threads work until [condition] holds; fails after
 * [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    // With the default 30_000 ms the loop polls about every 20 ms plus the time idle takes. The
    // condition is tried before the deadline, so one that turns true on the last round still
    // passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idleMain()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // idleMain only runs tasks already due and never moves the looper's clock; the sleep gives
        // other threads time to post their results.
        Thread.sleep(20)
    }
}

/**
 * A test class that runs against the stand-in server: one server for the class, started before
 * each test's Application builds its API module from the server address setting.
 */
abstract class StandInServerTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0, Path.of("stubs/data.json"))
            // Set once per class: each test's Application reads it when it builds its API module,
            // so every restart must keep this address working.
            ServerSetting.address = server.address()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Each test starts on the seeded data: the server of the class is started again on its port. */
    @Before
    fun freshData() {
        // Stopping first frees the port. The new server on the same port reads the seed file
        // again, so whatever an earlier test changed on the server is gone while
        // ServerSetting.address still reaches it.
        val port = server.port()
        server.stop()
        server = StandInServer.start(port, Path.of("stubs/data.json"))
        // The app's preferences object outlives a test, and so do its sign-in count: every tenth sign-in would ask for a rating
        app.common.CredentialStore.userPreferences.edit().putBoolean("RATE_US_COMPLETED", true).apply()
        // FileProvider keeps each authority's roots statically, as the first test's app directories gave them: they go
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}

/** The main screen's navigation destination now. */
fun ActivityMain.at() = navController.currentDestination?.id

/** The side menu's entry of that id, as a tap on it reports it. */
fun ActivityMain.openFromSideMenu(id: Int, title: String) {
    SideMenuState.select(id, title, null)
    // idleMain runs the main-thread work the selection sets off before the caller reads at() or
    // screen().
    idleMain()
}

/** The screen that the main navigation shows now. */
fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.content_container)!!
    .childFragmentManager.primaryNavigationFragment!!

/** The first view, [view] or one under it, that passes [test]. */
fun findView(view: View, test: (View) -> Boolean): View? {
    // Depth first, parent before children, children in index order: if a layout and a text inside
    // it both pass test, the layout is returned. Hidden views are searched too, unlike find.
    if (test(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), test)?.let { return it }
    return null
}

/** Taps the first shown view whose text is [text] (or the clickable view that holds it). */
fun Activity.tap(text: String) {
    // Only the activity's own window is searched, not the dialogs above it (viewWithText covers
    // those), and the text must match exactly.
    val view = findView(window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no \"$text\" among ${visibleTexts(window.decorView)}")
    var clicked: View? = view
    // Walks up to the nearest ancestor with a click listener, such as a row around its label. If
    // none has one, the text view itself is clicked, which does nothing without a listener but
    // does not fail.
    while (clicked != null && !clicked.hasOnClickListeners()) clicked = clicked.parent as? View
    (clicked ?: view).performClick()
    idleMain()
}

/** Clicks the view, or the nearest one that holds it and listens to clicks (a row, a menu item). */
fun click(view: View) {
    var target: View? = view
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    // Unlike tap, which falls back to the text view, this fails the test when neither the view nor
    // any ancestor listens for clicks.
    assertNotNull("something listens to clicks on $view", target)
    target!!.performClick()
    idleMain()
}

/** The dialogs shown by the fragments of [fm] and of their children. */
fun shownDialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
    (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + shownDialogs(it.childFragmentManager)
}

/** The activity's window and the windows of the dialogs above it. */
fun roots(activity: FragmentActivity): List<View> =
    listOf(activity.window.decorView) + shownDialogs(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView }

/** The texts shown in the activity and its dialogs. */
fun texts(activity: FragmentActivity): List<String> = roots(activity).flatMap { visibleTexts(it) }

/** The shown text view under [view] whose text is [text]. */
fun find(view: View, text: String): View? = when {
    // isShown is false for a view whose ancestor is hidden, so a hidden container prunes its whole
    // subtree.
    !view.isShown -> null
    view is TextView && view.text?.toString() == text -> view
    // Children are tried in index order, and the first match found under any of them wins.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** The shown view with that text, the last root first (a dialog above the screen). */
fun viewWithText(activity: FragmentActivity, text: String): View =
    roots(activity).reversed().firstNotNullOfOrNull { find(it, text) } ?: error("no view shows \"$text\"; the screen shows ${texts(activity)}")

/** A touch (down and up) at the centre of [view], dispatched to its window as a finger's would be. */
fun touch(view: View) {
    // getLocationInWindow gives the view's top-left corner in window pixels, so the centre is that
    // plus half the size: a 200×60 view at (100, 40) is touched at (200, 70).
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Both events go to the root view, which routes them by position as it would a finger, so
        // whatever view lies on top at that point receives them. Both use time 0 and no meta
        // state.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** The control that the shown word [word] stands on (a picture button with its word laid over it), shown with a size. */
fun controlWithWord(root: View, word: String): View {
    // The label must be laid out with a size; a word present in the tree with zero width or height
    // is refused.
    val label = find(root, word)?.takeIf { it.width > 0 && it.height > 0 } ?: error("no \"$word\" with a size among ${visibleTexts(root)}")
    // left, top, right and bottom are relative to the parent, so the label is compared only with
    // its siblings in this row.
    val row = label.parent as ViewGroup
    // The control is the one shown, click-listening sibling whose bounds contain the label's: a
    // button spanning 0..120 across and 0..80 down holds a label at 20..100 and 30..50.
    // singleOrNull turns both no match and two matches into the error.
    return (0 until row.childCount).map(row::getChildAt).singleOrNull { it.isShown && it.hasOnClickListeners() && it.left <= label.left && label.right <= it.right && it.top <= label.top && label.bottom <= it.bottom }
        ?: error("no control under \"$word\"")
}
