@file:JvmName("NavControllerProvider")

package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the nav host that holds this fragment. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
