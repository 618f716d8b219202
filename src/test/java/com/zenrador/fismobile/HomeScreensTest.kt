package com.zenrador.fismobile

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ServerSetting
import app.location.LoginService
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.home.HomeFragment
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.StandInServer

/**
 * Home, its menus and the account screens they lead to, signed in as jane.doe against the
 * stand-in server, through ActivityMain and its navigation graph.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        // The loading indicator turns until it is hidden: frames wait for the clock instead of
        // running while the looper idles.
        ShadowChoreographer.setPaused(true)
        main = signInToMain()
    }

    @Test
    fun homeListsTheAccountsAndItsMenusLeadToTheSignedInScreens() {
        val home = currentFragment() as HomeFragment
        // Home lists the accounts of the current plan year: the HSA, whose claims are open; the
        // FSA's claims deadline has passed.
        waitFor { home.getViewPager()?.adapter?.count == 1 }
        waitFor { home.childFragmentManager.fragments.isNotEmpty() }
        val page = home.childFragmentManager.fragments.mapNotNull { it.view }.flatMap { allTexts(it) }
        println("PAGE " + page)
        assertTrue(page.toString(), page.any { "Health Savings Account" in it })

        // The bottom menu's Accounts item opens the accounts graph
        main.findViewById<View>(R.id.bottom_menu).findViewById<View>(R.id.accounts_graph).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.accounts_fragment }

        // A side menu item opens the screen of its id
        val sideList = main.findViewById<ViewGroup>(R.id.side_menu_list)
        sideList.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        sideList.layout(0, 0, 800, 4000)
        val investments = (0 until sideList.childCount).map { sideList.getChildAt(it) }.first { "Investments" in allTexts(it) }
        investments.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.investments_accounts_fragment }
    }

    @Test
    fun homeOpensTheDetailsOfTheShownAccount() {
        val home = currentFragment() as HomeFragment
        waitFor { home.getViewPager()?.adapter?.count == 1 }
        home.binding!!.headerView.title.performClick()
        println("DIAG dest " + main.navController.currentDestination)
        waitFor { main.navController.currentDestination?.id == R.id.account_menu_fragment }
        waitFor { allTexts(currentFragment().requireView()).isNotEmpty() }
        println("DETAILS " + allTexts(currentFragment().requireView()))
    }

    private fun currentFragment() = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    /** Lets the main looper and the server's answers run until [done] holds (10 s at most). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // 20 ms of the main looper's clock: the frames that lay out the screens run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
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

        /** Until the shared SignedIn.kt is published: the app's LoginService signs in, then ActivityMain opens as the sign-in opens it. */
        fun signInToMain(): ActivityMain {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            val login = GlobalContext.get().koin.get<LoginService>()
            runBlocking { login.performHandshake("jane.doe"); login.login("jane.doe", "Spring#2024") }
            val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return main
        }

        /** The texts of every text view under [view], shown or not. */
        fun allTexts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
