/*
 * Drives the sign-up flow of ActivityLogin under Robolectric, tapping real views and reading data
 * bindings, while the server answers on background threads. Each step taps a control and then
 * waits, through waitFor, until the navigation destination changes, so checks run only after the
 * asynchronous reply has been handled. The helpers build on each other: searchEmployee opens the
 * search form, codeSentToSam continues to the code screen, and enterCode and enterCredentials fill
 * the later screens. The tests then branch to success, an unknown employee, a wrong code or a
 * refused user ID.
 */
package com.zenrador.fismobile

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.EditFormBinding
import app.databinding.SignUpBinding2
import app.databinding.SummaryBinding
import app.databinding.VerificationCodeBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.repository.model.challenge.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signup.viewmodel.SignupViewModel

/**
 * Registration from the landing screen (Sign Up), screen by screen, against the stand-in server:
 * the employee search, the code sent to the address on file and its check, the credentials, the
 * security questions and the confirmation that enrols the new user and signs them in; and the
 * ways it stops.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationScreensTest : StandInServerTest() {

    /**
     * Runs every task queued on the paused main looper, so clicks, text watchers and navigation
     * take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the server answers on OkHttp's threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The 30-second deadline is measured by the wall clock, because the replies come from real
        // threads, not from the looper's clock.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The short sleep lets the network threads post their results to the main looper
            // before the next idle drains them.
            Thread.sleep(20)
        }
        // A last drain runs the work posted by whatever made the condition true, such as the new
        // screen's setup.
        idle()
    }

    private fun View.tap() { performClick(); idle() }

    /**
     * The visible screen is the NavHostFragment's primary navigation fragment, and the double-bang
     * throws if no destination is showing yet.
     */
    private fun ActivityLogin.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.login_content_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The caller picks T, so asking for a binding type the current screen does not use fails with
     * a cast error.
     */
    private fun <T : ViewDataBinding> ActivityLogin.screen(): T = DataBindingUtil.getBinding<T>(current().requireView())!!

    private fun ActivityLogin.at() = navController.currentDestination?.id

    /**
     * Polls until the destination differs from the given one, and names its resource entry if it
     * times out.
     */
    private fun ActivityLogin.leaves(destination: Int) = waitFor("leaving " + resources.getResourceEntryName(destination)) { at() != destination }

    /** The landing screen's Sign Up, then the employee search for these names. */
    private fun searchEmployee(firstName: String, lastName: String): ActivityLogin {
        // Gives the device a fixed ANDROID_ID before the activity starts, so every run begins from
        // the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val activity = launchFromLauncher() as ActivityLogin
        activity.findViewById<View>(R.id.signUpButton).tap()
        assertEquals(R.id.sign_up_fragment, activity.at())
        val form = (activity.current() as SignUpFragment).binding!!
        form.thirdInput.setText(firstName)
        form.fourthInput.setText(lastName)
        idle()
        form.submitButton.tap()
        // The search reply comes back asynchronously, so the helper only waits to leave the form,
        // and callers assert where it landed.
        activity.leaves(R.id.sign_up_fragment)
        return activity
    }

    /** Sam Park (an employee without a sign-in) is found, and a code goes to his e-mail address on file. */
    private fun codeSentToSam(): ActivityLogin {
        val activity = searchEmployee("Sam", "Park")
        assertEquals(R.id.sign_up_verification_fragment, activity.at())
        // The primary button on the verification screen asks for a code to be sent, and the next
        // screen shows the masked address it went to.
        activity.findViewById<View>(R.id.primary_button).tap()
        activity.leaves(R.id.sign_up_verification_fragment)
        assertEquals(R.id.sign_up_verification_confirmation_fragment, activity.at())
        assertTrue(visibleTexts(activity.window.decorView).contains("s*******@mail.test"))
        return activity
    }

    private fun ActivityLogin.enterCode(code: String) {
        val screen = screen<VerificationCodeBinding>()
        // Setting the value directly fills every digit at once, with no typing.
        screen.codeView.value = code
        idle()
        // The digits typed show in their boxes
        assertTrue(((screen.codeView.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).run { width > 0 && text == code.take(1) })
        // The code is checked on the server, so the helper waits to leave the screen; the caller
        // decides whether success or failure was expected.
        screen.actionButton.tap()
        leaves(R.id.sign_up_verification_confirmation_fragment)
    }

    private fun ActivityLogin.enterCredentials(userId: String, password: String) {
        val screen = screen<EditFormBinding>()
        screen.firstInput.setText("1234")
        screen.noteInput.setText(userId)
        screen.secondInput.setText(password)
        screen.thirdInput.setText(password)
        idle()
        // There is no wait after the tap, because one caller expects to move on and another
        // expects to stay and see a refusal dialog.
        screen.confirmButton.tap()
    }

    @Test
    fun newEmployeeRegistersFromTheLandingScreen() {
        val activity = codeSentToSam()
        activity.enterCode(server.codeSentTo("sam.park@mail.test"))
        assertEquals(R.id.sign_up_credentials_fragment, activity.at())

        activity.enterCredentials("sam_park", "Secret#123")
        activity.leaves(R.id.sign_up_credentials_fragment)
        assertEquals(R.id.sign_up_questions_fragment, activity.at())

        // Each of the four questions is a different one of the server's questions, each answered.
        val questions = activity.screen<SignUpBinding2>()
        val chosen = mutableListOf<String>()
        listOf(questions.questionOne, questions.questionTwo, questions.questionThree, questions.questionFour).forEachIndexed { i, q ->
            val adapter = q.adapter!!
            // Chooses the first option whose questionId is not in chosen, so each row skips ids
            // the earlier rows took; if the options are ids 1 to 4 in order, the rows take 1, 2, 3
            // and 4.
            q.signUpQuestionSpinner.setSelection((0 until adapter.count).first { (adapter.getItem(it) as Question).questionId !in chosen })
            idle()
            // The value getQuestion reports is stored so that the later rows avoid it.
            chosen += q.getQuestion()
            q.signUpQuestionInput.setText("answer ${i + 1}")
            idle()
        }
        // The view model is scoped to the sign_up_graph back-stack entry, so this is the instance
        // the screens share, and it holds the answers the rows stored.
        val signUp = ViewModelProvider(activity.navController.getBackStackEntry(R.id.sign_up_graph)).get(SignupViewModel::class.java)
        assertEquals(listOf("1", "2", "3", "4"), signUp.securityAnswers.map { it.get()!!.questionId!! }.sorted())
        assertTrue(questions.submitButton.isEnabled)
        questions.submitButton.tap()

        assertEquals(R.id.sign_up_confirmation_fragment, activity.at())
        // The summary fills its text after arriving, so the test waits for the first answer before
        // reading the whole screen.
        waitFor("the answers shown") { visibleTexts(activity.window.decorView).contains("answer 1") }
        val shown = visibleTexts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("sam_park", "answer 1", "answer 2", "answer 3", "answer 4")))

        // Enrolled with the answers and signed in: the sign-in's analysis leads on.
        activity.screen<SummaryBinding>().actionButton.tap()
        activity.leaves(R.id.sign_up_confirmation_fragment)
        // Arriving at change_password_fragment shows that enrolment and sign-in both succeeded.
        assertEquals(R.id.change_password_fragment, activity.at())
    }

    @Test
    fun theSearchNeedsBothNamesAndAnUnknownEmployeeCannotRegister() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val activity = launchFromLauncher() as ActivityLogin
        activity.findViewById<View>(R.id.signUpButton).tap()
        val form = (activity.current() as SignUpFragment).binding!!
        form.thirdInput.setText("Sam")
        idle()
        // With only the first name filled in, submitting stays disabled.
        assertFalse(form.submitButton.isEnabled)

        activity.onBackPressed()
        idle()
        // searchEmployee launches a fresh activity for the second half of the test.
        val unknown = searchEmployee("Nobody", "Known")
        assertEquals(R.id.unable_to_register_fragment, unknown.at())
        assertTrue(visibleTexts(unknown.window.decorView).contains(unknown.getString(R.string.no_match_found)))
    }

    @Test
    fun aWrongCodeEndsTheRegistration() {
        val activity = codeSentToSam()
        val code = server.codeSentTo("sam.park@mail.test")
        // Picks a code that must differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        activity.enterCode(if (code == "000000") "111111" else "000000")
        assertEquals(R.id.unable_to_register_fragment, activity.at())
    }

    @Test
    fun aUserIdInUseIsRefused() {
        val activity = codeSentToSam()
        activity.enterCode(server.codeSentTo("sam.park@mail.test"))
        activity.enterCredentials("jane.doe", "Secret#123")
        // The form marks the dot, and the server refuses a user ID that is taken (12046).
        assertTrue(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.sign_up_credentials_user_id_alphanumeric_error)))
        val screen = activity.current()
        // The refusal arrives after the server replies, as a dialog in the current screen's child
        // fragment manager.
        waitFor("the refusal") { screen.childFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val dialog = screen.childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        assertTrue(visibleTexts(dialog.dialog!!.window!!.decorView).contains(activity.getString(R.string.sign_up_user_exists_error)))
        // After the refusal, the flow stays on the credentials screen.
        assertEquals(R.id.sign_up_credentials_fragment, activity.at())
    }

}
