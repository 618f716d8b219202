package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host this fragment sits in. */
val Fragment.navController: NavController get() = NavHostFragment.findNavController(this)
