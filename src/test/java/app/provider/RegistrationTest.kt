/*
 * Exercises registration through the app's RegistrationProvider against the server that StandInApi
 * starts. A code sent to the employee's address on file is read back from the server, and only
 * that code validates the request. Sending fails for a phone number not on file. Employer listing,
 * employee search within a TPA and user creation with a taken user id are checked too. The server
 * is stopped after every test.
 */
package app.provider

import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.location.DeviceIdentifiers
import signup.viewmodel.EmployerViewModel
import signup.viewmodel.LoadEmployers
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams

/**
 * Registration's code check (RegistrationProvider): the stand-in server sends a code to the
 * employee's address on file, and only that code validates the request.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val standIn = StandInApi()
    private val server = standIn.server
    private val provider = RegistrationProvider(standIn.api.createApiRegistrationService())

    @After
    fun stop() = server.stop()

    @Test
    fun codeSentByEmailValidatesTheRegistration() = runBlocking {
        // The address matches the employee on file, so the server records the code it sent.
        val sent = provider.sendCodeEmail("jane.doe@mail.test", "P300", "E200", null, "T100", "hw", "127.0.0.1")
        // codeSentTo reads that code back from the server.
        val code = server.codeSentTo("jane.doe@mail.test")
        // The wrong code always differs from the sent one, whatever that one is.
        val wrong = if (code == "000000") "111111" else "000000"
        // The wrong code yields OTHER and the right one STATUS_0, both with the RSAId and
        // transactionId from the send.
        assertEquals(ValidationCodeStatus.OTHER,
            provider.validateCodeEmail("T100", "P300", "E200", sent.RSAId!!, sent.transactionId!!, wrong).status)
        assertEquals(ValidationCodeStatus.STATUS_0,
            provider.validateCodeEmail("T100", "P300", "E200", sent.RSAId!!, sent.transactionId!!, code).status)
    }

    @Test
    fun noCodeForAnAddressNotOnFile() {
        assertThrows(ApiException::class.java) {
            // No code goes to a phone number that is not on file; the send fails.
            runBlocking { provider.sendCodeSMS("P300", "E200", "5550199", "T100", "hw", "127.0.0.1") }
        }
    }

    @Test
    fun employersOfferedByNameWhereTheTpaAllowsIt() = runBlocking {
        val viewModel = EmployerViewModel(DeviceIdentifiers(RuntimeEnvironment.getApplication()), provider)
        // LoadEmployers is invoked directly and returns the model the employer screen would show.
        val model = LoadEmployers(viewModel, null).invoke()
        assertEquals(true, model.allowSelEmployerByNameInRegistration)
        // The employers come back in the server's order.
        assertEquals(listOf("Northwind Traders", "Contoso Ltd"), model.employers.map { it.name })
    }

    @Test
    fun employeeFoundByNameAndTpa() = runBlocking {
        // The lowercase first name "sam" still matches.
        val found = provider.searchEmployee(SearchEmployeeParams(null, "sam", "Park", "T100", "", "", ""))
        assertEquals("P330", found?.employeeId)
        assertEquals("sam.park@mail.test", found?.email)
        assertEquals(true, found?.hasContactInfo)
    }

    @Test
    fun noEmployeeOfAnotherTpa() {
        // The same name under another TPA yields null instead of an exception.
        assertEquals(null, runBlocking { provider.searchEmployee(SearchEmployeeParams(null, "Sam", "Park", "T999")) })
    }

    @Test
    fun newUserCreatedOnceAndAUserIdInUseRefused() = runBlocking {
        // Builds the API form of the create-user request; only the user id differs between the two
        // calls.
        fun params(userId: String) = CreateUserParams(
            AnalyzeParams(4, "hw", "127.0.0.1", "T100", userId), null, "sam.park@mail.test",
            "P330", "E200", "Sam", "Park", null, "Secret#123", userId).toApiCreateUserParams()
        // runCatching captures the refusal so its error id can be checked; if the call succeeds,
        // the cast of null fails the test.
        val taken = runCatching { provider.service.createUser(params("jane.doe")) }.exceptionOrNull() as ApiException
        assertEquals(12046, taken.errorResponse?.id)
        // A free user id gets Status 0.
        assertEquals(0, provider.service.createUser(params("sam.park")).Status)
    }
}
