package app.webview

import androidx.navigation.NavOptions
import com.fbas.fismobile.R

/**
 * Pops back to home, keeping it, before the destination is opened.
 */
val HomeNavigationOptions: (NavOptions.Builder) -> Unit = { builder ->
    builder.setPopUpTo(R.id.home_fragment, false)
}
