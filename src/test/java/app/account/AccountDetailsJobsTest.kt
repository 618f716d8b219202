/*
 * Runs the accounts repository and the beneficiaries provider against the server that StandInApi
 * starts, signing in before each test and stopping the server after it. JUnit makes a new test
 * instance for each test, so each test gets its own StandInApi and server. A beneficiary added in
 * one test therefore never reaches another.
 */
package app.account

import app.provider.StandInApi
import app.provider.ViewBeneficiariesProvider
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An account's details (investments, coverage periods, interval tracker) through AccountsRepository,
 * and its beneficiaries through ViewBeneficiariesProvider, against the stand-in server started on a
 * free port.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsJobsTest {
    private val standIn = StandInApi()
    private val api = standIn.api
    /**
     * Set by signIn; its tpaId, employerId and employeeId address every call.
     */
    private lateinit var user: UserInfo

    /**
     * Runs before each test body, so user is always set when a test starts.
     */
    @Before
    fun signIn() { user = standIn.signIn() }

    @After
    fun stopServer() = standIn.server.stop()

    /**
     * Builds a new repository on each call over services from the same api, with the last argument
     * passed as true.
     */
    private fun accounts() = AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true)

    private fun beneficiaries() = ViewBeneficiariesProvider(api.createViewBeneficiariesService(), api.createApiAccountsService())

    @Test
    fun hsaDetailsLoad() = runBlocking<Unit> {
        // 5001 is the account key used throughout; the beneficiary calls name the same account as
        // "HSA-5001".
        val investments = accounts().loadHsaInvestments(user.tpaId, user.employerId, user.employeeId, 5001)
        // Comparing pairs checks both balances in one assertion: a wrong portfolio balance shows
        // as (3120.75, x) against (3120.75, 670.0).
        assertEquals(3120.75 to 670.0, investments.totalBalance to investments.portfolioBalance)
        assertEquals(emptyList<Any>(), accounts().loadCoveragePeriods(user.tpaId, user.employerId, user.employeeId, 5001, 1))
        // Goes to the service directly, not through a repository method.
        assertEquals(emptyList<Any>(), accounts().accountsService.intervalTracker(user.tpaId, user.employerId, user.employeeId, 5001))
    }

    @Test
    fun beneficiaryIsAddedListedAndRemoved() = runBlocking<Unit> {
        val provider = beneficiaries()
        val primary = BeneficiaryTypeCode.PRIMARY.type
        // Adds the beneficiary straight through the service, at 60 percent on HSA-5001.
        provider.viewBeneficiariesService.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
            params = ApiAddBeneficiaryRequest(BeneficiaryName = "Ann Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 60))
        val listed = provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "HSA-5001")
        assertEquals(listOf("Ann Doe" to 60), listed.map { it.beneficiaryName to it.percentage })
        // Listing by the key "5001" must give the same list as listing by "HSA-5001".
        assertEquals(listed, provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "5001"))

        // The server must have set a beneficiary number, or !! throws. The type code is passed as
        // a string here.
        provider.viewBeneficiariesService.deleteBeneficiary(user.tpaId, user.employerId, user.employeeId, "HSA-5001", primary.toString(), listed[0].beneficiaryNumber!!)
        assertEquals(emptyList<Any>(), provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "HSA-5001"))
        // The screen names the account by its key
        assertEquals(emptyList<Any>(), provider.getViewBeneficiaries(user.tpaId, user.employerId, user.employeeId, primary, "5001"))
    }

    @Test
    fun beneficiaryPastAHundredPercentOrWithoutANameIsRefused() = runBlocking<Unit> {
        val service = beneficiaries().viewBeneficiariesService
        val primary = BeneficiaryTypeCode.PRIMARY.type
        // The first primary beneficiary takes 60 percent, which the next two requests build on.
        service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
            params = ApiAddBeneficiaryRequest(BeneficiaryName = "Ann Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 60))
        // 60 + 50 = 110 percent, which is over a hundred, so this add must throw.
        assertThrows(ApiException::class.java) {
            // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
            runBlocking {
                service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
                    params = ApiAddBeneficiaryRequest(BeneficiaryName = "Bob Doe", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 50))
            }
        }
        // 60 + 10 = 70 stays within a hundred, so the blank name alone must cause the refusal.
        assertThrows(ApiException::class.java) {
            runBlocking {
                service.addBeneficiary(user.tpaId, user.employerId, user.employeeId,
                    params = ApiAddBeneficiaryRequest(BeneficiaryName = " ", FlexAcctId = "HSA-5001", BeneficiaryTypeCde = primary, Percentage = 10))
            }
        }
    }
}
