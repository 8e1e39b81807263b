/*
 * Runs the dashboard screen: it shows the user's events, events near the device and
 * server-supplied event lists, and it handles deep links, login prompts, QR and search launches.
 * Three view models are created lazily, and the first access to each one registers its observers,
 * so control mostly flows from LiveData updates into onFragmentStatusChanged,
 * onMainActivityStatusChanged and onEventUpdate. onViewCreated either follows a deep link or asks
 * MainViewModel for the default event. The resulting main-activity state then sets isLoadPending
 * and calls loadContent, which fills the lists once. The flags isLoadPending and isLoadingEvents
 * are shared by these paths and keep that loading from running twice.
 */
package com.quaderel.app.ui.global.dashboard

import app.analytics.ScreenTimeTracker
import app.dashboard.DashboardDialogClickListener
import app.dashboard.DashboardFragmentArgs
import app.dashboard.DashboardTouchListener
import app.dashboard.EventsIdle
import app.dashboard.EventsNearYouLoaded
import app.dashboard.MyEventsLoaded
import app.dashboard.PaginatedEventListLoaded
import app.dashboard.StartJoinEvent
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair as SharedElementPair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.navArgs
import callbacks.EventHorizontalListCallback
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import app.authorize.failure.AuthorizationUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import app.authorize.failure.ClosedState
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.app.ui.global.search.SearchConfig
import app.observers.EventLoadingState
import app.observers.EventPrepared
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainUIModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.app.ui.widget.ColoredShadowButton
import com.quaderel.app.ui.widget.CreateAccountLayout
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.SearchBarLayout
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import event.list.EventList
import event.list.PaginatedEventList
import injection.ViewModelFactory
import javax.inject.Inject
import livedata.observe
import observers.ProgressObserver
import app.progress.ViewProgressIndicator
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import spans.ClickableSubstring
import textutils.setClickableSubstrings
import tracking.logScreenView
import urls.getMainEventFromUrl
import urls.getParametersFromUrl
import urls.isNullOrEmptyValue
import urls.isValidUrl
import viewutils.ViewUtils

class DashboardFragment : Fragment(), EventHorizontalListCallback {

    /**
     * Injected in onAttach. It must be set before any of the lazy view models below is first read,
     * because each of them builds its ViewModelProvider from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set to true once a deep link or a main-activity state says content may be loaded.
     * loadContent does nothing while it is false.
     */
    private var isLoadPending = false
    /**
     * Guards loadContent against re-entry. It is set when loading starts and cleared by EventsIdle
     * or by the default-event path in onViewCreated.
     */
    private var isLoadingEvents = false
    /**
     * Keeps the GPS prompt in loadEventsNearYou to one check per fragment instance, whether or not
     * the dialog was actually shown.
     */
    private var isGpsDialogShown = false
    /**
     * Navigation arguments. Only deepLink is read, once, in onCreate.
     */
    private val navArgs : DashboardFragmentArgs by navArgs()

    /**
     * Deep link still waiting to be handled. onEventUpdate clears it after opening an event, and
     * onViewCreated clears it when the link has no usable numeric main event.
     */
    private var deepLinkUrl: String? = null

    /**
     * Fragment-scoped. The first read registers every dashboard observer and starts
     * observeMyEvents, so that read (the ProgressObserver setup in onViewCreated) decides when
     * updates begin to arrive.
     */
    private val dashboardViewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
            .also {
                observe(it.authorizationStatusLiveData, ::onAuthorizationStatusChanged)
                observe(it.dashboardStateLiveData, ::onFragmentStatusChanged)
                observe(it.eventsStateLiveData, ::onFragmentStatusChanged)
                observe(it.myEventsLiveData, ::onFragmentStatusChanged)
                observe(it.eventsNearYouLiveData, ::onFragmentStatusChanged)
                observe(it.remoteEventsLiveData, ::onFragmentStatusChanged)
                observe(it.eventStateLiveData, ::onFragmentStatusChanged)
                observe(it.eventUpdateLiveData, ::onEventUpdate)
                observe(it.networkLiveData, ::updateNetworkState)
                observe(it.connectionStatusLiveData, ::onConnectionStatusChange)
                it.observeMyEvents()
            }
    }
    /**
     * Activity-scoped, so the instance is shared with MainActivity. Its status streams both land
     * in onMainActivityStatusChanged, which starts content loading.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
            .also {
                observe(it.mainStatus, ::onMainActivityStatusChanged)
                observe(it.mainEvents, ::onMainActivityStatusChanged)
            }
    }
    /**
     * Activity-scoped. It is first read only when a deep link carries magic_link, so expired-link
     * dialogs from updateAuthorizationState are observed only after such a link.
     */
    private val authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(AuthorizationViewModel::class.java)
            .also {
                observe(it.navigationEvents, ::updateAuthorizationState)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link is copied into a mutable field so later handlers can consume it and null it
        // out.
        deepLinkUrl = navArgs.deepLink
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready for any later lazy
        // view-model access.
        AndroidSupportInjection.inject(this)

        // Screen time is tracked under the dashboard view tag, and a screen view is logged on
        // every attach.
        val tracker = ScreenTimeTracker(ViewTag.DashboardViewTag, null, null)
        tracker.attach(this)
        logScreenView(ViewTag.DashboardViewTag)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shimmer list acts as the progress placeholder. ProgressObserver drives it from the
        // view model's progress LiveData.
        val placeholder =
            requireView().findViewById<ShimmerRecyclerView>(R.id.dashboard_shimmer_recycler_view)
        val progressIndicator = ViewProgressIndicator(placeholder)

        ProgressObserver(this, progressIndicator, dashboardViewModel.progressLiveData)

        // The toolbar lives in the activity, so the lookup is null-safe. A search opened from here
        // has no origin coordinates.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnSearchClickListener {
            openSearch(
                null,
                SearchConfig.DashboardSearchConfig
            )
        }

        // Taps in the "my events" row are reported back through this fragment's
        // EventHorizontalListCallback methods.
        requireView().findViewById<EventHorizontalListLayout>(R.id.dashboard_my_events_layout)
            .setHorizontalEventListCallback(this)

        // Returning the insets unchanged replaces the view's own inset handling, so the
        // create-account layout applies no system-window padding itself.
        requireView().findViewById<CreateAccountLayout>(R.id.dashboard_create_account_layout)
            .setOnApplyWindowInsetsListener { _, insets -> insets }

        // Decides at the end whether the default event must be loaded instead of the linked one.
        var isDeepLinkOpened = false

        // Links that fail isValidUrl are ignored entirely. deepLinkUrl keeps its value, and the
        // default event is loaded.
        deepLinkUrl.let { deepLinkUrl ->
            deepLinkUrl?.takeIf { it.isValidUrl() }?.let {
                // An access code in the link is stored for the linked main event
                if (it.contains('?') && it.contains("access_code")) {
                    // The access code is saved only when the main-event part of the link is a
                    // number.
                    val mainEventId = it.getMainEventFromUrl().toIntOrNull()
                    // Looked up by key in the parsed query parameters. A missing key yields null
                    // and nothing is saved.
                    val accessCode =
                        it.getParametersFromUrl()["access_code"]

                    if (mainEventId != null) accessCode?.let { code ->
                        mainViewModel.authorizationRepository.saveAccessCode(
                            mainEventId,
                            code
                        )
                    }
                }

                // A magic link value is handed to the authorization view model. This is also the
                // first read of that view model, which registers updateAuthorizationState.
                if (it.contains("?") && it.contains("magic_link")) {
                    it.getParametersFromUrl()["magic_link"]
                        ?.let { magicLink -> authorizationViewModel.loginWithMagicLink(magicLink) }
                }

                // The main-event part is parsed again here, separately from the access-code check
                // above. For example, a part such as "abc" gives a null id and falls to the else
                // branch.
                val eventId = it.getMainEventFromUrl()
                val mainEventId = eventId.toIntOrNull()

                if (!eventId.isNullOrEmptyValue() && mainEventId != null) {
                    // Reached only when the event id is non-empty and numeric.

                    isDeepLinkOpened = true

                    // Loading is allowed immediately. loadContent still also needs an empty
                    // remote-events container and no load in progress.
                    isLoadPending = true

                    loadContent()

                    // The socket connection is opened before the linked event is requested, so its
                    // updates can reach the app.
                    mainViewModel.pusher.connect()

                    mainViewModel.loadEvent(
                        mainEventId
                    )
                } else {
                    // Clearing the link here means onEventUpdate later opens whichever event
                    // arrives without a deep-link id.
                    this.deepLinkUrl = null
                }
            }
        }

        // Without a usable deep link, the load guard is reset and MainViewModel picks the default
        // event. Its status then comes back through onMainActivityStatusChanged.
        if(!isDeepLinkOpened) {
            isLoadingEvents = false
            mainViewModel.loadDefaultEvent()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reads the repository directly on every start, so the authorized or unauthorized layout
        // is correct even before the LiveData emits.
        onAuthorizationStatusChanged(dashboardViewModel.authorizationRepository.isUserAuthorized())
    }

    override fun onPause() {
        // Clears only the light-status-bar bit, undoing the flag the unauthorized branch sets. For
        // example, flags 0x2010 masked with the inverse of 0x2000 leave 0x0010.
        requireActivity().window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadContent() {
        // Runs only when loading is pending, nothing is loading, and the remote-events container
        // has not been laid out with content (height 0). This makes the repeated calls from the
        // deep link, main status and reconnection harmless.
        if (isLoadPending && !(requireView().findViewById<LinearLayout>(R.id.dashboard_remote_events_container_layout).height > 0) && !isLoadingEvents) {
            isLoadingEvents = true

            (activity as MainActivity).configureNavigationMenu()

            // Replays the cached "my events" state, if any, so the row shows at once while
            // loadMyEvents refreshes it.
            onFragmentStatusChanged(dashboardViewModel.myEventsLiveData.value)

            dashboardViewModel.loadMyEvents()

            // The "events near you" row starts as a titled, visible placeholder with the "see all"
            // link and the shimmer hidden. Real content replaces it only after the location flow
            // succeeds.
            requireView().findViewById<EventHorizontalListLayout>(R.id.dashboard_events_near_you_layout).apply {
                ViewUtils.show(this)

                setHorizontalEventListCallback(this@DashboardFragment)
            }.apply {

                // A tap on the placeholder asks for location permission. When granted, the
                // permission flow continues in loadEventsNearYou.
                val reloadCta: () -> Unit = ::onEventsNearYouClick

                findViewById<TextView>(R.id.horizontal_event_list_type_text_view).apply {
                        text = getString(R.string.dashboard_events_near_you_text)
                    ViewUtils.show(this)
                }

                findViewById<EmptyStatePlaceholder>(R.id.horizontal_events_near_you_placeholder).run {
                    ViewUtils.show(this)
                }

                findViewById<TextView>(R.id.horizontal_event_list_see_all_text_view).run {
                    ViewUtils.hide(this)
                }

                findViewById<ShimmerRecyclerView>(R.id.horizontal_event_list_shimmer).run {
                    ViewUtils.hide(this)
                }

                findViewById<EmptyStatePlaceholder>(R.id.horizontal_events_near_you_placeholder).setOnClickListener {
                    reloadCta()
                }
            }

            // Applies any "events near you" state that is already cached, for example after the
            // view is recreated.
            onFragmentStatusChanged(dashboardViewModel.eventsNearYouLiveData.value)

            // Cached remote lists are rendered again without a network call. Otherwise getEvents
            // fetches them, and the result arrives as PaginatedEventListLoaded.
            when {
                dashboardViewModel.remoteEventsLiveData.value != null -> {
                    onFragmentStatusChanged(dashboardViewModel.remoteEventsLiveData.value)
                }

                dashboardViewModel.remoteEventsLiveData.value == null -> {
                    dashboardViewModel.getEvents()
                }
            }
        }
    }

    private fun onEventsNearYouClick() {
        // Request code 567 links this request to loadEventsNearYou through its
        // @AfterPermissionGranted annotation once both location permissions are granted.
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.dashboard_events_near_you_permission_rationale),
            567,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun onAuthorizationStatusChanged(isAuthorized: Boolean?) {
        // Authorized users get the compact layout: no create-account card, a transparent status
        // bar, a wrap-content toolbar and the QR action on the toolbar.
        if (isAuthorized!!) {
            requireView().findViewById<CreateAccountLayout>(R.id.dashboard_create_account_layout).run {
                ViewUtils.hide(this)
            }

            requireActivity().window.statusBarColor = Color.TRANSPARENT

            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)
                .setOnQrClickListener { openQrReader() }
        } else {

            // Unauthorized users get a collapsed app bar and dark status-bar icons. onPause clears
            // that icon flag again.
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.collapseAppBar()

            requireActivity().window.decorView.run {
                systemUiVisibility = requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            requireView()
                .findViewById<CreateAccountLayout>(R.id.dashboard_create_account_layout)
                .run {
                    ViewUtils.show(this)

                    // Register and login launch the same activity and differ only in the
                    // authorization_mode extra. Both are started from the host activity with
                    // request code 99, so the result goes to the activity, not to this fragment.
                    val onRegisterClick: () -> Unit = {
                        activity?.run {
                            val intent = Intent(this, AuthorizeActivity::class.java).apply {
                                putExtra(
                                    "authorization_mode",
                                    "authorization_mode_register"
                                )
                                putExtra(
                                    "source_view_tag",
                                    ViewTag.DashboardViewTag
                                )
                            }

                            this.startActivityForResult(
                                intent,
                                99
                            )
                        }
                    }

                    findViewById<ColoredShadowButton>(R.id.create_account_button)
                        .setOnClickListener { onRegisterClick() }

                    val onLoginClick: () -> Unit = {
                        activity?.run {
                            val intent = Intent(this, AuthorizeActivity::class.java).apply {
                                putExtra(
                                    "authorization_mode",
                                    "authorization_mode_login"
                                )
                                putExtra(
                                    "source_view_tag",
                                    ViewTag.DashboardViewTag
                                )
                            }

                            this.startActivityForResult(
                                intent,
                                99
                            )
                        }
                    }

                    // Only the substring part of the "already have an account" text becomes
                    // clickable, in the app's main color, and it runs the login launch.
                    findViewById<TextView>(R.id.create_account_already_text_view)
                        .setClickableSubstrings(
                            context.getString(R.string.already_have_an_account),
                            ContextCompat.getColor(context, R.color.APP_MAIN_COLOR),
                            ClickableSubstring(
                                context.getString(R.string.already_have_an_account_substring),
                                onLoginClick
                            )
                        )
                }

            requireView().findViewById<SearchBarLayout>(R.id.create_account_search_bar_layout)
                .setOnTouchListener(DashboardTouchListener(0, this))

            // Without an account, QR scanning is reached from both the icon and its caption
            // instead of from the toolbar.
            requireView().findViewById<ImageView>(R.id.qr_code_unauthorized_button)
                .setOnClickListener { openQrReader() }

            requireView().findViewById<TextView>(R.id.qr_code_text_view)
                .setOnClickListener { openQrReader() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards results to EasyPermissions, which calls the @AfterPermissionGranted(567) method
        // when its request succeeds.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@DashboardFragment
        )
    }

    @AfterPermissionGranted(567)
    @SuppressLint("MissingPermission")
    private fun loadEventsNearYou() {
        // Only coarse location is checked here, although both permissions are requested. Without
        // it, the same request is repeated.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {

            if (!isGpsDialogShown) {
                // The GPS check happens only on the first pass. After that, observeLocation runs
                // directly, even if GPS is still off.
                val manager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // The dialog cannot be cancelled by tapping outside it. "No" just dismisses
                    // it, and "yes" is handled by DashboardDialogClickListener.
                    AlertDialog.Builder(context)
                        .setMessage(getString(R.string.venues_turn_on_gps_rationale))
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.yes,
                            DashboardDialogClickListener(this, 1)
                        )
                        .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                        .create().show()
                }

                isGpsDialogShown = true
            }

            // Location updates feed the view model, which later emits EventsNearYouLoaded for this
            // fragment.
            dashboardViewModel.observeLocation(requireActivity())
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.dashboard_events_near_you_permission_rationale), 567, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun onMainActivityStatusChanged(state: MainUIModel?) {
        // Every main-activity update allows loading. The actual load happens only on
        // EventLoadingState, or later through reconnection.
        isLoadPending = true

        // Notification permission exists only from API 33. On older versions the request is
        // skipped, and on newer versions it is made again on each update while still denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {

            EasyPermissions.requestPermissions(
                this,
                getString(R.string.dashboard_notification_permission_rationale),
                568,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }

        // A prepared event is observed by id, and its details come back through onEventUpdate.
        // States other than these two are ignored.
        when (state) {
            is EventPrepared -> dashboardViewModel.observeEvent(
                state.eventId
            )
            is EventLoadingState -> loadContent()
        }
    }

    /**
     * Opens the event in MainActivity. A pending deep link adds its main-event part. Both branches
     * consume the link, so later updates open without it.
     */
    private fun onEventUpdate(event: EventWithComponentsDomainModel?) {
        if (event != null) {
            val url = deepLinkUrl
            if (url != null) {
                (activity as MainActivity).openEvent(event, url.getMainEventFromUrl())
                deepLinkUrl = null
            } else {
                deepLinkUrl = null
                (activity as MainActivity).openEvent(event, null)
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel?) {
        handleNetworkState(state)
    }

    /**
     * Null states are ignored. Reconnecting retries loadContent, which proceeds only if a load is
     * still pending and idle.
     */
    private fun onConnectionStatusChange(isConnected: Boolean?) {
        if (isConnected != null) {
            if (isConnected) {
                loadContent()
                dismissPermanentOfflineSnackbarForFragment()
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    private fun updateAuthorizationState(state: AuthorizationUIModel?) {
        // Only ClosedState produces UI: a non-cancelable dialog offering OK or a resend handled by
        // DashboardDialogClickListener.
        if (state is ClosedState) {
            AppCompatAlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.magic_link_expired_error))
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(
                    getString(R.string.email_confirmation_resend_button),
                    DashboardDialogClickListener(this, 0)
                )
                .setCancelable(false)
                .create()
                .show()
        }
    }

    override fun showEventDetails(
        event: EventDomainModel,
        view: View,
        transitionName: String
    ) {
        // The card is always a shared element. Logos are added only if the item layout has them,
        // with suffixed names; for example, "event_7" gives "event_7_logo" and "event_7_banner".
        var sharedElements = arrayOf(
            SharedElementPair<View, String>(
                view.findViewById<CardView>(R.id.event_view_holder_container),
                transitionName
            )
        )

        if (view.findViewById<ImageView>(R.id.event_item_logo_image_view) != null) {
            sharedElements += SharedElementPair<View, String>(
                view.findViewById<ImageView>(R.id.event_item_logo_image_view),
                transitionName + "_logo"
            )
        }

        if (view.findViewById<ImageView>(R.id.featured_event_item_logo_image_view) != null) {
            sharedElements += SharedElementPair<View, String>(
                view.findViewById<ImageView>(R.id.featured_event_item_logo_image_view),
                transitionName + "_banner"
            )
        }

        // The transition extras travel with the open request, so MainViewModel decides the
        // navigation itself.
        mainViewModel.openEvent(
            event,
            ActivityNavigatorExtras(
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    *sharedElements
                )
            ),
            transitionName
        )
    }

    private fun onFragmentStatusChanged(state: DashboardUIModel?) {
        when (state) {
            is EventsIdle -> {
                // Releases the loadContent guard so a later pending load can run.
                isLoadingEvents = false
            }
            is MyEventsLoaded -> {
                val myEvents = state.myEvents
                // An empty list hides the whole row instead of showing an empty list.
                if (myEvents.isNotEmpty()) {
                    requireView().findViewById<EventHorizontalListLayout>(R.id.dashboard_my_events_layout)
                        .run {
                            ViewUtils.show(this)

                            setupMyEvents(
                                EventList(
                                    resources.getString(R.string.dashboard_my_events),
                                    0,
                                    myEvents
                                )
                            )
                        }
                } else {
                    requireView().findViewById<EventHorizontalListLayout>(R.id.dashboard_my_events_layout)
                        .run {
                            ViewUtils.hide(this)
                        }
                }
            }
            is EventsNearYouLoaded -> {
                requireView().findViewById<EventHorizontalListLayout>(R.id.dashboard_events_near_you_layout)
                    .setupEventsNearYou(state.eventsNearYou, this)
            }
            is PaginatedEventListLoaded -> {
                // The container is rebuilt from scratch on each emission, so repeated states never
                // duplicate rows. Its resulting height also stops loadContent from running again.
                requireView().findViewById<LinearLayout>(R.id.dashboard_remote_events_container_layout).removeAllViews()
                for (paginatedEventList in state.paginatedEventLists as List<PaginatedEventList>) {
                    // The list with id DEFAULT_INDEX gets the default layout and every other id
                    // the paginated one. For example, ids 0, 3 and 5 give one default row and two
                    // paginated rows, in the emitted order.
                    if (paginatedEventList.eventListId == DEFAULT_INDEX) {
                        requireView().findViewById<LinearLayout>(R.id.dashboard_remote_events_container_layout)
                            .addView(
                                EventHorizontalListLayout(
                                    requireContext()
                                ).apply {
                                    setHorizontalEventListCallback(this@DashboardFragment)

                                    setupDefaultEventList(
                                        paginatedEventList,
                                        this@DashboardFragment
                                    )
                                }
                            )
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.dashboard_remote_events_container_layout)
                            .addView(
                                EventHorizontalListLayout(
                                    requireContext()
                                ).apply {
                                    setHorizontalEventListCallback(this@DashboardFragment)

                                    setupPaginatedEventList(
                                        paginatedEventList,
                                        this@DashboardFragment
                                    )
                                }
                            )
                    }
                }
            }
            is StartJoinEvent -> {
                // Joining opens the event with no transition and no name.
                mainViewModel.openEvent(
                    state.event,
                    null,
                    null
                )
            }
        }
    }

    /**
     * The same value is sent as an extra and used as the request code. Because the activity starts
     * the reader, the result is delivered to the activity, and nothing happens when the fragment
     * is detached.
     */
    fun openQrReader() {
        activity?.apply {
            startActivityForResult(
                Intent(
                    this,
                    QrReaderActivity::class.java
                ).putExtra(
                    "extra_qr_request_code",
                    24423
                ),
                24423
            )
        }
    }

    /** The row menu of my events takes the event off them (EventHostCallbacks). */
    override fun deleteEventFromMyEvents(event: EventDomainModel) {
        // Only the id is forwarded. The row is refreshed when the observed "my events" state
        // changes.
        mainViewModel.deleteEventFromMyEvents(event.id)
    }

    override fun openSeeAll(config: SeeAllEventsConfig) {
        navigateSafely(
            SeeAllEventsDirections(
                config
            )
        )
    }

    /**
     * The optional coordinates are converted from kotlin.Pair to android.util.Pair for the
     * toolbar's intent builder, and null stays null.
     */
    fun openSearch(
        viewPair: kotlin.Pair<Int, Int>?,
        config: SearchConfig.DashboardSearchConfig
    ) {
        with(activity) {
            this?.run {
                startActivityForResult(
                    findViewById<MeetingAppBar>(R.id.main_toolbar)
                        .createSearchIntent(
                            requireContext(),
                            viewPair?.let { Pair(it.first, it.second) },
                            config
                        ),
                    config.requestCode
                )
                // Turns off the window transition so the search screen appears without animation.
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Returns null before the view exists or after it has been destroyed, instead of throwing like
     * requireView.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        // The eventListId that marks the list given the default row layout.
        const val DEFAULT_INDEX = 0
    }
}
