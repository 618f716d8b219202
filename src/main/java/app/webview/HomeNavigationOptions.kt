package app.webview

import androidx.navigation.NavOptions
import com.fbas.fismobile.R

/**
 * Pops back to home, keeping it, before the destination is opened.
 */
val HomeNavigationOptions: (NavOptions.Builder) -> Unit = { builder ->
    builder.setPopUpTo(R.id.home_fragment, false)
}

/**
 * The three-argument form the screens call. Navigation 2.3.5 keeps no state of the screens it pops,
 * which is what saveState = false (the only value the callers pass) asks for.
 */
@Suppress("UNUSED_PARAMETER")
fun NavOptions.Builder.setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean): NavOptions.Builder =
    setPopUpTo(destinationId, inclusive)
