/*
 * Shows the user's own profile screen and connects the shared main toolbar's settings, ticket,
 * edit and availability buttons to navigation. A fragment-scoped MyProfileViewModel exposes four
 * LiveData streams. Its lazy initializer observes them, and the callbacks rebind the profile
 * layout and tags, open the attendee list, or toggle the availability button. The activity-scoped
 * MainViewModel supplies event colors in onViewCreated before the observers are registered, so
 * user binding can use them. Actions that need a login go through MainActivity.authorize and
 * navigate only when its callback reports true.
 */
package com.quaderel.app.ui.global.profile.myprofile

import analytics.trackScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.authorizeDefault
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import directions.attendeesDirections
import directions.checkIn
import app.navigation2.ActionGlobalAvatarPopup
import app.navigation2.AppConfig
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_profile.*
import personprofile.MyProfileListener
import navdirections.ActionDirections
import app.analytics.ScreenTimeTracker
import utils.dialPhone
import utils.observe
import utils.openWebsite
import utils.sendEmail
import viewmodel.ViewModelFactory
import views.hide
import views.show

class MyProfileFragment : Fragment(), MyProfileListener {

    /**
     * Scoped to the host activity, so its state is shared with other screens. The activity!! call
     * throws if this is read while the fragment is detached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Stays null until onViewCreated fills it. It is passed as-is to both the guest and user
     * bindings.
     */
    private var eventColors: EventColorsDomainModel? = null

    /**
     * The observers are attached inside apply on first access, so they are registered once per
     * fragment instance. In onViewCreated, that first access happens after eventColors is set.
     */
    private val myProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyProfileViewModel::class.java).apply {
            observe(attendeesLiveData, ::updateFragmentState)

            observe(filterLiveData, ::updateUserState)

            observe(navigationLiveData, ::updateUserTags)

            observe(eventsLiveData, ::onAvailabilityButtonVisibilityChange)
        }
    }

    /**
     * Filled by injectFragment in onAttach. Both lazy view models read it, so they must not be
     * touched before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Only NavigateToAttendees triggers an action. Null and any other MyProfileUIModel are
     * ignored.
     */
    private fun updateFragmentState(uiModel: MyProfileUIModel?) {
        when (uiModel) {
            is NavigateToAttendees -> navigateSafely(
                this@MyProfileFragment, attendeesDirections(
                    uiModel.currentEventId,
                    title = getString(R.string.attendees_title), userTagIdToFilter = uiModel.userTagIdToFilter
                )
            )
        }
    }

    /**
     * Expects a non-null user. A null emission throws at the !! operator.
     */
    private fun updateUserState(currentUser: UserDomainModel?) {
        my_profile_layout.bindMyProfile(this, currentUser!!, eventColors)
    }

    /**
     * A null tag list leaves the existing tags untouched.
     */
    private fun updateUserTags(eventTags: List<ITag>?) {
        eventTags?.let {
            my_profile_layout.setupTags(it, ::onUserTagClick)
        }
    }

    /**
     * A null value changes nothing. True shows the button and sets its click handler, and false
     * only hides it. If the activity has no main_toolbar, both branches do nothing.
     */
    private fun onAvailabilityButtonVisibilityChange(showAvailability: Boolean?) {
        showAvailability?.let { show ->
            if (show) {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                    val availabilityButton = it.findViewById<ImageView>(R.id.appbar_availability_button)
                    availabilityButton.show()
                    it.setOnAvailabilityClickListener {
                        (activity as MainActivity).authorize(ViewTag.AvailabilityViewTag) { isLoggedIn ->
                            if (isLoggedIn) {
                                navigateSafely(
                                    this@MyProfileFragment,
                                    ActionDirections(R.id.action_global_availabilityFragment)
                                )
                            }
                        }
                    }
                }
            } else {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                    val availabilityButton = it.findViewById<ImageView>(R.id.appbar_availability_button)
                    availabilityButton.hide()
                }
            }
        }
    }

    /**
     * Visibility depends only on the static AppConfig flag, not on any view model state.
     */
    private fun updateTicketButton() {
        if (AppConfig.SIDE_MENU_SHOW_TICKETS) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                val ticketButton = it.findViewById<ImageView>(R.id.appbar_ticket_button)
                ticketButton.show()
            }
        } else {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                val ticketButton = it.findViewById<ImageView>(R.id.appbar_ticket_button)
                ticketButton.hide()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first because the screen tracker and the later lazy view models depend on
        // injected fields.
        injectFragment()
        ScreenTimeTracker(ViewTag.MyProfileViewTag, null, null).start(this)
        trackScreen(ViewTag.MyProfileViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Calls authorizeDefault without a callback, so no navigation follows here, unlike the toolbar
     * edit button.
     */
    override fun onEditProfile() {
        (activity as MainActivity).authorizeDefault(ViewTag.MyProfileViewTag)
    }

    /**
     * Skipped when the fragment has no context, as in the other contact handlers.
     */
    override fun onEmailClick(email: String) {
        context?.let { sendEmail(it, email) }
    }

    override fun onWebsiteClick(website: String) {
        context?.let { openWebsite(it, website) }
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the user on each resume. It also re-applies the toolbar buttons from the
        // current eventsLiveData value, so they are correct even without a new emission.
        myProfileViewModel.apply {
            getCurrentlyLoggedInUser()
            onAvailabilityButtonVisibilityChange(eventsLiveData.value)
            updateTicketButton()
        }
    }

    /**
     * Passes the scanned code to the check-in destination together with fixed null and true
     * arguments.
     */
    override fun onValueSelected(qrCode: String) {
        navigateSafely(this, checkIn(qrCode, null, null, true, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        eventColors = mainViewModel.getEventColors()
        // Shows the guest layout first; updateUserState replaces it once a user arrives.
        my_profile_layout.bindGuestProfile(this, eventColors)
        updateTicketButton()

        // These listeners are set on the activity's shared toolbar, so each is replaced whenever
        // another screen sets its own.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnSettingsClickListener {
                navigateSafely(this@MyProfileFragment, ActionDirections(R.id.action_myProfileFragment_to_settingsFragment))
            }
            setOnTicketClickListener {
                (activity as MainActivity).authorize(ViewTag.TicketsViewTag) { isLoggedIn ->
                    if (isLoggedIn) navigateSafely(
                        this@MyProfileFragment, ActionDirections(R.id.action_global_ticketsFragment)
                    )
                }
            }
            setOnEditClickListener {
                (activity as MainActivity).authorize(ViewTag.EditProfileViewTag) { isLoggedIn ->
                    if (isLoggedIn) {
                        navigateSafely(
                            this@MyProfileFragment, ActionDirections(R.id.action_global_editProfileFragment)
                        )
                    }
                }
            }
        }

        // This is the first access to the lazy view model, so it also registers the four observers
        // before the visibility request is made.
        myProfileViewModel.apply {
            shouldShowAvailabilityButton()
        }
    }

    override fun onPhoneClick(phone: String) {
        context?.let {
            dialPhone(it, phone)
        }
    }

    override fun onPersonClick(person: IPerson) {
        // Opens the avatar popup for the clicked person through a global action.
        navigateSafely(this, ActionGlobalAvatarPopup(person))
    }

    private fun onUserTagClick(tag: ITag) {
        myProfileViewModel.apply {
            // Only the tag id is passed on; any resulting navigation is decided by the view model.
            findAttendeeComponentAndNavigate(tag.id)
        }
    }

}
