package app.profile

import api.ServerSetting
import app.provider.EmployeeProvider
import app.provider.LoginProvider
import app.provider.ParticipantHsaProvider
import app.state.Property2
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.net.URLDecoder
import java.nio.file.Path
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.await
import stubs.StandInServer

/**
 * The profile's bank accounts through the app's providers and Retrofit services against the
 * stand-in server. The ones that fund the user's HSA (the HSA contribution accounts, through
 * ParticipantHsaProvider): the HSA custodians and their accounts as the profile loads them, adding
 * one, editing its nickname, removing it, and the refusal of an account with a malformed routing
 * number. The withdrawal (direct deposit) account: saved on the employee record with direct
 * deposit as the reimbursement method, as SetWithdrawalAccountJob saves it.
 */
@RunWith(RobolectricTestRunner::class)
class HsaBankAccountsTest {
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
        user = UserInfo(info.employeeId!!, info.employerId!!, info.tpaId!!, "jane.doe", "", info.participantAccessRights,
            "Jane", "Q", "Doe", "", info.innoPartnerIds, employeeBirthDate = Date(), employeeGender = GenderEnum.FEMALE,
            investmentSolutionStates = info.investmentSolutionStates)
    }

    @After
    fun stopServer() = server.stop()

    private fun provider() = ParticipantHsaProvider(api.createParticipantHsaService(), api.createParticipantHsaServiceGateway())

    /** The external accounts of every custodian, as ProfileViewModel.loadExternalAccounts reads them. */
    private suspend fun accounts(provider: ParticipantHsaProvider) =
        provider.getDataPartners(user.tpaId, user.employerId, user.employeeId).flatMap {
            provider.getBankAccounts(user.tpaId, user.employerId, user.employeeId, it.dataPartnerId)
        }

    private fun bankAccount(nickname: String, routingNumber: String, key: Int? = null) = ExternalBankAccountInfo(
        null, AccountType.SAVINGS.value, key, "000987654321", routingNumber, nickname, "Harbor Savings Bank", "PP-5001", null, user.tpaId)

    @Test
    fun custodianAccountsAreListedAddedEditedAndRemoved() = runBlocking<Unit> {
        val provider = provider()
        val seeded = accounts(provider)
        assertEquals(listOf("Everyday checking"), seeded.map { it.nickname })
        assertEquals(listOf("PP-5001"), seeded.map { it.dataPartnerId })
        assertEquals(AccountType.CHECKING, seeded.single().type)
        assertEquals(1, seeded.single().status)

        // Added as AddHsaAccountCoroutine sends it
        provider.serviceGateway.addAccount(user.pan, user.tpaId, user.employerId, user.employeeId,
            bankAccount("Rainy day", "021000021").toApiExternalBankAccount()).await()
        val added = accounts(provider).single { it.nickname == "Rainy day" }
        assertEquals("Harbor Savings Bank", added.bankName)
        assertEquals(AccountType.SAVINGS, added.type)

        // Edited as SubmitHsaAccountCoroutine sends it: the saved account comes back
        val edited = provider.editAccount(user.pan, user.tpaId, user.employerId, user.employeeId, "PP-5001",
            bankAccount("Emergency fund", "021000021", added.key))
        assertEquals("Emergency fund", edited.nickname)
        assertEquals(listOf("Everyday checking", "Emergency fund"), accounts(provider).map { it.nickname })

        // Removed as the details screen's delete does
        val removed = provider.serviceGateway.deleteAccount(user.pan, user.tpaId, user.employerId, user.employeeId, added.key!!)
        assertTrue(removed.isSuccessful)
        assertEquals(listOf("Everyday checking"), accounts(provider).map { it.nickname })
    }

    @Test
    fun accountWithAMalformedRoutingNumberIsRefused() = runBlocking<Unit> {
        val provider = provider()
        assertThrows(ApiException::class.java) {
            runBlocking {
                provider.serviceGateway.addAccount(user.pan, user.tpaId, user.employerId, user.employeeId,
                    bankAccount("Rainy day", "12345").toApiExternalBankAccount()).await()
            }
        }
        assertEquals(listOf("Everyday checking"), accounts(provider).map { it.nickname })
    }

    @Test
    fun withdrawalAccountIsSavedForDirectDeposit() = runBlocking<Unit> {
        val employees = EmployeeProvider(api.createApiEmployeeService(), api.createEmployeeApiServiceGateway())
        val saved = employees.updateEmployeeShort(user.pan, user.tpaId, user.employerId, user.employeeId,
            routingNumber = "021000021", accountNumber = "000555666777", bankName = "Harbor Savings Bank",
            type = AccountType.SAVINGS, method = ReimbursementMethod.DIRECT_DEPOSIT, doUpdateUserInfo = false)
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, saved.reimbursementMethod)

        val reread = employees.employee(user.tpaId, user.employerId, user.employeeId, false)
        assertEquals("000555666777", reread.bankAccountNumber)
        assertEquals("021000021", reread.bankRoutingNumber)
        assertEquals("Harbor Savings Bank", reread.bankName)
        assertEquals(AccountType.SAVINGS, reread.bankAccountType)
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, reread.reimbursementMethod)
    }
}
