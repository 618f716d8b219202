/*
 * Fills the sign-in form from another screen of the sign-in flow and starts the login there. The
 * user name and password go into the activity-scoped LoginViewModel, the flow pops back to the
 * sign-in screen, and the analysis runs in that view model's scope.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.login3.LoginViewModel
import app.login3.analyze
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Signs in from a screen of the sign-in flow: the sign-in screen's (activity-scoped) view model
 * gets the user name and password, the flow returns to the sign-in screen, and the analysis and
 * login run there as if the user had submitted them.
 */
class LoginNavigator(private val fragment: Fragment) {
    fun signIn(username: String, password: String?) {
        // The view model is owned by the activity rather than this fragment, so the sign-in screen
        // below it in the back stack gets this same instance and sees the values set here.
        val loginViewModel = fragment.getSharedViewModel(
            LoginViewModel::class, null, { fragment.requireActivity() as ViewModelStoreOwner }, null)
        loginViewModel.userNameInput.set(username)
        // A null password is stored as an empty string.
        loginViewModel.passwordInput.set(password ?: "")
        // The pop is not inclusive, so the sign-in screen itself stays and becomes the top
        // destination.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.sign_in_fragment, false)
        // The inputs are set before the load starts. Running in viewModelScope keeps the job alive
        // after this fragment is popped.
        loginViewModel.loginResults.loadInScope(loginViewModel.viewModelScope) { loginViewModel.analyze() }
    }
}

fun Fragment.loginNavigator() = LoginNavigator(this)
