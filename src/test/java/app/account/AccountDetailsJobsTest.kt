package app.account

import api.ServerSetting
import app.provider.LoginProvider
import app.provider.ViewBeneficiariesProvider
import app.state.Property2
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.URLDecoder
import java.nio.file.Path
import java.util.Date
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
 * An account's details (investments, coverage periods, interval tracker) through AccountsRepository,
 * and its beneficiaries through ViewBeneficiariesProvider, against the stand-in server started on a
 * free port.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobsTest {
    private lateinit var server: StandInServer
    private lateinit var api: ApiModule
    private lateinit var user: UserInfo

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
        val info = login.loadUserInfo()
        // As the sign-in keeps the user for the later calls
        user = UserInfo(info.employeeId!!, info.employerId!!, info.tpaId!!, "jane.doe", "", info.participantAccessRights,
            "Jane", "Q", "Doe", "", info.innoPartnerIds, employeeBirthDate = Date(), employeeGender = GenderEnum.FEMALE,
            investmentSolutionStates = info.investmentSolutionStates)
    }

    @After
    fun stopServer() = server.stop()

    private fun accounts() = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)

    private fun beneficiaries() = ViewBeneficiariesProvider(api.createViewBeneficiariesService(), api.createApiAccountsService())

    @Test
    fun hsaDetailsLoad() = runBlocking<Unit> {
        val investments = accounts().loadHsaInvestments(user.tpaId, user.employerId, user.employeeId, 5001)
        assertEquals(3120.75 to 670.0, investments.totalBalance to investments.portfolioBalance)
        assertEquals(emptyList<Any>(), accounts().loadCoveragePeriods(user.tpaId, user.employerId, user.employeeId, 5001, 1))
        assertEquals(emptyList<Any>(), accounts().accountsService.intervalTracker(user.tpaId, user.employerId, user.employeeId, 5001))
    }

    @Test
    fun beneficiaryIsAddedListedAndRemoved() = runBlocking<Unit> {
        val provider = beneficiaries()
        val primary = BeneficiaryTypeCode.PRIMARY.type
        provider.viewBeneficiariesService.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
            params = ApiAddBeneficiaryRequest(BeneficiaryName = "Ann Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 60))
        val listed = provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "HSA-5001")
        assertEquals(listOf("Ann Doe" to 60), listed.map { it.beneficiaryName to it.percentage })
        assertEquals(listed, provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "5001"))

        provider.viewBeneficiariesService.deleteBeneficiary(user.tpaId, user.employerId, user.employeeId, "HSA-5001", primary.toString(), listed[0].beneficiaryNumber!!)
        assertEquals(emptyList<Any>(), provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "HSA-5001"))
        // The screen names the account by its key
        assertEquals(emptyList<Any>(), provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "5001"))
    }

    @Test
    fun beneficiaryPastAHundredPercentOrWithoutANameIsRefused() = runBlocking<Unit> {
        val service = beneficiaries().viewBeneficiariesService
        val primary = BeneficiaryTypeCode.PRIMARY.type
        service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
            params = ApiAddBeneficiaryRequest(BeneficiaryName = "Ann Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 60))
        assertThrows(ApiException::class.java) {
            runBlocking {
                service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
                    params = ApiAddBeneficiaryRequest(BeneficiaryName = "Bob Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 50))
            }
        }
        assertThrows(ApiException::class.java) {
            runBlocking {
                service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
                    params = ApiAddBeneficiaryRequest(BeneficiaryName = " ", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 10))
            }
        }
    }
}
