package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.base.BaseBindingActivity
import app.common.UiExtensionsKt

/** Fragment helpers as the profile's HSA contribution account form calls them. */
object FragmentUtils {

    /** The activity holding the fragment (spinner, errors). */
    @JvmStatic
    fun baseActivity(fragment: Fragment): BaseBindingActivity<*> = UiExtensionsKt.requireBaseActivityFromFragment(fragment)

    /** Navigates to [destination] with [args], the options built by [options] (popUpTo, launchSingleTop...). */
    @JvmStatic
    fun navigate(fragment: Fragment, destination: Int, args: Bundle?, options: NavOptionsBuilder.() -> Unit) =
        NavHostFragment.findNavController(fragment).navigate(destination, args, navOptions(options))
}
