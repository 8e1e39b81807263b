/*
 * Shows one event from the navigation arguments and lets the user join it, with a map, social
 * links and optional shared-element header animations. onCreate injects dependencies, logs the
 * screen, sets up transitions and fills the views from the event. The join button asks
 * JoinEventViewModel to join, and its joinState then drives the rest: it closes the screen on
 * success, sends the user to AuthorizeActivity and retries from onActivityResult, shows an
 * access-code popup whose codes come back through onAccessCodeSubmitted, or opens a white-list
 * request dialog. Loading and error models toggle the progress bar and join button or show a
 * blocking dialog, with accessCodePopup and awaitingAuthorization as the state shared across these
 * callbacks.
 */
package com.quaderel.app.ui.global.joinevent

import app.joinevent.AccessCodeListener
import joinevent.AccessCodeRequired
import joinevent.DialogClickListener
import joinevent.EventHeaderTransitionListener
import joinevent.JoinEventActivityArgs
import joinevent.JoinEventIdleAction
import joinevent.JoinEventLoadingAction
import joinevent.JoinEventRetryAction
import joinevent.PopupDismissListener
import joinevent.ShowWhiteListDialog
import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.navArgs
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.LoadingHidden
import app.base.networkobserver.LoadingShown
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.NotAuthenticated
import app.base.networkobserver.NotAuthorized
import app.base.networkobserver.ServerUnavailable
import com.quaderel.app.extension.showSnackbarDefault
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup
import com.quaderel.app.ui.global.joinevent.whitelist.WhiteListDialogFragment
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dialog.DismissListener
import eventinfo.EventLinkClickListener
import eventinfo.EventTextClickListener
import app.menu.ImageLoadCallback
import app.ui.banner.WindowInsetsHandler
import java.util.Locale
import javax.inject.Inject
import layout.GlobalLayoutListener
import lifecycle.observe
import app.analytics.ScreenTimeTracker
import transition.AlphaTransition
import visibility.hide
import visibility.show

/**
 * The activity is passed to AccessCodePopup.newInstance, and codes entered there arrive in
 * onAccessCodeSubmitted; as the map callback it receives onMapReady after onCreate requests the
 * map.
 */
class JoinEventActivity : AppCompatActivity(), HasAndroidInjector, OnMapReadyCallback,
    AccessCodeListener {

    /**
     * Returned from androidInjector(), so fragments hosted here that use dagger.android injection
     * are served by it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Shared by both lazily built view models below, so it must be injected before either is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first read with this activity as owner, and that same read attaches the joinState,
     * loadingEvent and errorEvent observers. Within this class the first read happens only on a
     * join tap, an access-code submission or an authorization result, so nothing is observed
     * before then. Every joinState branch reads navArgs, so the arguments must carry an event.
     */
    val joinEventViewModel: JoinEventViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get<JoinEventViewModel>(JoinEventViewModel::class.java).also { viewModel ->
            observe(viewModel.joinState) { action ->
                when (action) {
                    is JoinEventLoadingAction -> {
                        (navArgs.mainActivityCallbacks as MainActivity.Callbacks).onJoinEvent()
                        // Before this, onJoinEvent is called on the callbacks from the arguments,
                        // which must be a MainActivity.Callbacks or the cast throws
                        // ClassCastException; only then does the screen close through the return
                        // transition.
                        finishJoinEvent()
                    }
                    is JoinEventRetryAction -> {
                        // Set before launching, so the result handler and later button taps pass
                        // true to joinEvent; nothing in this class sets it back to false.
                        awaitingAuthorization = true
                        val intent = Intent(this, AuthorizeActivity::class.java)
                        intent.putExtra(
                            "source_view_tag",
                            ViewTag.JoinEventViewTag
                        )
                        intent.putExtra(
                            "event_id",
                            navArgs.event.id
                        )
                        // Request code 99 must match the branch in onActivityResult, which retries
                        // the join when the result comes back.
                        startActivityForResult(
                            intent,
                            99
                        )
                    }
                    is AccessCodeRequired -> {
                        // At most one popup is built; a repeated AccessCodeRequired reuses the
                        // open one and only touches its error state.
                        if (accessCodePopup == null) {
                            val popupView =
                                layoutInflater.inflate(R.layout.popup_access_code, null)
                            accessCodePopup =
                                AccessCodePopup.newInstance(
                                    this,
                                    this,
                                    navArgs.event.id,
                                    popupView
                                ).apply {
                                    isTouchable = true
                                    setBackgroundDrawable(ColorDrawable())
                                    // In both the new and the reused case, withErrorMessage
                                    // decides whether clearError is called, and here it happens
                                    // before the popup is shown.
                                    if (action.withErrorMessage) {
                                        clearError()
                                    }
                                    // Centred on the root coordinator layout with no offset.
                                    showAtLocation(
                                        findViewById<CoordinatorLayout>(R.id.join_event_root_coordinator_layout),
                                        Gravity.CENTER,
                                        0,
                                        0
                                    )
                                    // Registered after showing, so dismissal is reported to
                                    // PopupDismissListener holding this activity.
                                    setOnDismissListener(
                                        PopupDismissListener(
                                            this@JoinEventActivity
                                        )
                                    )
                                }
                        } else {
                            if (action.withErrorMessage) {
                                accessCodePopup?.clearError()
                            }
                        }
                    }
                    is JoinEventIdleAction -> {
                        // Closes any open access-code popup, then joins again passing false,
                        // whatever awaitingAuthorization holds.
                        accessCodePopup?.dismiss()
                        joinEventViewModel.joinEvent(
                            navArgs.event,
                            false
                        )
                    }
                    is ShowWhiteListDialog -> {
                        // The lambda runs when a white-list request succeeds and shows a green
                        // snackbar on the root layout; the fragment tag is the same on every
                        // showing.
                        WhiteListDialogFragment(navArgs.event.id) {
                            showSnackbarDefault(
                                getString(R.string.white_list_send_request_success),
                                R.color.snackbar_green_background_color,
                                findViewById<CoordinatorLayout>(
                                    R.id.join_event_root_coordinator_layout
                                )
                            )
                        }.show(supportFragmentManager, "white_list_dialog_fragment")
                    }
                }
            }
            // Loading and error events share one handler; either cast throws if an emitted value
            // isn't a NetworkUIModel.
            observe(viewModel.loadingEvent) { networkUIModel ->
                onNetworkStatusUpdate(networkUIModel as NetworkUIModel)
            }
            observe(viewModel.errorEvent) { action ->
                onNetworkStatusUpdate(action as NetworkUIModel)
            }
        }
    }

    /**
     * Activity-scoped, and built only when leaveEvent first reads it.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get<MainViewModel>(MainViewModel::class.java)
    }

    /**
     * Read from the launching intent; its event feeds every view and every join call on this
     * screen.
     */
    val navArgs by navArgs<JoinEventActivityArgs>()

    /**
     * False until the retry branch starts authorization; the join button and onActivityResult pass
     * its current value to joinEvent.
     */
    private var awaitingAuthorization = false

    @JvmField
    var headerImageDisabled = false

    /**
     * Null until the first AccessCodeRequired; the JoinEventIdleAction branch dismisses it but
     * doesn't reset it to null.
     */
    @JvmField
    var accessCodePopup: AccessCodePopup? = null

    /**
     * Places one default marker at the event's coordinates and centres the camera on it at zoom
     * 12.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val location = LatLng(
            navArgs.event.latitude,
            navArgs.event.longitude
        )
        // The style is a JSON string resource that MapStyleOptions parses.
        googleMap.setMapStyle(
            MapStyleOptions(
                getString(R.string.json_map_style)
            )
        )
        googleMap.addMarker(
            MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.defaultMarker())
        )
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location,
                12f
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory and the injector are set
        // before any restored fragment asks for them.
        AndroidInjection.inject(this)
        // Screen timing and the screen log are both keyed by the event id as a string, so navArgs
        // must already be readable here, before super.onCreate.
        val tracker = ScreenTimeTracker(ViewTag.JoinEventViewTag, eventId = navArgs.event.id.toString())
        tracker.start(this)
        AnalyticsHolder.logScreen(ViewTag.JoinEventViewTag, eventId = navArgs.event.id.toString())

        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (Android 8.0), where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_join_event)

        // Lets the layout draw behind the system bars; the insets listener set on the root view
        // next deals with that space.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        val rootView = findViewById<CoordinatorLayout>(R.id.join_event_root_coordinator_layout)

        rootView.setOnApplyWindowInsetsListener(WindowInsetsHandler(3))

        // Shared-element setup runs only when the launching screen supplied a transition key;
        // without one the screen just fills its views.
        if (navArgs.transitionKey != null) {
            // The enter transition waits until startPostponedEnterTransition is called on this
            // activity.
            postponeEnterTransition()
            // Names must match the shared views on the launching screen: for key "event_7" the
            // scroll view is "event_7", the banner "event_7_banner" and the logo "event_7_logo".
            navArgs.transitionKey?.let { transitionNamePrefix ->
                ViewCompat.setTransitionName(
                    findViewById<NestedScrollView>(R.id.join_event_nested_scroll_view),
                    transitionNamePrefix
                )
                ViewCompat.setTransitionName(
                    findViewById<ImageView>(R.id.event_info_header_image_view),
                    transitionNamePrefix.plus("_banner")
                )
                ViewCompat.setTransitionName(
                    findViewById<ImageView>(R.id.event_info_logo_image_view),
                    transitionNamePrefix.plus("_logo")
                )
            }

            // On entry both transitions run together for 250 ms. The three shared views are
            // excluded from the fade, so they only move by ChangeBounds while everything else
            // fades in linearly.
            window.sharedElementEnterTransition = TransitionSet().apply {
                addTransition(AlphaTransition(0f, 1f, LinearInterpolator()).apply {
                    setDuration(250L)
                    excludeTarget(findViewById<NestedScrollView>(R.id.join_event_nested_scroll_view), true)
                    excludeTarget(findViewById<ImageView>(R.id.event_info_header_image_view), true)
                    excludeTarget(findViewById<ImageView>(R.id.event_info_logo_image_view), true)
                })
                addTransition(ChangeBounds().apply {
                    setDuration(250L)
                    setInterpolator(DecelerateInterpolator(2f))
                    // EventHeaderTransitionListener receives this activity and listens to the
                    // bounds animation.
                    addListener(EventHeaderTransitionListener(this@JoinEventActivity))
                })
            }
            // The return mirrors the entry over 500 ms, with the non-shared content fading out on
            // a decelerating curve.
            window.sharedElementReturnTransition = TransitionSet().apply {
                addTransition(ChangeBounds().apply {
                    setDuration(500L)
                    setInterpolator(DecelerateInterpolator(2f))
                })
                addTransition(AlphaTransition(1f, 0f, DecelerateInterpolator(2f)).apply {
                    setDuration(500L)
                    excludeTarget(findViewById<NestedScrollView>(R.id.join_event_nested_scroll_view), true)
                    excludeTarget(findViewById<ImageView>(R.id.event_info_logo_image_view), true)
                    excludeTarget(findViewById<ImageView>(R.id.event_info_header_image_view), true)
                })
            }

            // Both branches fill the views the same way; only the transition setup differs.
            setupViews(navArgs.event)
        } else {
            setupViews(navArgs.event)
        }

        (supportFragmentManager.findFragmentById(
            R.id.event_info_map_fragment) as SupportMapFragment
        ).getMapAsync(this)
    }

    override fun finishAfterTransition() {
        // FLAG_FULLSCREEN is cleared before the return transition starts. The back button, the
        // return button and a finished join all reach this through supportFinishAfterTransition.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.finishAfterTransition()
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 99 is handled; any other code, and any result besides OK and CANCELED,
        // is ignored.
        when (requestCode) {
            99 -> when (resultCode) {
                // On success the join is retried with awaitingAuthorization, which is true here
                // because the retry branch set it before launching.
                Activity.RESULT_OK -> joinEventViewModel.joinEvent(
                    navArgs.event,
                    awaitingAuthorization
                )
                Activity.RESULT_CANCELED -> {
                    // A cancelled authorization retries only when the access mode is "open"; for
                    // any other mode the user stays on this screen and no new attempt is made.
                    if (navArgs.event.accessModeType == "open") {
                        joinEventViewModel.joinEvent(
                            navArgs.event,
                            awaitingAuthorization
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // A visible progress bar means a join request is running, so the user must confirm before
        // leaving; otherwise the screen closes right away.
        if (findViewById<ProgressBar>(R.id.join_event_progress_bar)
                .visibility == View.VISIBLE
        ) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.do_you_want_to_stop_downloading_event_details))
                .setPositiveButton(R.string.yes, DialogClickListener(this, 0))
                .setNegativeButton(R.string.no, DismissListener(22))
                .create()
                .show()
        } else {
            finishJoinEvent()
        }
    }

    /**
     * Passes the event id and code unchanged to the view model.
     */
    override fun onAccessCodeSubmitted(eventId: Int, accessCode: String) {
        joinEventViewModel.validateAccessCode(eventId, accessCode)
    }

    private fun setupViews(event: EventDomainModel) {
        // clipToOutline makes the scroll view and the logo clip their content to their outline
        // shapes.
        findViewById<NestedScrollView>(R.id.join_event_nested_scroll_view).apply {
            clipToOutline = true
        }
        findViewById<ImageView>(R.id.event_info_logo_image_view).apply {
            clipToOutline = true
        }

        findViewById<TextView>(R.id.event_info_title_text_view).text = event.title
        findViewById<TextView>(R.id.event_info_date_text_view).text = event.formattedDate

        findViewById<ReadMoreTextView>(R.id.event_info_description_read_more_view).text =
            event.description
        // The address is shown upper-cased in the device's default locale.
        findViewById<TextView>(R.id.event_info_location_text_view).text =
            event.placeAddress.uppercase(Locale.getDefault())

        // The logo loads only when event.logo has a non-empty thumbnail200Url; otherwise the image
        // view keeps its layout content.
        val logoImageUrl = event.logo?.thumbnail200Url
        val logoImageView = findViewById<ImageView>(R.id.event_info_logo_image_view)
        if (!logoImageUrl.isNullOrEmpty()) {
            // NetworkPolicy.OFFLINE makes Picasso read only from its cache and never go to the
            // network; ImageLoadCallback gets the view and the URL for the outcome.
            Picasso.get()
                .load(logoImageUrl)
                .placeholder(
                    R.drawable.placeholder_photo_triangles
                )
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(logoImageView, ImageLoadCallback(6, logoImageView, logoImageUrl))
        }

        // With a transition key the header's global-layout listener gets the whole event.
        // Otherwise it gets only the banner, and only when a banner exists and headerImageDisabled
        // is false. This branch reads navArgs.event.banner rather than its parameter, which in
        // this class is the same event.
        fun setupHeaderImage(event: EventDomainModel) {
            val headerImage = findViewById<ImageView>(R.id.event_info_header_image_view)
            if (navArgs.transitionKey != null) {
                headerImage.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(headerImage, this, event, 13)
                )
            } else if (!headerImageDisabled) {
                navArgs.event.banner?.let { banner ->
                    headerImage.viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutListener(headerImage, banner, this, 14)
                    )
                }
            }
        }

        setupHeaderImage(event)

        // Each social button is hidden when its profile field is null or empty; otherwise it's
        // shown with a listener built from the event and the button.
        findViewById<ImageView>(R.id.event_info_social_facebook_image_button).let { view ->
            if (event.facebookProfile.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                view.setOnClickListener(EventLinkClickListener(event, view, 5))
            }
        }
        findViewById<ImageView>(R.id.event_info_social_twitter_image_button).let { view ->
            if (event.twitterProfile.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                view.setOnClickListener(EventLinkClickListener(event, view, 6))
            }
        }
        findViewById<ImageView>(R.id.event_info_social_linkedin_image_button).let { view ->
            if (event.linkedInProfile.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                view.setOnClickListener(EventLinkClickListener(event, view, 7))
            }
        }
        findViewById<ImageView>(R.id.event_info_social_instagram_image_button).let { view ->
            if (event.instagramProfile.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                view.setOnClickListener(EventLinkClickListener(event, view, 8))
            }
        }
        findViewById<ImageView>(R.id.event_info_social_youtube_image_button).let { view ->
            if (event.youtubeProfile.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                view.setOnClickListener(EventLinkClickListener(event, view, 9))
            }
        }
        findViewById<TextView>(R.id.event_info_www_button).let { view ->
            if (event.website.isNullOrEmpty()) {
                view.hide()
            } else {
                view.show()
                // The website button uses a text click listener, not the link listener used by the
                // icon buttons.
                view.setOnClickListener(EventTextClickListener(event, view))
            }
        }

        findViewById<MaterialButton>(R.id.join_event_join_button).apply {
            setOnClickListener {
                // Reads the flag at tap time, so after an authorization attempt every tap passes
                // true.
                joinEventViewModel.joinEvent(event, awaitingAuthorization)
            }
        }

        findViewById<MaterialButton>(R.id.join_event_return_button).apply {
            // Goes through onBackPressed, so a running join still asks for confirmation.
            setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Undoes the LoadingShown state: it hides the bar, restores the join label and re-enables the
     * button.
     */
    fun hideProgress() {
        findViewById<ProgressBar>(R.id.join_event_progress_bar).hide()

        findViewById<MaterialButton>(R.id.join_event_join_button).run {
            text = getString(R.string.dashboard_join_event)
            isEnabled = true
        }
    }

    /**
     * A blocking dialog that back or an outside touch can't cancel; only its OK button closes it.
     */
    private fun showDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok, DismissListener(23))
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Maps each network model to the UI; any other model type falls through to else and changes
     * nothing.
     */
    private fun onNetworkStatusUpdate(action: NetworkUIModel) {
        when (action) {
            is LoadingHidden -> {
                hideProgress()
            }
            is LoadingShown -> {
                // While loading, the join button is blank and disabled so a second join can't be
                // sent. This bar's visibility is also what onBackPressed checks.
                findViewById<ProgressBar>(R.id.join_event_progress_bar).show()
                findViewById<MaterialButton>(R.id.join_event_join_button).run {
                    text = ""
                    isEnabled = false
                }
            }
            is ErrorMessage -> {
                showDialog(action.message)
            }
            is NoInternet -> {
                showDialog(getString(R.string.connection_offline_text))
            }
            is ServerUnavailable -> {
                showDialog(getString(R.string.error_server_unavailable))
            }
            is NotAuthorized -> {
                // Authorization and authentication failures only show their message here; they
                // don't start AuthorizeActivity.
                showDialog(action.message)
            }
            is NotAuthenticated -> {
                showDialog(action.message)
            }
            else -> Unit
        }
    }

    private fun finishJoinEvent() {
        // Ends through finishAfterTransition, so when a transition key was given the
        // shared-element return animation runs.
        supportFinishAfterTransition()
    }

    /** Leaves the current event through this screen's MainViewModel (DialogClickListener's other option). */
    fun leaveEvent() {
        mainViewModel.leaveCurrentEvent()
    }

    /**
     * Looks the view up with findViewById on every call and returns null if the id isn't in this
     * layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        /** The class-init marker that the listeners read; it has no effect. */
        const val defaultFlag = 0
    }
}
