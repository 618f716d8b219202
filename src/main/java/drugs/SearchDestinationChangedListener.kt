/*
 * Runs on every destination change, whatever the destination, and hides any soft keyboard attached
 * to the fragment's window.
 */
package drugs

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Leaving the drug search for another screen closes the keyboard that its search field opened. */
class SearchDestinationChangedListener(private val fragment: Fragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Without a view there is no window token, so nothing is hidden; a missing context also
        // leaves the call out.
        val view = fragment.view ?: return
        val keyboard = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        keyboard?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
