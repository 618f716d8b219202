/*
 * Runs a signed-in user's payment jobs through the app's providers and Retrofit services against
 * the server that StandInApi starts. Bill pay lists its scheduled payments, one is cancelled, and
 * a second cancel of the same payment is refused. An HSA contribution is checked with its date
 * bounds, the contribution list and the balance it raises. A zero amount and an unlinked bank
 * account are both refused and leave no contribution. Every test signs in first and stops the
 * server afterwards.
 */
package app.payment

import app.account.AccountsRepository
import app.account.PaymentsRepository
import app.provider.ContributionsProvider
import app.provider.StandInApi
import app.provider.TransactionsProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.awaitResponse

/**
 * The payment jobs of a signed-in user through the app's providers and Retrofit services against
 * the stand-in server: the scheduled payments of bill pay and their cancelling, and an HSA
 * contribution with the rules it rests on (date bounds, a refused amount, a refused bank account).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * Each test instance creates its own StandInApi, and stopServer stops its server after every
     * test.
     */
    private val standIn = StandInApi()
    private val api = standIn.api
    private lateinit var user: UserInfo

    /**
     * signIn runs before every test and supplies the user whose pan and ids every call below
     * passes.
     */
    @Before
    fun signIn() { user = standIn.signIn() }

    @After
    fun stopServer() = standIn.server.stop()

    /**
     * Scheduled payments are read through the transactions provider, while cancelling goes
     * straight to the payment service held on the repository.
     */
    private fun payments() = PaymentsRepository(
        TransactionsProvider(api.createApiTransactionsService(), api.createTransactionsServiceGateway()),
        api.createPaymentService())

    @Test
    fun scheduledPaymentIsListedThenCancelled() = runBlocking<Unit> {
        val repository = payments()
        val scheduled = repository.scheduledPayments(user)
        // Payees are paired with their task schedule keys; key 501 is the one cancelled next.
        assertEquals(listOf("Lakeside Dental" to 501, "Northside Pharmacy" to 502), scheduled.map { it.payee to it.taskScheduleKey })

        // awaitResponse hands back the raw Response; isSuccessful means a 2xx status.
        val cancel = repository.paymentService.cancelPayment(user.pan, user.tpaId, user.employerId, user.employeeId, 501).awaitResponse()
        assertTrue(cancel.isSuccessful)
        // Only 502 remains, so the cancel removed 501 from the server's schedule.
        assertEquals(listOf(502), repository.scheduledPayments(user).map { it.taskScheduleKey })

        // A payment that is no longer scheduled can't be cancelled again
        assertThrows(ApiException::class.java) {
            // Retrofit's awaitResponse returns an error response instead of throwing it, so the
            // ApiException here is raised by the app's own service setup.
            runBlocking { repository.paymentService.cancelPayment(user.pan, user.tpaId, user.employerId, user.employeeId, 501).awaitResponse() }
        }
    }

    /**
     * Employee amount and total are the same, both dates are the same string, and the flex account
     * is 5001; only the amount and bank account key vary between tests.
     */
    private fun contribution(amount: Double, bankAccountKey: Long) = ContributionForSubmit(
        depositAmtEmpe = amount, depositAmtTotal = amount, displayDte = "20261215", effectiveDte = "20261215",
        externalAccountDebitDte = null, externalBankAccount = null, externalBankAcctKey = bankAccountKey,
        flexAcctKey = 5001L, pendingContribStatusEnumeration = 1, pendingContributionYearEnumeration = 1L, tpaId = user.tpaId)

    @Test
    fun contributionRaisesTheHsaBalance() = runBlocking<Unit> {
        val contributions = ContributionsProvider(api.createContributionsService(), api.createContributionsServiceGateway())
        // Bounds are fetched by data partner id; two days of delay for external account transfers
        // are expected.
        val bounds = contributions.getDateBounds("PP-5001")
        assertEquals(2, bounds.externalAccountTransferDaysToDelay)

        // Bank account key 801 is accepted, and the contribution comes back on flex key 5001.
        val made = contributions.addContribution(user.pan, user.tpaId, user.employerId, user.employeeId, contribution(150.0, 801L))
        assertEquals(5001L, made.flexKey)
        assertEquals(listOf(5001L), contributions.getContributions(user.tpaId, user.employerId, user.employeeId, 5001L)!!.map { it.flexKey })

        val accounts = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)
        // first throws NoSuchElementException if no HSA-5001 account is returned.
        val hsa = accounts.loadAccountsFull(user, AccountsFilterType.ALL).first { it.flexAccountId == "HSA-5001" }
        // The balance of 2450.75 before, plus the 150.0 contributed, gives 2600.75, compared
        // within 0.001 for Double rounding.
        assertEquals(2600.75, hsa.availableBalance, 0.001)
    }

    @Test
    fun contributionOfNothingOrFromAnUnlinkedBankIsRefused() = runBlocking<Unit> {
        val contributions = ContributionsProvider(api.createContributionsService(), api.createContributionsServiceGateway())
        // An amount of 0.0 is refused even from the accepted bank key 801.
        assertThrows(ApiException::class.java) {
            runBlocking { contributions.addContribution(user.pan, user.tpaId, user.employerId, user.employeeId, contribution(0.0, 801L)) }
        }
        // Key 999 is refused even with a positive amount of 25.0.
        assertThrows(ApiException::class.java) {
            runBlocking { contributions.addContribution(user.pan, user.tpaId, user.employerId, user.employeeId, contribution(25.0, 999L)) }
        }
        // orEmpty treats a null list as empty, so the check holds whether the server returns null
        // or no items: neither refused call left a contribution.
        assertFalse(contributions.getContributions(user.tpaId, user.employerId, user.employeeId, 5001L).orEmpty().any())
    }
}
