package app.provider

import api.ServerSetting
import app.state.Property2
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import java.net.URLDecoder
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

/**
 * Find care's searches (QuanoTixProvider, as the care view model calls it) through the app's
 * Retrofit service against the stand-in server: procedures and specialities by name, providers and
 * urgent care locations near a zip code, a procedure's cost estimate; an unknown zip code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FindCareSearchTest {
    private lateinit var server: StandInServer
    private lateinit var care: QuanoTixProvider

    private class Held : Property2<String> {
        private var value: String? = null
        override fun get() = value
        override fun set(value: String) { this.value = value }
        override fun setEnabled(enabled: Boolean) { if (!enabled) value = null }
    }

    @Before
    fun signIn() = runBlocking {
        server = StandInServer.start(0, Path.of("stubs/data.json"))
        ServerSetting.address = server.address()
        val address = ServerSetting.address
        val api = ApiModule(
            ApiModule.ApiUrls(address.toHttpUrl().host, address, address + "gateway/api/", address + "gateway/api/", address + "v3/mail/"),
            ApiModule.ApiMessages("timeout", "handshake", "json", "connection"),
            object : UserInfoProvider {
                override fun pan() = ""
                override fun participantId() = ""
            })
        val auth = object : BaseAuthenticationProvider(Held(), Held(), Held()) {}
        api.initRetrofit("", auth, object : BaseAuthenticationProvider(Held(), Held(), Held()) {})
        val login = LoginProvider(api.createApiUserService(), api.createApiChallengeService())
        val logon = URLDecoder.decode(login.logon("jane.doe", "Spring#2024", "scope", "T100"), "UTF-8")
        auth.setAccessToken("WRAP access_token=" + logon.substringAfter("wrap_access_token=", logon))
        care = QuanoTixProvider(api.createQuanoTixService())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun proceduresAndSpecialitiesAreFoundByName() = runBlocking<Unit> {
        assertEquals(listOf("pr-mri-knee" to "MRI of the knee"), care.searchProcedures(100, "knee").data?.map { it.uuid to it.display })
        assertEquals(listOf("Cardiology"), care.searchSpecialities(100, "cardio").results?.map { it.display })
    }

    @Test
    fun providersOfASpecialityWithinTheDistanceNearestFirst() = runBlocking<Unit> {
        val near = care.findProviders("62701", 10, 100, "sp-cardiology", null, null)?.data
        assertEquals(listOf("Diaz"), near?.map { it.lastName })
        // Peoria's cardiologist is about 62 miles away: found only when the search reaches that far
        val wider = care.findProviders("62701", 100, 100, "sp-cardiology", null, null)?.data
        assertEquals(listOf("Diaz", "Fox"), wider?.map { it.lastName })
    }

    @Test
    fun urgentCareNearTheZipCodeAndACostEstimateFromNearbyPrices() = runBlocking<Unit> {
        val urgentCare = care.getProviders("Urgent Care", "62701", 10, 100)?.data
        assertEquals(listOf("East Side Urgent Care", "West Side Walk-In"), urgentCare?.map { it.name })
        // MRI prices within 100 miles of Springfield: 610 and 950 (Chicago's 1800 is too far)
        val estimate = care.getCostEstimate("pr-mri-knee", "62701")
        assertEquals(Triple(610.0, 780.0, 950.0), Triple(estimate.minimum, estimate.median, estimate.maximum))
    }

    @Test
    fun anUnknownZipCodeIsRefused() {
        assertThrows(ApiException::class.java) {
            runBlocking { care.getProviders("Urgent Care", "00000", 10, 100) }
        }
    }
}
