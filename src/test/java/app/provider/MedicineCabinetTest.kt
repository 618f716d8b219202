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
import org.junit.Assert.assertTrue
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

/**
 * The medicine cabinet (ParticipantProvider, as the prescription screens call it) against the
 * stand-in server: prescriptions added, changed and removed, the pharmacy and insurance kept on the
 * participant; an unknown drug, pharmacy or insurance plan is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MedicineCabinetTest {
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

    private fun drug(ndc: String) = Drug(ndc, "Atorvastatin", "Y", "Generic", 30.0, "Atorvastatin Calcium", "39400010", false, false, "", "20 mg")

    private fun pharmacy(nabp: String) = Pharmacy("Prairie Drug", nabp, "PD", "2700 S MacArthur Blvd", "", "Springfield", "IL", "62704",
        "2175550302", 39.77, -89.67, null, "Retail", "Chain")

    @Test
    fun prescriptionsAreAddedChangedAndRemoved() = runBlocking<Unit> {
        val cabinet = ParticipantProvider(api.createParticipantService())
        val added = cabinet.addPrescription(Prescription(12.0, 30, drug("00093-7180")))
        assertEquals(listOf(added.id to 30), cabinet.getParticipant().prescriptions?.map { it.id to it.days })
        cabinet.updatePrescription(added.id!!, Prescription(12.0, 90, drug("00093-7180")))
        assertEquals(listOf(90), cabinet.getParticipant().prescriptions?.map { it.days })
        cabinet.service.deletePrescription(added.id!!)
        assertTrue(cabinet.getParticipant().prescriptions.orEmpty().isEmpty())
    }

    @Test
    fun thePharmacyAndInsuranceAreKeptOnTheParticipant() = runBlocking<Unit> {
        val cabinet = ParticipantProvider(api.createParticipantService())
        assertEquals("Prairie Drug", cabinet.setPharmacy(pharmacy("1400002")).pharmacy?.name)
        val insured = cabinet.setInsurance(ParticipantInsurance("ins-prairie-hdhp", "Prairie Mutual", "G-77", null))
        assertEquals("Prairie HDHP Bronze", insured.insuranceInformation?.details?.displayName)
        assertEquals("Prairie Drug", cabinet.getParticipant().pharmacy?.name)
    }

    @Test
    fun anUnknownDrugPharmacyOrPlanIsRefused() {
        val cabinet = ParticipantProvider(api.createParticipantService())
        assertThrows(ApiException::class.java) { runBlocking { cabinet.addPrescription(Prescription(5.0, 30, drug("99999-0000"))) } }
        assertThrows(ApiException::class.java) { runBlocking { cabinet.setPharmacy(pharmacy("0000000")) } }
        assertThrows(ApiException::class.java) { runBlocking { cabinet.setInsurance(ParticipantInsurance("ins-none", "None", "", null)) } }
    }
}
