/*
 * Runs the sign-in flow: on creation it clears the remember-me, auto-login and touch-ID flags and
 * loads landing images. After sign-in, handleLogin updates the saved usernames and then either
 * shows a biometric enrollment dialog or calls launchMain. launchMain resets old preferences,
 * counts the login, stores the save-user choice and replaces this screen with ActivityMain. On
 * every resume it asks the in-app update service for update info, and it checks again after an
 * update is cancelled or fails.
 */
package com.zenrador.fismobile.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.base.BaseBindingActivity
import app.base.NavDestinationListener
import app.biometrics.BiometricsConfirmationFragment
import callbacks.TaskCallback
import com.fbas.fismobile.R
import app.common.CredentialStore
import app.common.BiometricKeyManager
import androidx.core.app.ActivityCompat
import app.databinding.ImageFrameBinding
import androidx.navigation.Navigation.findNavController
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope

class ActivityLogin :
    BaseBindingActivity<ImageFrameBinding>(R.layout.activity_login) {
    override fun createNavController(): NavController {
        val navController = findNavController(this, R.id.login_content_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(DEFAULT_VALUE, this))
        return navController
    }

    /**
     * Resolved through Koin on first use; completeSignUp writes the new user's ID and password
     * into it.
     */
    private val loginViewModel by lazy(LoginViewModelInitializer(this))
    var drawables = listOf<Drawable>()
    /**
     * When set, it replaces the default back handling, including for taps on the header image;
     * completeSignUp clears it.
     */
    var onBackPressedCallback: ((ActivityLogin) -> Unit)? = null
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }
    val topLevelDestinations = listOf(
        R.id.landing_fragment,
        R.id.sign_in_fragment,
        R.id.unable_to_register_fragment,
        R.id.two_factor_unable_proceed_fragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.image?.setOnClickListener {
            onBackPressed()
        }
        // These start false each time the screen is created, so launchMain stores SAVE_USER as
        // false unless rememberMe is set again first.
        CredentialStore.rememberMe.set(false)
        CredentialStore.autoLogin.set(false)
        CredentialStore.touchId.set(false)

        // Up to three landing images from the assets, in sorted order
        drawables = assets?.let { assetManager ->
            (assetManager.list("landing") ?: emptyArray()).asList()
                .sortedBy { it }
                .take(3)
                .map { Drawable.createFromStream(assetManager.open("landing/$it"), null) }
        } ?: emptyList()
    }

    override fun applyWindowSettings() {
        super.applyWindowSettings()
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A denial for which the system will not show a rationale for the first permission goes to
        // showErrorRes with the request code; otherwise request 801 opens the main screen and
        // other codes fall through to the base handling.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED } && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
            showErrorRes(requestCode)
        } else if (requestCode == 801) {
            launchMain()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun handleLogin(username: String, saveUser: Boolean) {
        // Removing before adding keeps one entry per username and moves it to the end: saved [a,
        // b] and a login as a give [b, a].
        if (saveUser) {
            val usernames = CredentialStore.readSavedUsernames()
            usernames.mIdList.remove(username)
            usernames.mIdList.add(username)
            CredentialStore.saveUsernames(usernames)
        } else if (CredentialStore.savedUsernameIds().contains(username)) {
            CredentialStore.removeSavedUsername(username)
        }

        // The biometric dialog comes up only for a saved user who has biometrics ready and no
        // settings stored yet; everyone else goes straight to launchMain.
        if (saveUser) {
            // Biometrics are offered only when the device supports them and the key is usable
            val biometricsReady =
                if (BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                    Build.VERSION.SDK_INT >= 23
                ) {
                    try {
                        BiometricKeyManager.getSecretKey()
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            if (biometricsReady && CredentialStore.readUserSettings(username, false) == null) {
                val dialog = BiometricsConfirmationFragment()
                // The main screen opens from the dialog's callback, so the early return below
                // keeps launchMain from running twice.
                dialog.callback = ::launchMain
                showDialogFragment(dialog, true)
                return
            }
        }
        launchMain()
    }

    fun launchMain() {
        val sharedPreferences = CredentialStore.userPreferences
        // Preferences stored by app versions older than 23077 are discarded
        if (sharedPreferences.getInt("APP_VERSION", 0) < 23077) {
            // The clear is committed before the version is written, so a stored value of 0 or a
            // missing one ends as 23082 and later calls skip this block.
            sharedPreferences.edit {
                clear()
                commit()
                putInt("APP_VERSION", 23082)
            }
        }
        val loginCount = sharedPreferences.getInt("LOGIN_COUNT", 0)
        sharedPreferences.edit { putInt("LOGIN_COUNT", loginCount + 1).apply() }
        val saveUser = CredentialStore.rememberMe.get()
        CredentialStore.preferences.edit { putBoolean("SAVE_USER", saveUser).apply() }
        startActivity(Intent(this, ActivityMain::class.java))
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        // Finishing removes the login screen, so back from ActivityMain does not return here.
        finish()
    }

    override fun onBackPressed() {
        // The callback returns Unit, never null, so the default back runs only when no callback is
        // set.
        onBackPressedCallback?.invoke(this) ?: super.onBackPressed()
    }

    fun checkAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskCallback(10, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            // Only UPDATE_REQUEST_CODE is handled: OK finishes the screen without a new check, a
            // cancel or result code 1 (logged as an update failure) leads to a fresh check, and
            // other codes return.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    logUpdate("AR-Result Ok")
                    finish()
                    return
                }

                Activity.RESULT_CANCELED -> logUpdate("AR-Result Cancelled")
                1 -> logUpdate("AR-Update Failure")
                else -> return
            }
            checkAppUpdate()
        }
    }

    override fun onResume() {
        logUpdate("onResume")
        checkAppUpdate()
        super.onResume()

    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val UPDATE_REQUEST_CODE = 1101

        @JvmStatic
        fun logUpdate(msg: String) {
            Log.e("In-App", "Update-$msg")
        }
    }



    /**
     * The new user is enrolled and signed in (SignUpConfirmationFragment): the sign-up's "leave
     * sign up?" question on back is dropped, the sign-in fields take the new user ID and password
     * (the analysis that follows reads them), and the sign-up's completeSignUpResult tells the
     * confirmation screen to run that analysis.
     */
    fun completeSignUp() {
        onBackPressedCallback = null
        // The sign-up view model is taken from the sign_up_graph back stack entry, so that graph
        // must still be on the stack; otherwise getBackStackEntry throws.
        val signUp = androidx.lifecycle.ViewModelProvider(navController.getBackStackEntry(R.id.sign_up_graph))
            .get(signup.viewmodel.SignupViewModel::class.java)
        loginViewModel.userNameInput.set(signUp.credentialsForm.userIdFormField.currentValue())
        loginViewModel.passwordInput.set(signUp.credentialsForm.passwordFormField.currentValue())
        signUp.completeSignUpResult.loadInScope(signUp.viewModelScope) { }
    }
}
