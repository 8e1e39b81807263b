/*
 * Reacts to a navigation destination change on behalf of one of five screens, with kind choosing
 * which one and target cast to that screen's type. Kind 0 works on the whole activity. It
 * reapplies the toolbar configuration, hides the progress overlay, makes the sliding menu root
 * consume touches and highlights the bottom tab that matches the new destination. Kinds 1 to 3 and
 * the else branch act only when the new destination is their own screen. They restore a list
 * position, restyle the toolbar or clear a navigation lock.
 */
package app.menu

import android.view.View
import android.widget.FrameLayout
import androidx.navigation.d_2
import b3.ViewUtils
import c1.DestinationChangeListener
import c1.NavigationDestination
import com.quaderel.app.menu.NavigationManager
import com.quaderel.app.ui.event.attendees.AttendeesFragment
import com.quaderel.app.ui.event.booking.BookingAcceptedFragment
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import app.ui.slidepanel.SlidingMenuLayout
import nr.MeetingResponseConverter

// kind selects which screen's reaction to a destination change this listener performs
class DestinationChangedListener(private val target : Any, private val kind: Int) : DestinationChangeListener {

    override fun onDestinationChanged(controller: d_2, destination: NavigationDestination) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless target is a NavigationManager, so kind
                // and target must be paired correctly at construction; the same holds for every
                // other branch.
                val manager = target as NavigationManager
                val activity = manager._activity

                // The toolbar is reconfigured only when a config is found for the destination; on
                // null it keeps its previous setup.
                MeetingResponseConverter.getAppBarConfig(destination)?.let { config ->
                    activity.findViewById<MeetingAppBar>(R.id.main_toolbar)
                        .setupWithConfig(config)
                }

                // The overlay is hidden on every destination change, and the sliding menu root
                // then gets a listener returning true, which consumes every touch that reaches it.
                val progressBar: FrameLayout = activity.findViewById(R.id.layout_progress_bar)
                ViewUtils.hide(progressBar)
                (activity.findViewById<View>(R.id.sliding_menu_root_layout) as SlidingMenuLayout).setOnTouchListener { _,_ -> true }

                // Tab indices: 0 dashboard, 1 friends, 2 inbox, 3 notifications, 4 more
                val bottomNavigationHolder = manager.bottomNavigationHolder
                // Several destinations share one tab: for example inboxThreadFragment and
                // addInboxThreadFragment both select tab 2, like inboxFragment.
                when (destination.id) {
                    R.id.dashboardFragment -> {
                        bottomNavigationHolder.selectTab(0)
                    }
                    R.id.friendsFragment -> {
                        bottomNavigationHolder.selectTab(1)
                    }
                    R.id.inboxFragment, R.id.inboxThreadFragment, R.id.addInboxThreadFragment -> {
                        bottomNavigationHolder.selectTab(2)
                    }
                    R.id.notificationsFragment -> {
                        bottomNavigationHolder.selectTab(3)
                    }
                    R.id.myProfileFragment, R.id.licensesFragment, R.id.editProfileFragment, R.id.changeEmailFragment,
                    R.id.changePasswordFragment, R.id.settingsFragment, R.id.aboutApplicationFragment -> {
                        bottomNavigationHolder.selectTab(4)
                    }
                    else -> {
                        // Any destination not listed above, including event screens, highlights
                        // the dashboard tab.
                        bottomNavigationHolder.selectTab(0)
                    }
                }
            }
            1 -> {
                val fragment = target as AttendeesFragment
                // A savedPosition of -1 skips the restore, so the restore runs only on reaching
                // the attendees screen with a stored position.
                if (destination.id == R.id.attendeesFragment && fragment.viewModel.savedPosition != -1) {
                    fragment.restoreSavedPosition()
                }
            }
            2 -> {
                val fragment = target as BookingAcceptedFragment
                if (destination.id == R.id.bookingFragment) {
                    // The toolbar style follows onboarding visibility each time the booking
                    // destination is shown; if the fragment has no activity or the toolbar is not
                    // found, the safe calls make this a no-op.
                    if (fragment.bookingComponent.onboardingVisible) {
                        fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.applyOnboardingStyle()
                    } else {
                        fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.applyDefaultStyle()
                    }
                }
            }
            3 -> {
                val fragment = target as PelraVanChoosePersonFragment
                if (destination.id == R.id.pelraVanChoosePersonFragment) {
                    // Clears the lock each time this screen becomes the destination.
                    fragment.navigationLocked.set(false)
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so an unexpected kind still casts
                // target to VenuesMapFragment.
                val fragment = target as VenuesMapFragment
                // Map styling is applied only while the view model is in map mode; otherwise the
                // toolbar is left unchanged.
                if (destination.id == R.id.venuesMapFragment && fragment.viewModel.mapMode) {
                    fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.applyMapStyle()
                }
            }
        }
    }
}
