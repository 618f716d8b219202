/*
 * Gathers the sign-up screens' exits and helpers: logout, a contact dialog, navigation with
 * options, server warnings, and renamed binding and adapter members. A restart takes two steps.
 * First, RestartSignUpListener posts a restartMfaFlow result and pops back to the employee screen.
 * Then that screen's listener, set through setRestartMfaFlowResultListener, passes the flag to
 * restartMfaFlow, which submits the employee search again. Apart from that class, everything
 * forwards to a single call and keeps no state.
 */
package com.zenrador.fismobile.fragment.signup

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.UiExtensionsKt
import com.fbas.fismobile.R

/** Ends the session and returns to sign-in (the base activity's logout). */
internal fun Fragment.forceLogout() = UiExtensionsKt.requireBaseActivityFromFragment(this).logout()

/** Shows the administrator's contact details (e-mail, phone, address) that the app's strings hold. */
internal fun showContactUsDialog(context: Context) {
    // Blank strings are dropped, so when the address string is blank the dialog shows two lines,
    // and when all three are blank the message is empty.
    val lines = listOf(R.string.contact_us_email, R.string.contact_us_phone, R.string.contact_us_address)
        .map { context.getString(it) }
        .filter { it.isNotBlank() }
    // OK has no listener, so tapping it only dismisses the dialog.
    AlertDialog.Builder(context)
        .setMessage(lines.joinToString("\n"))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Navigates with options built by the navigation DSL (popUpTo { inclusive }). */
internal fun Fragment.navigateWithOptions(destination: Int, args: android.os.Bundle?, builder: androidx.navigation.NavOptionsBuilder.() -> Unit) =
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(destination, args, androidx.navigation.navOptions(builder))

/** A warning from the server with an OK button; the listener gets the answer. */
internal fun Fragment.showServerWarningAlert(message: String, okClickListener: (Int) -> Any?) =
    app.dialog.DialogHelper.showDialog(this, message, null, okClickListener)

/**
 * Starts the sign-up verification over: the employee screen is asked to restart the flow (as the
 * change-password screen asks it) and the sign-up goes back to it.
 */
internal class RestartSignUpListener(private val parentFragment: Fragment) : (Int) -> Any? {
    override fun invoke(action: Int): Any? {
        // The result is set before the pop, so it is already waiting when the employee screen's
        // result listener becomes active.
        app.common.setResult(androidx.core.os.bundleOf("restartMfaFlow" to true), parentFragment)
        // With inclusive set to false, sign_up_employee_fragment stays on top; the Boolean
        // returned tells whether anything was popped.
        return androidx.navigation.fragment.NavHostFragment.findNavController(parentFragment)
            .popBackStack(R.id.sign_up_employee_fragment, false)
    }
}

/** The credentials form the layout binds (the binding keeps it as mPresenter). */
internal var app.databinding.EditFormBinding.presenter: signup.viewmodel.SignupCredentialsForm?
    get() = mPresenter
    set(value) = setPresenter(value)

/** The employer's help text on the employee ID. */
internal val com.zenrador.fismobile.api.model.ApiEmployerNotesResponse.employeeIDHelpText: String? get() = EmployeeIDHelpText

/** Listens for the restartMfaFlow result that the later sign-up screens send back. */
internal fun Fragment.setRestartMfaFlowResultListener(listener: (String, android.os.Bundle) -> Unit) =
    app.common.setResultListener(this, listener)

/** A later screen asked to start the verification over: the employee search runs again. */
internal fun restartMfaFlow(restart: Boolean, fragment: SignUpEmployeeFragment) {
    // A false flag does nothing, so the form and its last search stay as they are.
    if (restart) {
        fragment.submitForm()
    }
}

/** The employer names to choose from (the adapter filters them as the user types). */
internal var app.common.AutocompleteAdapter.items: List<String>
    get() = allItems
    set(value) {
        // Only allItems is assigned here; refresh has to be called afterwards, because this setter
        // does not notify the adapter.
        allItems = value
    }

/** Shows the employer names again after they were replaced. */
internal fun app.common.AutocompleteAdapter.refresh() = notifyDataSetChanged()

/** The credentials form the employee screen binds (the binding keeps it as viewModel). */
internal var app.databinding.ListFormBinding.model: signup.viewmodel.SignupCredentialsForm?
    get() = viewModel
    set(value) = setModel(value)

/** navigateTo with the destination named as the sign-up confirmation names it. */
internal fun Fragment.navigateTo(destinationId: Int, args: android.os.Bundle?) =
    UiExtensionsKt.navigateTo(this, destinationId, args, 4)
