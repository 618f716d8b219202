/*
 * Pops the back stack once when the dialog is dismissed, and a second time when the fragment's
 * arguments carry shouldPopTwice as true.
 */
package app.click

import androidx.fragment.app.Fragment
import app.common.popBackStack

/**
 * Closes the screen when its message dialog is dismissed, and the screen beneath as well when the
 * screen's arguments ask for it (shouldPopTwice).
 */
class DialogDismissListener(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.popBackStack()
        // A fragment with no arguments pops only once.
        if (fragment.arguments?.let { AccountValidationArgs.fromBundle(it).shouldPopTwice } == true) {
            fragment.popBackStack()
        }
    }
}
