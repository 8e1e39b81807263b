package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import com.quaderel.app.ui.event.pelravan.PelraVanFragment
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import views.hide

/**
 * Follows the navigation while the business matching meetings screen is shown: once a screen
 * other than it (a dialog over it aside) is shown, the toolbar's tabs that it set up are hidden and
 * the listener goes; the screen sets both up again when its view is made anew.
 */
class BusinessMatchingDestinationListener(private val fragment: PelraVanFragment) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.pelraVanFragment || destination is DialogFragmentNavigator.Destination) return
        fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.hide()
        controller.removeOnDestinationChangedListener(this)
    }
}
