package com.zenrador.fismobile

import android.os.Looper
import android.view.View
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Profile, dependents, settings, messages and statements of a signed-in user, each reached from
 * the main screen the way a user reaches it, against the stand-in server.
 */
// A tall screen, so that the lists below the profile's header are laid out without scrolling
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : StandInServerTest() {
    /** Signs in through the app (SignedIn.kt) and opens the profile with the header's profile button. */
    private fun signedIn(): ActivityMain {
        val main = signInToMain()
        idle()
        main.click(R.id.header_profile)
        assertEquals(R.id.profile2_fragment, main.screen)
        return main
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

}
