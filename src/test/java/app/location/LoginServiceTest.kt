/*
 * Runs the app's LoginService sign-in on Robolectric against the server that StandInServerTest
 * provides. It wires the service as the Application does: most collaborators come from the Koin
 * global context, and the repositories are built from the services of the session store held by
 * the Application's repo module. Analysis runs before login, and login leaves the signed-in user
 * in CredentialStore, where the first test reads it back. The second test checks that analysis
 * reports a bad password as error text instead of throwing.
 */
package app.location

import android.provider.Settings
import app.account.AccountActivityRepository
import app.account.AccountsRepository
import app.account.OpportunityRepository
import app.common.CredentialStore
import app.provider.EmployeeProvider
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.StandInServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in as the app does it (LoginService: handshake, logon and analysis, then the user, profile
 * and summary), with the Application's services and Koin definitions, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginServiceTest : StandInServerTest() {
    private fun loginService(): LoginService {
        val app = RuntimeEnvironment.getApplication() as SmartHsaApplication
        val koin = GlobalContext.get().koin
        // A fixed ANDROID_ID is written first so that any code reading the device id gets the same
        // value on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The !! fails the test at once if the Application has not created a session store.
        val s = app.repoModule.sessionStore!!
        val accounts = AccountsRepository(s.accountsService, s.smaAccountsService, s.highYieldService, true)
        // OpportunityRepository reads activity through an AccountActivityRepository built on the
        // same accounts repository.
        val opportunities = OpportunityRepository(koin.get(), s.opportunitiesService, AccountActivityRepository(accounts, s.employeeActivityService))
        return LoginService(koin.get(), app.authenticationProvider, koin.get(), koin.get(), opportunities,
            EmployeeProvider(s.employeeService, s.employeeApiServiceGateway))
    }

    @Test
    fun signInKeepsTheUserWithTheirProfile() = runBlocking<Unit> {
        val login = loginService()
        // analyze is called before login; a good password yields success with a null custom error,
        // compared as one pair so a failure shows both values.
        val analysis = login.analyze("jane.doe", "Spring#2024")
        assertEquals(true to null, analysis.isSuccess to analysis.customError)
        login.login("jane.doe", "Spring#2024")
        // The !! fails the test if login left no user in CredentialStore.
        val user = CredentialStore.userInfoProperty.get()!!
        assertEquals(listOf("T100", "E200", "P300", "Jane", "Doe"),
            listOf(user.tpaId, user.employerId, user.employeeId, user.employeeFirstName, user.employeeLastName))
    }

    @Test
    fun wrongPasswordIsReportedByTheAnalysis() = runBlocking<Unit> {
        // Only analyze is called, so a refused password never reaches login.
        val analysis = loginService().analyze("jane.doe", "Autumn#2024")
        assertFalse(analysis.isSuccess)
        assertEquals("The user name or password is incorrect.", analysis.customError)
    }

}
