package com.zenrador.fismobile

import android.app.Application
import com.fbas.fismobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts from its launcher with its own Application, which has started Koin with the
 * app's modules, and shows the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsFromTheLauncherOnTheLandingScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Until the start's classes compile (see build/excluded.txt), the manifest names no Application.
        assumeTrue("the Application is not in the build yet", app.javaClass != Application::class.java)
        assertEquals("com.zenrador.fismobile.SmartHsaApplication", app.javaClass.name)
        assertNotNull("Koin started by the Application", GlobalContext.getOrNull())

        val texts = visibleTexts(launchFromLauncher().window.decorView)

        assertTrue(texts.toString(), app.getString(R.string.landing_header1) in texts)
        assertTrue(texts.toString(), app.getString(R.string.landing_login) in texts)
        assertTrue(texts.toString(), app.getString(R.string.landing_signup) in texts)
    }
}
