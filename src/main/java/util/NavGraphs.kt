package util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The id of the navigation graph that the fragment's destination sits in (0 at the top). */
fun Fragment.navGraphId(): Int = findNavController().currentDestination?.parent?.id ?: 0
