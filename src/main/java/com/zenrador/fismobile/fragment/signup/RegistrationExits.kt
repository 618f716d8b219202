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
    val lines = listOf(R.string.contact_us_email, R.string.contact_us_phone, R.string.contact_us_address)
        .map { context.getString(it) }
        .filter { it.isNotBlank() }
    AlertDialog.Builder(context)
        .setMessage(lines.joinToString("\n"))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
