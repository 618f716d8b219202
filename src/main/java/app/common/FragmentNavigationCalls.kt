/*
 * Wraps the navigation calls the screens make under their own names. Most of them forward to the
 * shared back-stack helpers in UiExtensionsKt.
 */
@file:JvmName("FragmentNavigationCalls")

package app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** Whether the destination is on this fragment's navigation back stack. */
fun Fragment.isInBackStack(destinationId: Int): Boolean =
    try {
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // stack. That case becomes false, and any other exception propagates.
        NavHostFragment.findNavController(this).getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

/** Goes back one step in this fragment's navigation. */
fun Fragment.navigateBack() = UiExtensionsKt.popBackStack(this)

/** Closes this screen: pops it off the navigation back stack. */
fun Fragment.popFragmentBackStack() = UiExtensionsKt.popBackStack(this)

/** The activity that hosts this fragment; throws when it is not attached. */
fun Fragment.requireActivityFromFragment(): FragmentActivity = requireActivity()

/** Pops this fragment's navigation back to the destination, which stays. */
fun Fragment.popupBackStack(destinationId: Int) = UiExtensionsKt.popBackStackTo(destinationId, this, false)
