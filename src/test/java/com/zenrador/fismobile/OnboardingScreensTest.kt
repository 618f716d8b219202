/*
 * Tests the onboarding flow under Robolectric. Each test signs in a participant whose onboarding
 * is unfinished, follows the Intent that ActivityMain starts into ActivityOnboarding, and then
 * taps through the greeting dialog, the reimbursement page and the almost-done summary. Pages are
 * read from the primary navigation fragment of the onboarding content container's child fragment
 * manager, and dialogs from the last DialogFragment of either fragment manager. After each flow
 * the test asks the server, through the Koin-held ParticipantProvider, which steps remain, which
 * tells finishing apart from completing. The main activity is kept so that the @After hook can
 * sign it out.
 */
package com.zenrador.fismobile

import android.view.View
import androidx.fragment.app.Fragment
import app.provider.ParticipantProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import stubs.StandInServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding after a first sign-in: the home screen of a user who hasn't completed it
 * (nora.patel in stubs/data.json) opens ActivityOnboarding with the steps the server has left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingScreensTest : StandInServerTest() {


    /**
     * Set by openOnboarding. It stays null when a test fails before sign-in, so signOut then does
     * nothing.
     */
    private var main: ActivityMain? = null

    /**
     * ActivityMain checks every 10 s, on a timer of its own, whether to sign out (always, see
     * shouldAutoLogout); signing out here stops that timer, which would otherwise clear the token
     * of a later test.
     */
    @After
    fun signOut() {
        main?.logout()
    }

    /**
     * Signs in, waits until the main activity has started another activity, and checks that it is
     * ActivityOnboarding. It then builds that activity from the very Intent that was recorded, so
     * the activity starts with what the main activity sent, and idles so its first screen is in
     * place.
     */
    private fun openOnboarding(): ActivityOnboarding {
        val main = signInToMain("nora.patel", "Autumn#88").also { main = it }
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the Intent it returns, so the first non-null value is kept
        // in intent; a second read would give the next Intent or null.
        waitUntil { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
        assertEquals(ActivityOnboarding::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get().also { idleMain() }
    }

    /**
     * The content container's child fragment manager holds the navigation destinations, and its
     * primary navigation fragment is the page shown; the !! fails the test at once if there is
     * none.
     */
    private fun ActivityOnboarding.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.onboarding_content_container)!!.childFragmentManager.primaryNavigationFragment!!

    /** The dialog fragment on top of the onboarding activity, if one shows. */
    private fun ActivityOnboarding.dialog() = supportFragmentManager.findFragmentById(R.id.onboarding_content_container)!!
        .childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()
        ?: supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()

    /** The skip button's own button (the view passes its click listener to it). */
    private fun skip(page: View) {
        // findView searches under the skip button for the first view that has a click listener,
        // and the click goes to that view. idleMain then lets the navigation or finish that the
        // click causes run before the test checks.
        findView(page.findViewById(R.id.skip_button)!!) { it.hasOnClickListeners() }!!.performClick()
        idleMain()
    }

    /** The steps the server still lists for the signed-in participant. */
    private fun remainingSteps() = runBlocking { GlobalContext.get().koin.get<ParticipantProvider>().service.getOnBoardingSteps().Items }

    /**
     * Greeting, reimbursement (skipped): the onboarding summary, almost done, whose next closes
     * onboarding without waiting for its completion: the steps are still there.
     */
    @Test
    fun onboardingFinishesFromAlmostDone() {
        val onboarding = openOnboarding()
        val greeting = onboarding.dialog()!!
        // The greeting's first visible text is its title, which is built from the participant's
        // name.
        assertEquals("Welcome, Nora!", visibleTexts(greeting.requireView()).first())
        // Start closes the greeting and moves to the reimbursement page.
        greeting.requireView().findViewById<View>(R.id.start_button)!!.performClick()
        idleMain()
        assertEquals(R.id.onboarding_reimbursement_fragment, onboarding.navController.currentDestination?.id)
        // The page's title greets the participant by name (its binding had no view model: "null")
        assertTrue(visibleTexts(onboarding.page().requireView()).contains("Almost done, Nora!"))
        // Skipping reimbursement leads to the summary dialog rather than to another page.
        skip(onboarding.page().requireView())
        assertEquals(R.id.almost_done_dialog_fragment, onboarding.navController.currentDestination?.id)
        onboarding.dialog()!!.requireView().findViewById<View>(R.id.proceed)!!.performClick()
        idleMain()
        assertTrue(onboarding.isFinishing)
        // These are the same three steps the participant started with, so proceeding from the
        // summary did not report completion.
        assertEquals(listOf("SwitchToDirectDeposit", "SetUpMedicalCabinet", "AddCondition"), remainingSteps())
    }

    /** Continue on the reimbursement step leads to the same summary; its skip completes onboarding and closes it. */
    @Test
    fun reimbursementContinueLeadsToTheSummaryWhoseSkipFinishes() {
        val onboarding = openOnboarding()
        onboarding.dialog()!!.requireView().findViewById<View>(R.id.start_button)!!.performClick()
        idleMain()
        // Continue on the reimbursement page reaches the same summary destination as Skip.
        onboarding.page().requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idleMain()
        assertEquals(R.id.almost_done_dialog_fragment, onboarding.navController.currentDestination?.id)
        // Here skip is given the summary dialog's view, not a page, because the summary shows as a
        // dialog.
        skip(onboarding.dialog()!!.requireView())
        assertTrue(onboarding.isFinishing)
        // Skip also asks for the completion, without waiting for it
        waitUntil { remainingSteps().isEmpty() }
    }

    /** Skip on the greeting leaves onboarding without completing it: the steps are still there. */
    @Test
    fun skippingTheGreetingLeavesTheStepsForLater() {
        val onboarding = openOnboarding()
        // The greeting dialog has a skip button of its own, which bypasses every later page.
        skip(onboarding.dialog()!!.requireView())
        assertTrue(onboarding.isFinishing)
        assertEquals(listOf("SwitchToDirectDeposit", "SetUpMedicalCabinet", "AddCondition"), remainingSteps())
    }
}
