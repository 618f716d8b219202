/*
 * Signs in without the screens by building the sign-in service from the Application's session
 * store and Koin's objects, then reads onboarding state through a new OnBoardingViewModel each
 * time. The first test signs in, takes the steps, marks onboarding completed, signs in again and
 * checks that the user info and the steps now show it done. The second test checks that asking for
 * steps before any sign-in fails. StandInServerTest gives each test the server's seeded data.
 */
package onboarding

import android.provider.Settings
import app.account.AccountActivityRepository
import app.account.AccountsRepository
import app.account.OpportunityRepository
import app.location.DeviceIdentifiers
import app.location.LoginService
import app.provider.EmployeeProvider
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.StandInServerTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The onboarding steps after a first sign-in (OnBoardingViewModel with the Application's
 * ParticipantProvider), against the stand-in server: the server's remaining steps in order, the
 * medicine cabinet only for users offered the prescription partner, "almost done" after the last
 * earlier step; marking onboarding completed is kept by the server for the next sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest : StandInServerTest() {
    private fun signIn(username: String, password: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SmartHsaApplication
        val koin = GlobalContext.get().koin
        // The sign-in sends the device's Android id, which Robolectric leaves unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // !! fails when the Application's module has no session store yet.
        val s = app.repoModule.sessionStore!!
        val accounts = AccountsRepository(s.accountsService, s.smaAccountsService, s.highYieldService, true)
        val opportunities = OpportunityRepository(koin.get(), s.opportunitiesService, AccountActivityRepository(accounts, s.employeeActivityService))
        val login = LoginService(koin.get(), app.authenticationProvider, koin.get(), koin.get(), opportunities,
            EmployeeProvider(s.employeeService, s.employeeApiServiceGateway))
        login.analyze(username, password)
        // runBlocking holds the test thread until both suspending calls have finished, so the
        // session exists when signIn returns.
        login.login(username, password)
    }

    /**
     * A new view model on each call, so each one reads the stored state as it is at that moment.
     */
    private fun viewModel() = OnBoardingViewModel(GlobalContext.get().koin.get())

    @Test
    fun remainingStepsThenCompletionKeptForTheNextSignIn() = runBlocking<Unit> {
        signIn("lee.chen", "Winter-77")
        assertEquals(false, GlobalContext.get().koin.get<DeviceIdentifiers>().getUserInfo().onboardingCompleted)
        assertEquals(
            listOf(OnboardingStep.SwitchToDirectDeposit, OnboardingStep.AddMobilePhone, OnboardingStep.AlmostDone, OnboardingStep.SignUpForAlerts),
            viewModel().getOnBoardingSteps()
        )
        viewModel().markCompleted()
        // Signing in again fetches the user info anew, so true here shows the server kept the
        // completion.
        signIn("lee.chen", "Winter-77")
        val koin = GlobalContext.get().koin
        assertEquals(true, koin.get<DeviceIdentifiers>().getUserInfo().onboardingCompleted)
        assertEquals(emptyList<OnboardingStep>(), viewModel().getOnBoardingSteps())
    }

    @Test
    fun noStepsBeforeASignIn() {
        // With no signed-in user, getOnBoardingSteps throws IllegalStateException; runBlocking
        // rethrows it, so assertThrows sees it.
        assertThrows(IllegalStateException::class.java) { runBlocking { viewModel().getOnBoardingSteps() } }
    }

}
