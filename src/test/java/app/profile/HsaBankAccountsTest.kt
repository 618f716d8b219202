/*
 * Exercises the profile's bank accounts through the app's providers and Retrofit services against
 * the server that StandInApi starts. The HSA contribution accounts are read as the profile reads
 * them, by listing the custodians and then each custodian's accounts. One account is added,
 * renamed by an edit carrying its key and deleted, with the full list read again after each step.
 * An account with a malformed routing number is refused without changing the list. The withdrawal
 * account is saved on the employee record with direct deposit and then read back.
 */
package app.profile

import app.provider.EmployeeProvider
import app.provider.StandInApi
import app.provider.ParticipantHsaProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.await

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
    private val standIn = StandInApi()
    private val api = standIn.api
    private lateinit var user: UserInfo

    @Before
    fun signIn() { user = standIn.signIn() }

    @After
    fun stopServer() = standIn.server.stop()

    /**
     * Wraps the participant HSA service and its gateway; adding and deleting go through
     * serviceGateway directly, editing through the provider.
     */
    private fun provider() = ParticipantHsaProvider(api.createParticipantHsaService(), api.createParticipantHsaServiceGateway())

    /** The external accounts of every custodian, as ProfileViewModel.loadExternalAccounts reads them. */
    private suspend fun accounts(provider: ParticipantHsaProvider) =
        provider.getDataPartners(user.tpaId, user.employerId, user.employeeId).flatMap {
            // Each custodian's accounts are requested by its dataPartnerId and concatenated in
            // custodian order.
            provider.getBankAccounts(user.tpaId, user.employerId, user.employeeId, it.dataPartnerId)
        }

    /**
     * Builds a savings account with a fixed account number, bank name and data partner PP-5001;
     * key stays null for a new account and carries the saved key for an edit.
     */
    private fun bankAccount(nickname: String, routingNumber: String, key: Int? = null) = ExternalBankAccountInfo(
        null, AccountType.SAVINGS.value, key, "000987654321", routingNumber, nickname, "Harbor Savings Bank", "PP-5001", null, user.tpaId)

    @Test
    fun custodianAccountsAreListedAddedEditedAndRemoved() = runBlocking<Unit> {
        val provider = provider()
        // The server starts with one checking account at PP-5001, with status 1.
        val seeded = accounts(provider)
        assertEquals(listOf("Everyday checking"), seeded.map { it.nickname })
        assertEquals(listOf("PP-5001"), seeded.map { it.dataPartnerId })
        assertEquals(AccountType.CHECKING, seeded.single().type)
        assertEquals(1, seeded.single().status)

        // Added as AddHsaAccountCoroutine sends it
        provider.serviceGateway.addAccount(user.pan, user.tpaId, user.employerId, user.employeeId,
            bankAccount("Rainy day", "021000021").toApiExternalBankAccount()).await()
        // The add's response is not used: the new account and its key are found by listing again,
        // and single fails if the nickname matches none or several accounts.
        val added = accounts(provider).single { it.nickname == "Rainy day" }
        assertEquals("Harbor Savings Bank", added.bankName)
        // The type sent as AccountType.SAVINGS.value comes back as the enum when read.
        assertEquals(AccountType.SAVINGS, added.type)

        // Edited as SubmitHsaAccountCoroutine sends it: the saved account comes back
        val edited = provider.editAccount(user.pan, user.tpaId, user.employerId, user.employeeId, "PP-5001",
            bankAccount("Emergency fund", "021000021", added.key))
        // Passing added.key makes this an edit of that account rather than a second one, as the
        // list below still holds two entries.
        assertEquals("Emergency fund", edited.nickname)
        // The seeded account stays first and the edited one follows it.
        assertEquals(listOf("Everyday checking", "Emergency fund"), accounts(provider).map { it.nickname })

        // Removed as the details screen's delete does
        val removed = provider.serviceGateway.deleteAccount(user.pan, user.tpaId, user.employerId, user.employeeId, added.key!!)
        // deleteAccount returns the raw response, so a 2xx status counts as removed; added.key!!
        // fails the test if the listing gave no key.
        assertTrue(removed.isSuccessful)
        assertEquals(listOf("Everyday checking"), accounts(provider).map { it.nickname })
    }

    @Test
    fun accountWithAMalformedRoutingNumberIsRefused() = runBlocking<Unit> {
        val provider = provider()
        // A five-digit routing number makes await throw ApiException.
        assertThrows(ApiException::class.java) {
            runBlocking {
                provider.serviceGateway.addAccount(user.pan, user.tpaId, user.employerId, user.employeeId,
                    bankAccount("Rainy day", "12345").toApiExternalBankAccount()).await()
            }
        }
        // The refused add left only the seeded account.
        assertEquals(listOf("Everyday checking"), accounts(provider).map { it.nickname })
    }

    @Test
    fun withdrawalAccountIsSavedForDirectDeposit() = runBlocking<Unit> {
        val employees = EmployeeProvider(api.createApiEmployeeService(), api.createEmployeeApiServiceGateway())
        val saved = employees.updateEmployeeShort(user.pan, user.tpaId, user.employerId, user.employeeId,
            routingNumber = "021000021", accountNumber = "000555666777", bankName = "Harbor Savings Bank",
            type = AccountType.SAVINGS, method = ReimbursementMethod.DIRECT_DEPOSIT, doUpdateUserInfo = false)
        // The returned employee already reports direct deposit as the reimbursement method.
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, saved.reimbursementMethod)

        // Reading the employee back checks that the server stored every bank field and did not
        // only echo them in the reply.
        val reread = employees.employee(user.tpaId, user.employerId, user.employeeId, false)
        assertEquals("000555666777", reread.bankAccountNumber)
        assertEquals("021000021", reread.bankRoutingNumber)
        assertEquals("Harbor Savings Bank", reread.bankName)
        assertEquals(AccountType.SAVINGS, reread.bankAccountType)
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, reread.reimbursementMethod)
    }
}
