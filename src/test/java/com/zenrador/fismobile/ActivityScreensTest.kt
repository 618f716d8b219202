/*
 * Exercises account activity, transactions, receipts and claims through the app's repositories,
 * providers and services, as resolved from the Koin global context. Each test signs in first, so
 * that DeviceIdentifiers holds the user whose tpa, employer and employee ids the later calls pass
 * along. signIn runs the handshake before the login. activity reloads the list on every call, so a
 * test sees the change it just made. refused turns a call the server rejects into its
 * ApiException, and fails the test when the call goes through.
 */
package com.zenrador.fismobile

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import app.account.AccountActivityRepository
import app.account.AccountsRepository
import app.location.DeviceIdentifiers
import app.location.LoginService
import app.location.ReceiptService
import app.provider.ReceiptsProvider
import app.provider.TransactionsProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import com.zenrador.fismobile.repository.model.transaction.toTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import extensions.displayAmount
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Account activity, transactions, receipts and claims, through the app's own repositories,
 * providers and services (the real Koin modules) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityScreensTest : StandInServerTest() {
    /**
     * A getter, read on each use, so it resolves the Koin context started for the running test
     * rather than one held from construction.
     */
    private val koin get() = GlobalContext.get().koin

    /** Signs [user] (jane.doe) in through the app's login service and gives the user it keeps. */
    private fun signIn(user: String = "jane.doe", password: String = "Spring#2024"): UserInfo {
        // A fixed Android ID is written before the handshake, so each sign-in starts from the same
        // device setting.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val login = koin.get<LoginService>()
        runBlocking {
            login.performHandshake(user)
            login.login(user, password)
        }
        // The signed-in user is read back from DeviceIdentifiers after the login, not built here.
        return koin.get<DeviceIdentifiers>().userInfo
    }

    /**
     * Loads the activity afresh on each call, so a check made after an update sees the status the
     * server now reports.
     */
    private fun activity(user: UserInfo) = runBlocking { koin.get<AccountActivityRepository>().loadEmployeeActivity(user, false, true) }

    /**
     * Returns the ApiException a rejected call throws, so a test can compare its error
     * description; any other exception propagates.
     */
    private fun refused(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("the server took it")
        // Never reached, since fail throws; it lets the function end without returning a value.
        throw IllegalStateException()
    }

    /** A receipt picture, as the camera leaves it in the file it was given. */
    private fun photo(): Uri {
        // The same cache file name is used each time, so every call overwrites the previous
        // picture. Its 40 by 60 size is what the receipt read-back compares.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "receipt.jpg")
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun activityListsClaimsAndTransactionsOfTheirAccountsNewestFirst() {
        val items = activity(signIn())
        // Five items across claims and transactions, newest first, so C-2 heads the list.
        assertEquals(5, items.size)
        assertEquals("C-2", items.first().claimId)
        val approved = items.first { it.claimId == "C-1" }
        assertEquals(AccountActivityItemType.FX_CLAIM, approved.type)
        assertEquals(AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT, approved.status)
        assertEquals(listOf("Health Care FSA"), approved.accounts.map { it.name })
        assertTrue(approved.isMarkAsPaidAvailable && approved.attachReceiptAvailable)
        assertEquals(listOf(320.0, 260.0, 50.0), approved.amounts.let { listOf(it.billed, it.allowed, it.covered) })
        val pending = items.first { it.claimId == "C-2" }
        // The pending claim offers neither mark as paid nor a receipt, matching the server's
        // refusals tested further down.
        assertTrue(!pending.isMarkAsPaidAvailable && !pending.attachReceiptAvailable)
        assertEquals(95.0, pending.displayAmount, 0.001)
        val purchase = items.first { it.transactionKey == "T-1" }
        assertEquals(AccountActivityItemType.CARD_TRANSACTION, purchase.type)
        assertEquals(listOf("Health Savings Account"), purchase.accounts.map { it.name })
        assertEquals(42.5, purchase.displayAmount, 0.001)
        assertEquals("Drug store", purchase.transactionDetails!!.merchantType)
        // omar.reyes's claim is paid
        assertEquals(AccountActivityStatus.PAID, activity(signIn("omar.reyes", "Maple!Leaf9")).single { it.claimId == "C-9" }.status)
    }

    /** A transaction that the server sends without an adjudication code is mapped, its code unknown. */
    @Test
    fun aTransactionWithoutAnAdjudicationCodeIsMapped() {
        // Parsed through the app's Moshi adapter, so JSON with no adjudication code field takes
        // the same path a server response would.
        val sent = com.zenrador.fismobile.api.util.MOSHI.adapter(com.zenrador.fismobile.api.model.ApiTransaction::class.java)
            .fromJson("""{"TransactionId":"T-9","TransactionAmt":12.5,"TransactionStatus":"Settled"}""")!!
        assertEquals(com.zenrador.fismobile.repository.model.transaction.TransactionAdjCde.UNKNOWN, sent.toTransaction().transactionAdjCde)
    }

    @Test
    fun markingAnApprovedClaimPaidAndTakingItBack() {
        val user = signIn()
        val transactions = koin.get<TransactionsProvider>()
        val lines = runBlocking { transactions.getFxClaimLines(user.tpaId, user.employerId, user.employeeId, "C-1") }
        assertEquals(listOf(1), lines.map { it.claimLine })
        // The open amount is requested minus reimbursed, 210.0 here. It is the most that marking
        // as paid accepts: 250.0 is refused further down.
        assertEquals(210.0, lines[0].deductibleAmtRequested - lines[0].deductibleAmtReimbursed, 0.001)

        assertTrue(runBlocking { transactions.api.updateFxClaimLine(user.pan, user.tpaId, user.employerId, user.employeeId, 1, 210.0, "C-1") })
        assertEquals(AccountActivityStatus.PAID_OUT_OF_POCKET, activity(user).first { it.claimId == "C-1" }.status)
        // Zero takes it back, as the app sends for a claim paid out of pocket
        assertTrue(runBlocking { transactions.api.updateFxClaimLine(user.pan, user.tpaId, user.employerId, user.employeeId, 1, 0.0, "C-1") })
        // After the zero update the claim is eligible for reimbursement again.
        assertEquals(AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT, activity(user).first { it.claimId == "C-1" }.status)
    }

    @Test
    fun markAsPaidRefusesAPendingClaimAndMoreThanTheClaim() {
        val user = signIn()
        val api = koin.get<TransactionsProvider>().api
        // A pending claim is refused whatever the amount. C-1 is refused at 250.0 because that
        // exceeds its 210.00 open amount.
        assertEquals("Only an approved claim can be marked as paid.",
            refused { api.updateFxClaimLine(user.pan, user.tpaId, user.employerId, user.employeeId, 1, 95.0, "C-2") }.errorResponse.description)
        assertEquals("The paid amount is more than the claim (210.00).",
            refused { api.updateFxClaimLine(user.pan, user.tpaId, user.employerId, user.employeeId, 1, 250.0, "C-1") }.errorResponse.description)
    }

    @Test
    fun aPhotoAttachedToAClaimIsItsReceipt() {
        val user = signIn()
        runBlocking { koin.get<ReceiptService>().submitReceipt("C-1", photo()) }
        val claim = activity(user).first { it.claimId == "C-1" }
        assertTrue(claim.hasReceipts)
        // single fails if the upload left no receipt, or more than one, on the claim. The file key
        // comes back as text and the receipt read takes a Long.
        val fileKey = claim.receipts.single().fileKey!!.toLong()
        val image = runBlocking { koin.get<ReceiptsProvider>().receipts(user.tpaId, user.employerId, user.employeeId, fileKey) }
        assertEquals(64, image.fileFormat)
        // The image comes back Base64-encoded. Decoding it to a 40 by 60 bitmap shows the uploaded
        // picture survived the round trip.
        val bytes = android.util.Base64.decode(image.base64, android.util.Base64.DEFAULT)
        val shown = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(40 to 60, shown.width to shown.height)
    }

    @Test
    fun aReceiptWithNoImageOrForAPendingClaimIsRefused() {
        val user = signIn()
        val gateway = koin.get<ReceiptsProvider>().serviceGateway
        // Built with no image content and sent through the gateway directly, so the refusal comes
        // from the server's own check.
        val empty = ReceiptImage(4096, "image_1.jpg", "", 0).toApiReceiptParams()
        assertEquals("The receipt has no image.",
            refused { gateway.submitted(empty, user.pan, user.tpaId, user.employerId, user.employeeId, "C-1") }.errorResponse.description)
        assertEquals("A pending claim takes no receipt.", refused { koin.get<ReceiptService>().submitReceipt("C-2", photo()) }.errorResponse.description)
    }

    @Test
    fun aPhotoOfATransactionIsItsReceipt() {
        val user = signIn()
        val purchase = activity(user).first { it.transactionKey == "T-1" }
        // The upload takes the transaction key, a date string and the sequence number of the
        // loaded item, so the item is loaded first.
        runBlocking { koin.get<ReceiptService>().uploadReceiptFromUri(photo(), "T-1", "20240302", purchase.seqNumber) }
        assertTrue(activity(user).first { it.transactionKey == "T-1" }.hasReceipts)
    }

    @Test
    fun historicalActivityComesFromTheFormerAccount() {
        val user = signIn()
        val accounts = koin.get<AccountsRepository>()
        // Exactly one account has a reassociation account; single fails if none or several do.
        val hsa = runBlocking { accounts.loadAccounts(user) }.single { it.reassociationAcct != null }
        // The former account is fetched with this account's flex account id, and the pair feeds
        // the historical activity load.
        val former = runBlocking { accounts.accountsService.reassocAccoount(user.tpaId, user.employeeId, user.employerId, hsa.flexAccountId) }
        val items = runBlocking { koin.get<AccountActivityRepository>().loadReassocAccountActivitySortedByDate(user, listOf(hsa to former)) }
        // The historical items come sorted by date.
        assertEquals(listOf("Eye exam", "Rollover deposit"), items.map { it.description })
        assertEquals(listOf("Health Savings Account"), items[0].accounts.map { it.name })
    }

}
