/*
 * Shows one user's profile, chosen by the id in the navigation arguments, and turns the view
 * model's LiveData streams into views, snackbars, dialogs and navigation. The first read of
 * userProfileViewModel, in onViewCreated, registers every observer at once. onViewCreated then
 * either reuses values the view model already holds or asks it to load them. Layout callbacks,
 * toolbar buttons and the popup menu mostly pass through authorize before calling the view model,
 * whose answers come back through fragmentState. The loaded user is kept in _user for later
 * reports, inbox navigation and meeting creation, and view lookups go through a cache that
 * onDestroyView empties.
 */
package com.quaderel.app.ui.global.profile.userprofile

import app.navevents.UserProfileFragmentArgs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.analytics.ScreenTimeTracker
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.socialmedia.ViewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import injection.injectFragment
import personprofile.MyProfileListener
import personprofile.UserProfileListener
import loading.LoadingStateObserver
import app.navigation2.ActionGlobalAvatarPopup
import navigation.ModuleHolder
import app.progress.ProgressOverlayIndicator
import tracking.logEvent
import utils.dialPhoneNumber
import utils.observe
import utils.openWebsite
import utils.sendEmail
import utils.sendReport
import views.hide
import views.show
import javax.inject.Inject

/**
 * Acts as the listener for the profile layout's callbacks and for the toolbar's popup menu, which
 * onViewCreated wires to this fragment.
 */
class UserProfileFragment : Fragment(), UserProfileListener, MyProfileListener,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Set by injectFragment in onAttach, so both lazy view models must not be read before onAttach
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * extraUserIdKey is the id behind every load and action here, isExhibitorContactUser picks
     * which loader is used, and deepLink can start a video call.
     */
    val navArgs by navArgs<UserProfileFragmentArgs>()
    /**
     * Scoped to this fragment; the apply block runs only on first access, so observers are
     * registered once per fragment instance, not once per created view.
     */
    val userProfileViewModel: UserProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UserProfileViewModel::class.java].apply {
            observe(userProfileState, ::updateUserState)
            observe(userTags, ::updateUserTags)
            observe(fragmentState, ::updateFragmentState)
            observe(networkSuccesses, ::updateNetworkState)
            observe(userUuidLiveData, ::onFriendStatusChanged)
            observe(connectionState, ::updateConnectionState)
            observe(pelraVanComponents, ::onPelraVanComponentsUpdate)
            observe(filterTags, ::onFilterTagsUpdate)
        }
    }

    /**
     * Scoped to the activity, so it is shared with the host activity; activity!! throws if this is
     * first read while the fragment is detached.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        )[MainViewModel::class.java]
    }

    /**
     * Maps layout ids to views of the current view hierarchy; it is cleared in onDestroyView so a
     * recreated view never gets stale views.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Keeps the deep-link video call to one request per fragment instance, even when UserLoaded is
     * emitted again, for example after a reconnect reload.
     */
    var hasRequestedUserLoad = false

    /**
     * Read once per created view and passed to bindUserProfile; it may stay null.
     */
    var eventColors: EventColorsDomainModel? = null

    /**
     * Assigned only by updateUserState; the report and meeting paths check isInitialized, while
     * the InboxThreadNotExists branch reads it directly.
     */
    lateinit var _user: UserDomainModel

    override fun onAttach(context: Context) {
        // Injection runs first because navArgs-based tracking follows and the view models later
        // need viewModelFactory.
        injectFragment()
        ScreenTimeTracker(ViewTag.UserProfileViewTag, null, navArgs.extraUserIdKey).attach(this)
        logEvent(ViewTag.UserProfileViewTag, extra = navArgs.extraUserIdKey)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before any user state is bound, so bindUserProfile receives the colors.
        eventColors = mainViewModel.getEventColors()

        // This is the first read of userProfileViewModel, which registers all of its observers.
        LoadingStateObserver(
            this,
            ProgressOverlayIndicator(this),
            userProfileViewModel.loadingState
        )

        (findViewCached(R.id.person_profile_meeting_icon) as ImageButton).setOnClickListener {
            onMeetingButtonClick()
        }

        // The toolbar belongs to the activity, so these listeners are set again on each created
        // view and replace the previous ones.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { toolbar ->
            toolbar.setOnVideoCallListener {
                authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
                    if (isAuthorized) {
                        userProfileViewModel.joinVideoCall()
                    }
                }
            }
            toolbar.setOnDotsClickListener { anchor ->
                PopupMenu(toolbar.context, anchor).apply {
                    setOnMenuItemClickListener(this@UserProfileFragment)
                    inflate(
                        if (userProfileViewModel.userUuidLiveData.value == true) {
                            R.menu.user_profile_actions
                        } else {
                            R.menu.user_profile_actions_not_friend
                        }
                    )
                    show()
                }
            }
        }

        // Same branch as updateConnectionState, so a reconnect reloads through the same loader.
        if (navArgs.isExhibitorContactUser) {
            userProfileViewModel.getExhibitorContactUser(navArgs.extraUserIdKey)
        } else {
            userProfileViewModel.getUser(navArgs.extraUserIdKey)
        }

        // A view model kept across view recreation may already know the friend status; it is then
        // applied directly instead of being requested again.
        if (userProfileViewModel.userUuidLiveData.value != null) {
            onFriendStatusChanged(userProfileViewModel.userUuidLiveData.value)
        } else {
            userProfileViewModel.updateUserFriendsButton(navArgs.extraUserIdKey)
        }

        // Same pattern: reuse the loaded components if present, otherwise load them without the
        // forced flag used by handlePelraVanComponents.
        if (userProfileViewModel.pelraVanComponents.value != null) {
            onPelraVanComponentsUpdate(userProfileViewModel.pelraVanComponents.value)
        } else {
            userProfileViewModel.getPelraVanComponents(navArgs.extraUserIdKey, false)
        }

        // Filter tags follow the same reuse-or-load rule.
        if (userProfileViewModel.filterTags.value != null) {
            onFilterTagsUpdate(userProfileViewModel.filterTags.value)
        } else {
            userProfileViewModel.setupFilterTags(navArgs.extraUserIdKey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies a known friend status so the add button matches it after returning to this
        // screen.
        userProfileViewModel.userUuidLiveData.value?.let { onFriendStatusChanged(it) }
    }

    internal fun onMeetingButtonClick() {
        authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                // Uses the components already loaded; when none are present,
                // handlePelraVanComponents requests them again instead of navigating.
                handlePelraVanComponents(userProfileViewModel.pelraVanComponents.value)
            }
        }
    }

    fun onUserTagClick(userTag: ITag) {
        authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                // The view model answers through fragmentState, usually with NavigateToAttendees.
                userProfileViewModel.findAttendeeComponentAndNavigate(userTag.id)
            }
        }
    }

    override fun onPhoneClick(phoneNumber: String) {
        context?.dialPhoneNumber(phoneNumber)
    }

    override fun onEmailClick(email: String) {
        context?.sendEmail(email)
    }

    override fun onWebsiteClick(website: String) {
        context?.openWebsite(website)
    }

    override fun onEditProfile() {
    }

    override fun onValueSelected(qrCode: String) {
        // Opens the QR code screen for the chosen value through navigateSafely.
        navigateSafely(ModuleHolder.toQrCode(qrCode, null, null, true, true))
    }

    override fun onPersonClick(person: IPerson) {
        navigateSafely(ActionGlobalAvatarPopup(person))
    }

    /**
     * Returning true marks the item as handled; any other id returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete_user_from_friends -> {
                userProfileViewModel.deleteUserFromFriends(navArgs.extraUserIdKey)
                true
            }

            R.id.report_user -> {
                // Before the user has loaded, the item is still consumed but no report is sent;
                // otherwise the subject ends with the user id.
                if (::_user.isInitialized) {
                    requireContext().sendReport(getString(R.string.email_report_subject_user) + _user.id)
                }
                true
            }

            else -> false
        }
    }

    /**
     * A null state is ignored; otherwise it stores the user, hides the video call button on the
     * user's own profile and binds the layout.
     */
    fun updateUserState(state: UserProfileUIModel.UserLoaded?) {
        state?.let {
            _user = state.user
            if (state.isMyProfile) {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { toolbar ->
                    val videoCallButton: ImageView =
                        toolbar.findCachedView(R.id.appbar_video_call_button) as ImageView
                    videoCallButton.hide()
                }
            }
            (findViewCached(R.id.user_profile_layout) as PersonProfileLayout).bindUserProfile(
                this,
                _user,
                eventColors,
                isMyProfile = state.isMyProfile
            )
            setToolbarTitle(getString(R.string.user_profile_title))

            // Starts the video call once when the third path segment is a "users_" entry.
            navArgs.deepLink?.let { path ->
                val screenType = path.split("/").getOrNull(2)
                if (!hasRequestedUserLoad && screenType != null && screenType.startsWith("users_")) {
                    hasRequestedUserLoad = true
                    authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
                        if (isAuthorized) {
                            userProfileViewModel.joinVideoCall()
                        }
                    }
                }
            }
        }
    }

    fun updateUserTags(userTags: List<ITag>?) {
        userTags?.let {
            (findViewCached(R.id.user_profile_layout) as PersonProfileLayout).setupTags(
                userTags,
                ::onUserTagClick
            )
        }
    }

    /**
     * Each state leads to one snackbar, dialog or navigation; null and any other state do nothing.
     */
    fun updateFragmentState(state: UserProfileUIModel?) {
        when (state) {
            is UserProfileUIModel.FriendRequestSent -> showFragmentSnackbar(
                getString(R.string.friends_request_sent),
                R.color.snackbar_green_background_color
            )

            is UserProfileUIModel.FriendRemoved -> showFragmentSnackbar(
                getString(R.string.friends_friend_removed),
                R.color.snackbar_green_background_color
            )

            is UserProfileUIModel.InboxThreadAlreadyExists -> {
                val thread = state.thread
                // The name falls back from the thread name to the thread user's first and last
                // name, then to the deleted-user text.
                val threadName = thread.name
                    ?: thread.user?.let { "${it.firstName} ${it.lastName}" }
                    ?: getString(R.string.inbox_deleted_user)
                navigateSafely(ModuleHolder.toInboxThread(thread.id, threadName, null))
            }

            is UserProfileUIModel.InboxThreadNotExists -> {
                val threadName = "${_user.firstName} ${_user.lastName}"
                // No thread exists yet, so -1 is passed as the thread id together with the loaded
                // user's id.
                navigateSafely(ModuleHolder.toInboxThread(-1, threadName, _user.id))
            }

            is UserProfileUIModel.NavigateToAttendees -> navigateSafely(
                ModuleHolder.toAttendees(
                    state.componentId,
                    title = getString(R.string.attendees_title),
                    tagId = state.tagId
                )
            )

            is UserProfileUIModel.PelraVanNotAvailable -> {
                val message = getString(R.string.user_business_matching_component_not_available)
                // An information dialog whose single button only closes it.
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setMessage(message)
                    setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
                    show()
                }
            }

            is UserProfileUIModel.ShowPelraVanComponents ->
                handlePelraVanComponents(state.components)

            else -> Unit
        }
    }

    fun updateNetworkState(networkState: NetworkUIModel?) {
        // For exhibitor contact users a NotAuthenticated state is skipped; every other case,
        // including null, goes to handleError.
        if (!navArgs.isExhibitorContactUser || networkState !is NotAuthenticated) {
            handleError(networkState)
        }
    }

    fun onFriendStatusChanged(isFriend: Boolean?) {
        // Expects a non-null flag, and null throws at the !!; true hides the add-to-friends button
        // and false shows it.
        if (isFriend!!) {
            (findViewCached(R.id.person_profile_add_to_friends_button) as LinearLayout).hide()
        } else {
            (findViewCached(R.id.person_profile_add_to_friends_button) as LinearLayout).show()
        }
    }

    fun updateConnectionState(isConnected: Boolean?) {
        // Only true reloads the user; false does nothing and null throws at the !!.
        if (isConnected!!) {
            if (navArgs.isExhibitorContactUser) {
                userProfileViewModel.getExhibitorContactUser(navArgs.extraUserIdKey)
            } else {
                userProfileViewModel.getUser(navArgs.extraUserIdKey)
            }
        }
    }

    fun onPelraVanComponentsUpdate(components: List<ComponentDomainModel>?) {
        // The meeting button is shown only when at least one component is present.
        if (components.isNullOrEmpty()) {
            (findViewCached(R.id.person_profile_meeting_button) as LinearLayout).hide()
        } else {
            (findViewCached(R.id.person_profile_meeting_button) as LinearLayout).show()
        }
    }

    /**
     * Passes the list on unchanged, even when it is null.
     */
    fun onFilterTagsUpdate(filterTags: List<ITag>?) {
        (findViewCached(R.id.user_profile_layout) as PersonProfileLayout).setupFilterTags(
            filterTags,
            ::onUserTagClick
        )
    }

    /**
     * Acts on the Business Matching components, depending on how many there are:
     * - 0 -> requests them again from the view model
     * - 1 -> opens business matching for that component
     * - More than 1 -> lets the user pick one in a bottom sheet
     */
    fun handlePelraVanComponents(components: List<ComponentDomainModel>?) {
        // With no components, they are fetched again with the second argument true. The UI is then
        // driven by a later ShowPelraVanComponents or PelraVanNotAvailable state,
        // not by this call.
        if (components.isNullOrEmpty()) {
            userProfileViewModel.getPelraVanComponents(navArgs.extraUserIdKey, true)
        } else if (components.size == 1) {
            // With exactly one component there is nothing to choose, so navigation starts at once.
            navigateToPelraVan(components.first())
        } else if (components.size > 1) {
            // The tag lets the child fragment manager identify this bottom sheet. Choosing an item
            // calls navigateToPelraVan, just like the single-component path.
            PelraVanComponentsBottomSheetDialog(components, ::navigateToPelraVan)
                .show(childFragmentManager, TAG_BUSINESS_MATCHING_COMPONENTS_DIALOG_FRAGMENT)
        }
    }

    fun navigateToPelraVan(component: ComponentDomainModel) {
        // Nothing happens if the user has not loaded yet, for example when a component is picked
        // before UserLoaded arrives.
        if (!::_user.isInitialized) return
        val action = ModuleHolder.pelraVanMeeting(
            component,
            _user,
            PelraVanMeetingFragmentType.Create,
            PelraVanMeetingNavigationOrigin.UserProfile
        )
        navigateSafely(action)
    }

    fun onSendMessageClick() {
        authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                // The result comes back as InboxThreadAlreadyExists or InboxThreadNotExists in
                // updateFragmentState.
                userProfileViewModel.checkIfThreadExists(listOf(navArgs.extraUserIdKey))
            }
        }
    }

    fun onAddToFriendsClick() {
        authorize(activity as MainActivity, ViewTag.UserProfileViewTag) { isAuthorized ->
            if (isAuthorized) {
                // Success is reported through fragmentState as FriendRequestSent, which shows a
                // green snackbar.
                userProfileViewModel.addToFriends(navArgs.extraUserIdKey)
            }
        }
    }

    /**
     * The first call stores the found view; later calls return the stored view until onDestroyView
     * clears the cache. Without a view, the non-local return gives null and caches nothing, and
     * callers that cast with as would then throw.
     */
    fun findViewCached(resId: Int): View? =
        viewCache.getOrPut(resId) { view?.findViewById(resId) ?: return null }

    companion object {
        /**
         * The tag under which the child fragment manager shows the component picker.
         */
        private const val TAG_BUSINESS_MATCHING_COMPONENTS_DIALOG_FRAGMENT =
            "business_matching_components_dialog_fragment"
    }
}
