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
 * Drug pricing, pharmacy search and insurance plans (DrugsProvider, PharmacyProvider,
 * InsuranceProvider, as the drug, pharmacy and insurance screens call them) through the app's
 * Retrofit services against the stand-in server; a blank drug name and a zero quantity are refused.
 */
@RunWith(RobolectricTestRunner::class)
class DrugPricingSearchTest {
    private lateinit var server: StandInServer
    private lateinit var api: ApiModule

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
        api = ApiModule(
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
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aDrugsPricesAtNearbyPharmaciesWithItsGenericsPrice() = runBlocking<Unit> {
        val drugs = DrugsProvider(api.createDrugsService())
        val lipitor = drugs.searchDrugs("lipitor").single()
        assertEquals("00093-7180", lipitor.equivalentNdc)
        // 30 tablets at 9.50 (the generic at 0.40), at each pharmacy's price level; Chicago's is too far
        val prices = drugs.searchDrugPrices(lipitor.ndc + "," + lipitor.equivalentNdc, "62701", 30, 1, 100)
        assertEquals(listOf(Triple("Capitol Pharmacy", 285.0, 12.0), Triple("Prairie Drug", 242.25, 10.2)),
            prices?.map { Triple(it.pharmacy.name, it.brandPrice, it.genericPrice) })
    }

    @Test
    fun pharmaciesNearTheZipCodeByName() = runBlocking<Unit> {
        val pharmacies = PharmacyProvider(api.createPharmacyService())
        assertEquals(listOf("Capitol Pharmacy", "Prairie Drug"), pharmacies.searchPharmacies("62701", 10, "", 60)?.map { it.name })
        assertEquals(listOf("Prairie Drug"), pharmacies.searchPharmacies("62701", 10, "prairie", 60)?.map { it.name })
    }

    @Test
    fun insurancePlansLoad() = runBlocking<Unit> {
        val plans = InsuranceProvider(api.createInsuranceService()).getInsurances(100)
        assertEquals(listOf("BlueStar PPO Gold", "BlueStar HMO Silver", "Prairie HDHP Bronze"), plans.data.map { it.displayName })
    }

    @Test
    fun aBlankDrugNameAndAZeroQuantityAreRefused() {
        val drugs = DrugsProvider(api.createDrugsService())
        assertThrows(ApiException::class.java) { runBlocking { drugs.searchDrugs(" ") } }
        assertThrows(ApiException::class.java) { runBlocking { drugs.searchDrugPrices("00093-7180", "62701", 0, 1, 100) } }
    }
}
