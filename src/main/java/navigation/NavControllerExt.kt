package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the navigation host that holds this screen (Navigation's findNavController). */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)
