/*
 * Checks the care tools of a signed-in user through the app's providers and view models against a
 * StandInServer. Each test gets a fresh StandInApi, because JUnit creates a new instance per test.
 * The @Before method signs in, which stores the token and the user that later calls pass along as
 * tpaId, employerId, employeeId and participantId, and @After stops the server. Changes a test
 * makes on the server, such as conditions or repayments, therefore end with that test. The two
 * view-model tests also put the user into the Koin DeviceIdentifiers before building the view
 * model, then poll its state while they run the Robolectric main looper.
 */
package app.provider

import android.os.Looper
import app.account.AccountsRepository
import app.funding.FundingCalcViewModel
import app.expense.ExpenseViewModel
import app.location.AccessRightChecker
import app.location.DeviceIdentifiers
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus
import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The care tools of a signed-in user through the app's providers against the stand-in server:
 * chronic conditions (ConditionsProvider) and the funding calculator that counts them
 * (FundingCalculatorProvider), the eligible expenses of a plan (ExpenseProvider), the FAQ
 * (FaqProvider) and the repayment of ineligible charges (RepaymentProvider).
 */
@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    /**
     * Building StandInApi starts its server, so every test gets its own server started from the
     * same data file.
     */
    private val standIn = StandInApi()
    private val api = standIn.api
    /**
     * Set by signIn before every test; the tests read its ids for each request.
     */
    private lateinit var user: UserInfo

    @Before
    fun signIn() { user = standIn.signIn() }

    @After
    fun stopServer() = standIn.server.stop()

    @Test
    fun chosenConditionsCountInTheFundingCalculator() = runBlocking<Unit> {
        val conditions = ConditionsProvider(api.createConditionsService())
        // associateBy keeps the catalogue's order in its keys, which the assertion below checks;
        // if two entries shared a display name, only the last would be kept.
        val catalogue = conditions.getVendorConditions().associateBy { it.displayName }
        assertEquals(listOf("Asthma", "Diabetes", "High blood pressure"), catalogue.keys.toList())
        // single() fails the test unless the user has exactly one dependent.
        val sam = DependentsProvider(api.createApiDependentService(), api.createApiDependentServiceGateway())
            .listDependents(user.tpaId, user.employerId, user.employeeId).single()

        // The participant has diabetes, the dependent asthma
        conditions.updateConditions(listOf(
            catalogue.getValue("Diabetes").toApiParticipantCondition(user.participantId, null),
            catalogue.getValue("Asthma").toApiParticipantCondition(user.participantId, sam),
        ))

        // The !! fail the test if the calculator returns no data.
        val data = FundingCalculatorProvider(api.createFundingCalculatorService()).fundingCalculatorData(user.participantId)!!
        // The participant's own condition has a null dependentId and the dependent's has "D-1",
        // matching the two conditions sent above.
        assertEquals(listOf(null to "C-DIABETES", "D-1" to "C-ASTHMA"), data.conditions!!.map { it.dependentId to it.id })
        // Here the participant's estimate is keyed by "" rather than null as in the conditions:
        // 6000.0 for the participant's diabetes and 2300.0 for the dependent's asthma.
        assertEquals(listOf("" to 6000.0, "D-1" to 2300.0), data.costEstimates!!.map { it.dependentId to it.oneYearEstimate })
        // One HSA estimate, taking the current balance of 2450.75 to 2524.27 over a year.
        assertEquals(listOf(2450.75 to 2524.27), data.hsaBalanceEstimates!!.map { it.hsaBalance to it.oneYearEstimate })
    }

    @Test
    fun conditionOutsideTheCatalogueIsRefused() {
        val conditions = ConditionsProvider(api.createConditionsService())
        // The copy keeps every field of the first catalogue entry and changes only its uuid, so
        // the server sees a condition that is well formed but not in the catalogue.
        val unknown = conditions.run { runBlocking { getVendorConditions() } }.first().copy(uuid = "C-UNKNOWN")
        // The server's refusal reaches the caller as an ApiException thrown from updateConditions.
        assertThrows(ApiException::class.java) {
            runBlocking { conditions.updateConditions(listOf(unknown.toApiParticipantCondition(user.participantId, null))) }
        }
    }

    @Test
    fun eligibleExpensesOfAPlan() = runBlocking<Unit> {
        // The two null arguments leave the request's last two optional parameters unset.
        val expenses = ExpenseProvider(api.createApiExpenseService())
            .expenseList(user.tpaId, user.employerId, user.employeeId, "FSA2024", null, null)
        assertEquals(
            listOf("Bandages" to EligibleExpenseStatus.ELIGIBLE, "Acupuncture" to EligibleExpenseStatus.ELIGIBLE_WITH_LMN,
                "Allergy medicine" to EligibleExpenseStatus.ELIGIBLE_WITH_RX),
            expenses.map { it.expenseName to it.status })
        // A plan that is not one of the user's accounts is refused
        assertThrows(ApiException::class.java) {
            // "LPF2030" is not among the user's plans, so the same call is refused.
            runBlocking { ExpenseProvider(api.createApiExpenseService()).expenseList(user.tpaId, user.employerId, user.employeeId, "LPF2030", null, null) }
        }
    }

    @Test
    fun faqOfTheUsersEmployer() = runBlocking<Unit> {
        // Only the FAQ entries of the user's own employer come back, in the order shown; any other
        // employer id is refused.
        val faq = FaqProvider(api.createApiFaqService()).loadFaqs(user.tpaId, user.employerId)
        assertEquals(listOf("What is an HSA?", "Can I change my contribution?"), faq.map { it.infoName })
        assertThrows(ApiException::class.java) {
            runBlocking { FaqProvider(api.createApiFaqService()).loadFaqs(user.tpaId, "E-OTHER") }
        }
    }

    @Test
    fun repaymentPaysTheBalanceDue() = runBlocking<Unit> {
        val repayment = RepaymentProvider(api.createRepaymentService())
        // submit, confirmationText and repay go straight to the service, while the balance and the
        // bank accounts are read through the provider.
        val service = repayment.repaymentService
        // The delta of 0.001 absorbs floating-point error in the amounts.
        assertEquals(102.5, repayment.balanceAlertText(user.tpaId, user.employerId, user.employeeId).balanceDue, 0.001)
        // The user has exactly one bank account, and the submits below use its key and name.
        val account = repayment.bankAccounts(user.tpaId, user.employerId, user.employeeId).single()
        assertEquals("Everyday Checking", account.bankAccountName)

        // More than is owed is refused, and so is an account that is not the user's
        assertThrows(ApiException::class.java) {
            // 200.0 is more than the 102.5 that is due, so the request is refused.
            runBlocking { service.submit(user.tpaId, user.employerId, user.employeeId, RepaymentRequest(200.0, account.bankAccountKey, account.bankAccountName).toApiRepaymentRequest()) }
        }
        assertThrows(ApiException::class.java) {
            // Key 99 is not the user's account, so even a small amount is refused.
            runBlocking { service.submit(user.tpaId, user.employerId, user.employeeId, RepaymentRequest(10.0, 99, "Other").toApiRepaymentRequest()) }
        }

        service.submit(user.tpaId, user.employerId, user.employeeId, RepaymentRequest(50.0, account.bankAccountKey, account.bankAccountName).toApiRepaymentRequest())
        // 102.5 due minus the 50.0 paid leaves 52.5.
        assertEquals(52.5, repayment.balanceAlertText(user.tpaId, user.employerId, user.employeeId).balanceDue, 0.001)
        // removeSurrounding strips the quotes only when the text both starts and ends with one.
        assertEquals("Your payment of 52.50 is scheduled.", service.confirmationText(user.tpaId, user.employerId, user.employeeId, 52.5).removeSurrounding("\""))

        // The rest is repaid by choosing its transaction
        service.repay(user.tpaId, user.employerId, user.employeeId, listOf(RepaymentTransaction(3L, Date()).toApiRepaymentTransaction()))
        // Repaying transaction 3 clears the remaining 52.5, which brings the balance to 0.0.
        assertEquals(0.0, repayment.balanceAlertText(user.tpaId, user.employerId, user.employeeId).balanceDue, 0.001)
    }

    @Test
    fun fundingCalculatorLoadsForTheSignedInUser() {
        // The user has to be on the Koin DeviceIdentifiers before the view model is built, since
        // the view model starts loading when it is made and AccessRightChecker reads this same
        // object.
        val device = GlobalContext.get().koin.get<DeviceIdentifiers>().apply { userInfo = user }
        val viewModel = FundingCalcViewModel(
            AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true),
            FundingCalculatorProvider(api.createFundingCalculatorService()),
            EmployeeProvider(api.createApiEmployeeService(), api.createEmployeeApiServiceGateway()),
            DependentsProvider(api.createApiDependentService(), api.createApiDependentServiceGateway()),
            ConditionsProvider(api.createConditionsService()),
            AccessRightChecker(device),
            ParticipantProvider(api.createParticipantService()))
        // The view model starts its load when it is made; the results come back on the main thread
        val until = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s. Each round runs the main looper's posted work and sleeps 20 ms so
        // the background requests can progress; on timeout the !! below fails the test.
        while (viewModel.fundingState.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val data = viewModel.fundingState.value!!
        assertEquals("Jane", data.participantFirstName)
        // The single dependent "D-1" and the three catalogue conditions reach the view model
        // state.
        assertEquals(listOf("D-1"), data.dependents.map { it.dependentId })
        assertEquals(3, data.vendorConditions.size)
        // Only the HSA counts towards the calculator
        assertEquals(listOf("HSA-5001"), data.contributionEligibleAccounts.map { it.flexAccountId })
        assertEquals(true, viewModel.summaryState.hasAccounts)
        // The summary's HSA total equals the 2450.75 balance used by the calculator's estimate.
        assertEquals(2450.75, viewModel.summaryState.hsaBalanceTotal!!, 0.001)
    }

    @Test
    fun eligibleExpensesLoadForEachPlanOfTheSignedInUser() {
        // As above, the user is set before the view model loads the user's plans.
        GlobalContext.get().koin.get<DeviceIdentifiers>().userInfo = user
        val viewModel = ExpenseViewModel(ExpenseProvider(api.createApiExpenseService()),
            AccountsRepository(api.createApiAccountsService(), api.createSmaAccountsService(), api.createHighYieldService(), true))
        val until = System.currentTimeMillis() + 20_000
        // Same polling loop as in the funding test; the assertion then fails on null if nothing
        // arrived within 20 s.
        while (viewModel.expensesByAccount.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each plan's expenses, by name
        assertEquals(
            mapOf("HSA2024" to listOf("Acupuncture", "Bandages", "Cosmetic surgery", "Vitamins"),
                "FSA2024" to listOf("Acupuncture", "Allergy medicine", "Bandages")),
            viewModel.expensesByAccount.value!!.entries.associate { (account, expenses) -> account.planId to expenses.map { it.expenseName } })
    }
}
