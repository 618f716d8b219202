/*
 * Runs the everyday jobs of a signed-in user through the app's repositories, providers and
 * services against the server that StandInApi starts. Accounts load with their balances and
 * activity loads newest first. A receipt upload attaches to its transaction, and dependents are
 * listed. A lost card is stopped and replaced, a changed email is kept, and a message is marked
 * read and then deleted. Every test signs in first for the user ids it passes and stops the server
 * afterwards.
 */
package app.provider

import app.account.AccountActivityRepository
import app.account.AccountsRepository
import android.net.Uri
import app.location.DeviceIdentifiers
import app.location.MessagesService
import app.location.ReceiptService
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user's accounts (AccountsRepository), their activity (AccountActivityRepository),
 * receipts (ReceiptService), dependents (DependentsProvider), cards (CardProvider), profile
 * (EmployeeProvider) and messages (MessagesService), through the app's Retrofit services against
 * the stand-in server started on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInJobsTest {
    private val standIn = StandInApi()
    private val api = standIn.api
    private lateinit var user: UserInfo

    @Before
    fun signIn() { user = standIn.signIn() }

    @After
    fun stopServer() = standIn.server.stop()

    @Test
    fun accountsLoadWithTheirBalances() = runBlocking<Unit> {
        val repository = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)
        val accounts = repository.loadAccountsFull(user, AccountsFilterType.ALL)
        // The balances before any contribution are 2450.75 for the HSA and 812.4 for the FSA.
        assertEquals(listOf("HSA-5001" to 2450.75, "FSA-5002" to 812.4), accounts.map { it.flexAccountId to it.availableBalance })
    }

    @Test
    fun activityLoadsNewestFirst() = runBlocking<Unit> {
        val accounts = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)
        // sort = true returns the activity newest first.
        val activity = AccountActivityRepository(accounts, api.createApiEmployeeActivityService()).loadEmployeeActivity(user, sort = true)
        // Claims join the list too (ActivityScreensTest); here the card transactions, newest first
        assertEquals(listOf("T-3" to 210.0, "T-2" to 150.0, "T-1" to 42.5), activity.filter { it._transactionKey != null }.map { it._transactionKey to it.amounts.total })
    }

    @Test
    fun receiptIsAttachedToItsTransaction() = runBlocking<Unit> {
        // A six-byte temporary .jpg file is enough for the upload.
        val image = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        // The signed-in user is put on DeviceIdentifiers before ReceiptService is built over it.
        val device = DeviceIdentifiers(RuntimeEnvironment.getApplication()).apply { userInfo = user }
        ReceiptService(device, ReceiptsProvider(api.createReceiptServiceGateway(), api.createApiReceiptService()))
            .uploadReceiptFromUri(Uri.fromFile(image), "T-1", "20240302", 42)
        // Activity is reloaded without sorting, since only the receipt counts per transaction are
        // checked.
        val accounts = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)
        val activity = AccountActivityRepository(accounts, api.createApiEmployeeActivityService()).loadEmployeeActivity(user)
        // Only T-1 gained a receipt; associate maps each transaction key to its receipt count.
        assertEquals(mapOf("T-1" to 1, "T-2" to 0, "T-3" to 0), activity.filter { it._transactionKey != null }.associate { it._transactionKey to it.receipts.size })
    }

    @Test
    fun dependentsAreListed() = runBlocking<Unit> {
        // Dependents are listed for the signed-in employee's ids.
        val dependents = DependentsProvider(api.createApiDependentService(), api.createApiDependentServiceGateway())
            .listDependents(user.tpaId, user.employerId, user.employeeId)
        // Each dependent is flattened to one string so that id, names and relationship are
        // compared at once.
        assertEquals(listOf("D-1 Sam Doe CHILD"), dependents.map { "${it.dependentId} ${it.firstName} ${it.lastName} ${it.relationship}" })
    }

    @Test
    fun lostCardIsStoppedAndReplaced() = runBlocking<Unit> {
        val cards = CardProvider(api.createApiCardService(), api.createApiCardServiceGateway())
        // Card K-2 is reported lost before a new card is issued for dependent D-1.
        cards.updateCardStatus(user.pan, user.tpaId, user.employerId, user.employeeId, "K-2", CardStatus.LOST_STOLEN)
        cards.issueNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, "D-1")
        // Filtering by dependent keeps both the lost card and the new one.
        val samsCards = cards.getCards(user.tpaId, user.employerId, user.employeeId).filter { it.dependentId == "D-1" }
        assertEquals(listOf(CardStatus.LOST_STOLEN, CardStatus.NEW), samsCards.map { it.status })
        // A lost card stays lost
        assertThrows(ApiException::class.java) {
            // Moving the lost card back to active is refused.
            runBlocking { cards.updateCardStatus(user.pan, user.tpaId, user.employerId, user.employeeId, "K-2", CardStatus.ACTIVE) }
        }
    }

    @Test
    fun changedEmailIsKeptInTheProfile() = runBlocking<Unit> {
        val employees = EmployeeProvider(api.createApiEmployeeService(), api.createEmployeeApiServiceGateway())
        employees.updateEmployeeEmail(user.pan, user.tpaId, user.employerId, user.employeeId, "jane@new.test", true)
        // Reading the employee back confirms that the server stored the new address.
        assertEquals("jane@new.test", employees.employee(user.tpaId, user.employerId, user.employeeId, true).email)
        assertThrows(ApiException::class.java) {
            // An address without an at sign is refused.
            runBlocking { employees.updateEmployeeEmail(user.pan, user.tpaId, user.employerId, user.employeeId, "jane at new", true) }
        }
    }

    @Test
    fun messageIsMarkedReadThenDeleted() = runBlocking<Unit> {
        val provider = CommunicationsProvider(api.createApiMessageService())
        val messages = MessagesService(provider)
        // The first message of the listing is used; the two true flags are passed on every listing
        // here.
        val first = provider.getCommunications(user.tpaId, user.employerId, user.employeeId, true, true).first()
        // With false as the last argument, updateMessage marks the message read: the returned
        // message and the next listing both carry a read date.
        assertNotNull(messages.updateMessage(first, user.tpaId, user.employerId, user.employeeId, true, false).readDte)
        assertNotNull(provider.getCommunications(user.tpaId, user.employerId, user.employeeId, true, true).first().readDte)
        // The same message with true as the last argument is removed, leaving only message 702.
        messages.updateMessage(first, user.tpaId, user.employerId, user.employeeId, true, true)
        assertEquals(listOf(702L), provider.getCommunications(user.tpaId, user.employerId, user.employeeId, true, true).map { it.communicationRequestKey })
    }
}
