/*
 * Checks app start-up under Robolectric. By the time a test runs, the Application the manifest
 * names has already started Koin, so the authentication provider it holds is the instance Koin
 * gives out. DeviceIdentifiers and the handshake service from Koin then reach the server. The
 * second test launches the launcher activity and checks the first destination of its navigation
 * controller.
 */
package com.zenrador.fismobile

import android.provider.Settings
import app.common.DefaultAuthenticationProvider
import app.location.DeviceIdentifiers
import app.provider.HandshakeServiceHolder
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts with the Application that the manifest names: it builds the API module for the
 * server address setting and starts Koin with its definitions, which reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInServerTest() {
    @Test
    fun startsKoinWithTheAppsDefinitionsAndReachesTheServer() {
        val app = RuntimeEnvironment.getApplication() as SmartHsaApplication
        val koin = GlobalContext.get().koin
        // assertSame rather than assertEquals: Koin must hand out the Application's own instance,
        // and a second provider object would fail here.
        assertSame(app.authenticationProvider, koin.get<DefaultAuthenticationProvider>())

        // A device has an Android id; Robolectric's emulated one has none until it is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val device = koin.get<DeviceIdentifiers>()
        assertEquals("a1b2c3d4e5f60718", device.hardwareId)
        assertEquals("T100", device.tpaId)
        val handshake = koin.get<HandshakeServiceHolder>().handshakeService
        // The handshake uses the hardware and tpa ids just read; any non-blank seed shows that the
        // request reached the server and came back.
        val seed = runBlocking { handshake.performHandshake("jane.doe", device.hardwareId, device.tpaId) }
        assertTrue(seed, seed.isNotBlank())
    }

    @Test
    fun launcherOpensOnTheLandingScreen() {
        // The cast fails unless the launched activity is ActivityLogin.
        val activity = launchFromLauncher() as ActivityLogin
        assertEquals(R.id.landing_fragment, activity.navController.currentDestination?.id)
    }

}
