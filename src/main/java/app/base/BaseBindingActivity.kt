package app.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.fbas.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.camera.FragmentUpdateObserver
import app.common.AlternateAuthenticationProvider
import app.common.DefaultAuthenticationProvider
import app.common.CredentialStore.userInfoProperty as accountProfile
import app.common.CredentialStore.languagePrefs as appPreferences
import app.common.UiExtensionsKt.buildNavOptions
import app.common.buildNavOptions
import app.common.UiExtensionsKt.deleteRecursively
import app.common.UiExtensionsKt.setupStatusBar
import app.common.setupStatusBar
import app.dialog.BaseDialogFragment
import app.dialog.AlertDialogFragment
import app.location.DeviceIdentifiers
import app.location.LocationHelper
import app.location.LocationTimestamp
import app.provider.search.AppMessenger
import app.provider.search.PendingActionsHolder
import callback.PermissionResultCallback
import org.koin.android.ext.android.get
import spinner.SpinnerDialogFragment
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

abstract class BaseBindingActivity<B : ViewDataBinding>(val layoutId: Int) : AppCompatActivity() {

    private val sessionTimerLazy = lazy { get<LocationTimestamp>() }
    val sessionTimer by sessionTimerLazy

    private val userSessionLazy = lazy { get<DeviceIdentifiers>() }
    val userSession by userSessionLazy

    private val sessionStoreLazy = lazy { get<LocationHelper>() }

    private val authenticationLazy = lazy { get<DefaultAuthenticationProvider>() }
    private val secondaryAuthLazy = lazy { get<AlternateAuthenticationProvider>() }

    lateinit var navController: NavController
        private set

    var loadingDialog: SpinnerDialogFragment? = null
    @JvmField var binding: B? = null

    private val biometricViewModelLazy = lazy { get<PendingActionsHolder>() }
    private val biometricViewModel by biometricViewModelLazy

    private val biometricSettingsLazy = lazy { get<AppMessenger>() }
    private val biometricSettings by biometricSettingsLazy

    private val settingsViewModelLazy = lazy { get<EventReporter>() }
    val settingsViewModel by settingsViewModelLazy

    /** The analytics reporter (settingsViewModel), under the name the screens and Java callers read. */
    val eventReporter: EventReporter get() = settingsViewModel
    /** The same reporter, as the Java listeners read it (getAnalytics()). */
    val analytics: EventReporter get() = eventReporter

    /**
     * Utility function to help create a navigation controller. It is abstract because it must
     * be implemented by the children.
     */
    abstract fun createNavController(): NavController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // If the backend is pointing at prod, turn off the ability to take screenshots.
        (application as? SmartHsaApplication)?.repoModule?.takeIf {
            // The window is marked secure only for the production environment; when the
            // application is not a SmartHsaApplication or has no repoModule, the flag is never
            // set.
            it.apiModule.currentEnvironment == SmartHSAHostVerifier.Environment.PROD
        }?.let {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Runs before setContentView so that window styling is in place before the layout is
        // inflated.
        applyWindowSettings()
        binding = DataBindingUtil.setContentView<B>(this, layoutId)
        // Must run after the binding is set, because subclasses build the controller from views in
        // the inflated layout, and before the observers below, which take it as an argument.
        navController = createNavController()

        // Let subclasses set up their views.
        setupViews()

        // Observe pending actions and app messages for this Activity.
        biometricViewModel.pendingActions.observe(this, FragmentUpdateObserver(15, navController))
        // Observed with this Activity as the lifecycle owner, so delivery stops once the Activity
        // is destroyed.
        biometricSettings.messages.observe(this, FragmentUpdateObserver(1, this))

        // Report destination changes of the nav controller.
        navController.addOnDestinationChangedListener(NavDestinationListener(4, settingsViewModel.sessionState))

        // Tablets follow the sensor, while phones stay locked to portrait.
        requestedOrientation = if(resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Configurable: subclasses may override to setup screen views. */
    open fun setupViews() {
    }

    /**
     * Override this method to apply window settings such as the style of the status bar.
     */
    open fun applyWindowSettings() {
        window.setupStatusBar()
    }

    /** Releases the binding when the Activity is destroyed. */
    final override fun onDestroy() {
        // Clear the reference to the binding to prevent leaks
        binding = null
        // The binding is cleared before super.onDestroy, so code that runs during destruction sees
        // a null binding.
        super.onDestroy()
    }


    /*
    *  Whether the idle timer task should log the user out.
    */
    open fun shouldAutoLogout(): Boolean = false

    /*
    * Whether the user should be logged out as soon as the screen resumes.
    * */
    open fun shouldTimeout(): Boolean = false

    override fun onPause() {
        super.onPause()
        // Records when the screen stopped being visible; after a resume, the stored time is what
        // shouldTimeout overrides can compare against.
        sessionTimer.timeMillis = System.currentTimeMillis()
        // Both the task and the timer are cancelled and nulled so that no idle check runs while
        // the Activity is paused.
        idleTimerTask?.cancel()
        idleTimerTask = null
        idleTimer?.run { purge(); cancel(); }
        idleTimer = null
    }

    /**
     * Idle timer that periodically checks whether the user should be logged out.
     */
    private var idleTimer: Timer? = null
    private var idleTimerTask: TimerTask? = null

    override fun onResume() {
        try {
            // Throws IllegalStateException when the cached user info is gone, for example after
            // the process was recreated; the catch block restores it from the stored account
            // profile before any screen code runs.
            userSession.getUserInfo()
        } catch (e: IllegalStateException) {
            userSession.userInfo = accountProfile.get()
            authenticationLazy.value.restoreParameters()
        }

        super.onResume()

        // Runs after the user info is restored and super.onResume, and returns before a new idle
        // timer is scheduled, so a timed-out session never starts one.
        if (shouldTimeout()) {
            logout()
            return
        }
        // Cancels any task and timer still left from an earlier resume so that only one periodic
        // check is ever scheduled.
        idleTimerTask?.cancel()
        idleTimer?.run { purge(); cancel(); }

        // Restarts the idle clock on resume so the time spent paused does not count as idle time
        // in the running session.
        sessionTimer.timeMillis = System.currentTimeMillis()
        // Ten seconds in milliseconds: the first check fires 10000 ms after resume and then every
        // 10000 ms until the timer is cancelled in onPause or logout.
        idleTimerTask = IdleTimeoutTask().also { task ->
            idleTimer = Timer().also {
                it.schedule(task, DateUtils.SECOND_IN_MILLIS * 10, DateUtils.SECOND_IN_MILLIS * 10)
            }
        }
    }

    final override fun onUserInteraction() {
        // Every touch or key event resets the idle clock, so the idle task only sees time since
        // the last interaction.
        sessionTimer.timeMillis = System.currentTimeMillis()
    }

    /**
     * Function for clearing all session information.
     */
    fun logout() {
        // Sanitize the user session object (the cached user info)
        userSession.userInfo = null

        // Disable the stored account profile
        accountProfile.setEnabled(false)

        // Reset the authentication information cached in the providers.
        authenticationLazy.value.clear()
        // Both the default and the alternate providers are cleared so that no credentials outlive
        // the session.
        secondaryAuthLazy.value.clear()

        // Sanitize the time keeping object (also sanitizes the interactive timer).
        sessionTimer.timeMillis = 0L

        // stop the interactive timer. allow a new task to be allocated upon the next login.
        idleTimerTask?.cancel()
        idleTimerTask = null
        idleTimer?.run { purge(); cancel(); }
        idleTimer = null

        // Clear the cached files.
        try {
            // A failure to delete the cache is printed and ignored so that logout still goes on to
            // the login screen.
            deleteRecursively(cacheDir)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // set the app language to default
        setAppLanguage(this, "en")

        // Start the login UI with an empty back stack so the LoginActivity gets created fresh.
        startActivity(Intent(this, ActivityLogin::class.java).apply {
            // NEW_TASK together with CLEAR_TASK ends every Activity in the current task, so Back
            // cannot return to a signed-in screen.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
    }

    fun setAppLanguage(context: Context, languageCode: String) {
        // The language code is stored before the locale is applied so that it persists across
        // restarts.
        appPreferences.edit {
            putString("LANGUAGE_CODE", languageCode)
            apply()
        }
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        // Changes the locale of this context's resources in place and then lets the Activity react
        // to the new configuration without being recreated.
        onConfigurationChanged(config)
    }

    /**
     * Checks whether the destination referred to by id is on the back stack of the navigation
     * controller.
     */
    fun tryNavigate(@IdRes id: Int): Boolean = try {
        // Throws IllegalArgumentException when the id is not on the back stack; the return value
        // only reports presence and no navigation happens.
        navController.getBackStackEntry(id)
        true
    } catch (e: IllegalArgumentException) {
        // The destination is not on the back stack
        false
    }

    /**
     * Helper method used to display a [BaseDialogFragment].
     *
     * @param dialogFragment The dialog fragment
     * @param allowStateLoss set to true to allow state loss, for example if the activity
     * may already be stopped at the time the dialog fragment is being added.
     */
    fun showDialogFragment(dialogFragment: BaseDialogFragment, allowStateLoss: Boolean) {
        val mgr = supportFragmentManager
        val tag: String = dialogFragment.javaClass.simpleName
        if (allowStateLoss) {
            // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState,
            // although it may be lost if the state is later restored.
            mgr.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss()
        } else {
            dialogFragment.show(mgr, tag)
        }
    }

    /**
     * Handles the results of runtime permission requests.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Check to see if the grantResults has any indication of a PERMISSION_DENIED response
        val denied = grantResults.firstOrNull { it == PackageManager.PERMISSION_DENIED }

        // User denied permission; if the rationale should not be shown anymore, present a dialog
        // directing the user to the settings
        if (denied != null && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
            showPermissionRationale(requestCode)
            return
        }

        // Check allowed or denied by user
        if (when(requestCode) {
                // camera permission request
                803 -> {
                    // An empty result array, which happens when the request is cancelled, is
                    // reported as "denied".
                    val state = when (grantResults.getOrNull(0)) {
                        PackageManager.PERMISSION_GRANTED -> "allowed"
                        else -> "denied"
                    }
                    settingsViewModel.trackParametersOnly(
                        AnalyticsEvents.CAMERA_PERMISSION_SELECTED,
                        AnalyticsEventParams(state)
                    )
                    true
                }
                // location permission request
                802 -> {
                    when (grantResults.getOrNull(0)) {
                        PackageManager.PERMISSION_GRANTED ->
                            AnalyticsEvents.LOCATION_PERMISSION_ALLOWED
                        else -> // PackageManager.PERMISSION_DENIED
                            AnalyticsEvents.LOCATION_PERMISSION_DENIED
                    }.also { event ->
                        EventReporter.trackDefaultParameters(settingsViewModel, event)
                    }

                    // Handle next step
                    when (this) {
                        is ActivityOnboarding -> launchOnboardingFlow()
                        is ActivityMain -> refreshUserSession()
                    }
                    true
                }
                else -> false
            }
        ) return

        // Unhandled request codes are passed up to the super class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Show a dialog warning the user that the permission required to proceed has been denied.
     *
     * @param requestCode code
     */
    fun showPermissionRationale(requestCode: Int) {
        val res = when(requestCode) {
            801 -> R.string.biometrics_permission_needed
            802 -> R.string.location_request_rationale_text
            803 -> R.string.camera_permission_text
            else -> R.string.default_maps_permission_needed
        }

        createDialog(res)
    }

    val permissionLauncher = registerForActivityResult(
            IntentContract(1),
            PermissionResultCallback()
    )

    /**
     * Shows dialog take users back to appSettings
     */
    private fun createDialog(res: Int) {
        AlertDialog.Builder(this).setMessage(getString(res)).setTitle(null).apply {
            setNegativeButton(R.string.permissions_deny, ExitDialogListener(this@BaseBindingActivity))
            setPositiveButton(R.string.permissions_ok, SettingsDialogListener(this@BaseBindingActivity))
            // Cannot be dismissed by tapping outside, so one of the two buttons must be chosen.
            setCancelable(false)
        }.show()
    }

    /**
     * Navigates from the current back stack entry to the one with the provided destination id if the
     * current destination differs. If not, no action is performed.
     *
     * Care should be taken to use only a destination id that is fully terminal to the back stack in
     * order to prevent a loop in which the destination id causes the same navigation action to occur
     * in a loop.
     */
    fun navigateIfNotCurrent(
        @IdRes destinationId: Int,
        args: Bundle? = null,
        singleTop: Boolean = true,
        options: ((NavOptions.Builder) -> Unit)? = null
    ) {
        if (navController.currentDestination?.id != destinationId) {
            // singleTop defaults to true, so a repeated navigation to the top destination reuses
            // it and no duplicate is pushed.
            val navOpts = options.buildNavOptions(singleTop)
            navController.navigate(destinationId, args, navOpts)
        }
    }

    fun hideKeyboardForFocus() {
        // With no focused view, a new detached View is used; its window token is null.
        val focusedView = currentFocus ?: View(this)
        hideSoftwareKeyboard(focusedView)
    }

    fun hideSoftwareKeyboard(view: View) {
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showSoftwareKeyboard(view: View) {
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showLoadingIndicator() {
        val spinner = loadingDialog ?: SpinnerDialogFragment() // Get a reference to the loading indicator

        // Cached so that repeated calls reuse one spinner instead of stacking dialogs.
        loadingDialog = spinner

        // Show the animation; Check to make sure the spinner dialog hasn't already been added
        // (an add still pending in the fragment manager counts: it has the fragment's manager set)
        if (spinner.fragmentManager == null)
            showDialogFragment(spinner, true)
    }

    fun dismissLoadingIndicator() {
        loadingDialog?.let { spinner ->
            if (spinner.fragmentManager != null) { // added, or its add still pending
                // The animation is stopped before dismissal so the drawable does not keep running
                // on a detached view.
                spinner.binding?.indicator?.run {
                    animationEnabled = false
                    (drawable as? Animatable)?.stop()
                }
                spinner.dismissAllowingStateLoss()
            }
        }
        // Always cleared, so the next showLoadingIndicator creates a fresh fragment.
        loadingDialog = null
    }

    /** The names most callers use for the two above. */
    fun showSpinner() = showLoadingIndicator()

    fun hideSpinner() = dismissLoadingIndicator()

    fun showErrorRes(@StringRes res: Int) =
        getString(res).run(::showErrorText)

    fun showError(e: ApiException?) = showApiError(e, null)

    fun showApiError(e: ApiException?, l: ((Int) -> Unit)? = null) {
        showErrorDialog(message = e?.errorResponse?.description ?: getString(R.string.unknown_error_message), listener = l)
    }

    /** The one-argument form most screens call: no listener on the dialog's buttons. */
    fun showApiError(e: ApiException?) = showApiError(e, null)

    /** A message in a dialog with no title (FragmentUpdateObserver kind 1: the biometric settings' messages). */
    fun showMessage(message: String) = showErrorDialog(title = null, message = message)

    fun showErrorText(errMessage: String) =
        showErrorDialog(message = errMessage)

    fun showErrorDialog(
        title: String? = getString(R.string.error),
        message: String = getString(R.string.unknown_error_message),
        button0: String = getString(R.string.ok),
        button1: String? = null,
        listener: ((Int) -> Unit)? = null
    ) {
        showDialogFragment(
            AlertDialogFragment.create(
                message,
                title,
                listOfNotNull(button0, button1).toTypedArray(),
                onActionClicked = { listener?.invoke(it) }
            ),
            false
        )
    }

    inner class IdleTimeoutTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                if (shouldAutoLogout()) {
                    // The timer task runs on the Timer's background thread, so this check, the reset
                    // and logout() are posted to the main thread.
                    sessionTimer.timeMillis = 0
                    logout()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG_VALUE = 0
    }


}
