/*
 * The app's main screen. It hosts the navigation graph, the bottom bar, the side menu and the
 * toolbar, and it redraws them from live data published by MainViewModel and PusherViewModel. The
 * observers are wired up when mainViewModel is first read in onCreate. handleIntentNavigation runs
 * on a fresh start, on each new intent and after a banner is dismissed. It rebuilds the graph,
 * follows a deep link or a push payload, and checks for a Play update. Child activity results are
 * dispatched by request code in onActivityResult. The process-wide ON_START triggers the
 * foreground refreshes, and a local broadcast receiver lives only between onStart and onStop.
 */
package com.quaderel.app.ui.main

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import app.tasks.TaskExecutors
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.quaderel.app.extension.getNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showOfflineSnackbar
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.menu.ComponentDestinations
import com.quaderel.app.menu.NavigationManager
import com.quaderel.app.menu.NavigationMenu
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup
import com.quaderel.app.ui.global.onboarding.OnboardingActivity
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.kongresmeblarstwa.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import okhttp3.HttpUrl
import timber.log.Timber
import androidx.navigation.d_2
import app.base.networkobserver.AccessCodeInvalid as AccessCodeInvalidState
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.InvalidRefreshToken
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.NotAuthenticated
import app.base.networkobserver.NotAuthorized
import app.base.networkobserver.ServerUnavailable
import app.joinevent.AccessCodeListener
import app.navigation2.ActionGlobalJoinEventActivity
import app.notify.PushNotificationHelper
import app.observers.AccessCodeInvalid as AccessCodeInvalid2
import app.observers.AccessCodeValid
import app.observers.BannerDismissed
import app.observers.LogoutRequested
import app.observers.MainActivityDismissListener
import app.observers.MainActivityInsetsListener
import app.observers.MainEvent
import app.observers.MainScreenShown
import app.observers.MyProfileLoaded
import app.observers.StartJoinActivity
import app.progress.ProgressOverlayIndicator
import app.ui.common.SnackbarView
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import viewmodel.ViewModelFactory

/**
 * Implements AccessCodeListener so the access-code popup can hand submitted codes back through
 * onAccessCodeSubmitted. It is a LifecycleObserver because onCreate registers it with
 * ProcessLifecycleOwner, so onMoveToForeground follows the whole app coming to the foreground
 * rather than this activity alone.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, AccessCodeListener, LifecycleObserver {

    /**
     * Static state shared by every instance of the screen. The companion itself is passed as the
     * Callbacks argument when a join-event navigation is built in handleViewEffect.
     */
    companion object Callbacks : MainActivityCallbacks {
        /**
         * A one-shot flag read in onResume. When it is true, onResume clears it and calls
         * refreshAll. It is ignored on the first resume after onCreate, because skipResumeRefresh
         * consumes that resume.
         */
        var shouldRefreshOnResume = false

        /** The companion under the name the popup's dismiss listener reads. */
        @JvmField
        val mainActivityCallbacks: Callbacks = this

        /**
         * The request code handed to startUpdateFlowForResult for the Play in-app update flow.
         */
        private const val APP_UPDATE_REQUEST_CODE = 1
    }

    /**
     * Runs with the outcome of the sign-in result (request 99). onActivityResult resets it to a
     * no-op after each call, so a callback runs at most once.
     */
    var _onAuthorized: (Boolean) -> Unit = {}
    /**
     * Runs only when request 189 returns RESULT_OK. It is reset to a no-op on both OK and
     * CANCELED, so a cancelled request never fires a stale callback later.
     */
    var _onAdminAuthorized: () -> Unit = {}

    /**
     * Resolved on first use, which has to come after setContentView has put the nav host into the
     * layout.
     */
    val navController by lazy { findNavController(R.id.main_nav_host_fragment) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    /**
     * Set in onCreate so that the onResume immediately following creation skips the
     * shouldRefreshOnResume refresh.
     */
    private var skipResumeRefresh = false

    /**
     * A new receiver is created in every onStart and unregistered in onStop, so this field always
     * holds the one currently registered.
     */
    private lateinit var _broadcastReceiver: BroadcastReceiver

    /**
     * A single manager is shared by the update check in handleIntentNavigation, the
     * downloaded-update check in onResume and the restart snackbar.
     */
    private val _appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * The same instance must be registered and unregistered, so it is created once and reused.
     */
    private val inAppUpdateListener: InAppUpdateListener by lazy { InAppUpdateListener(this) }

    /**
     * Holds the open popup. showAccessCodePopup creates a new one only while this is null.
     */
    @JvmField
    var accessCodePopup: AccessCodePopup? = null

    /** The access-code popup's view while the popup is up. */
    @JvmField
    var accessCodePopupView: View? = null

    /** The permanent offline snackbar while it is up (showPermanentOfflineSnackbar keeps it here). */
    var offlineSnackbar: SnackbarView? = null

    /** What runs once the sign-in started for a screen (request 99) comes back. */
    var onAuthorized: (Boolean) -> Unit
        get() = _onAuthorized
        set(value) {
            // Writes the backing field that onActivityResult invokes and resets for request 99.
            _onAuthorized = value
        }

    /**
     * Reading this also triggers the lazy setup of mainViewModel and all its observers.
     */
    val viewModel: MainViewModel
        get() = mainViewModel

    /** A view of this screen by id (the layout's own or the side menu's). */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Same lookup as findCachedView, through findViewById.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * A Lazy object rather than a delegate, so onCreate can force creation through .value and pass
     * the instance on.
     */
    val loadingScreen = lazy {
        ProgressOverlayIndicator(this)
    }

    /**
     * The block runs once, on first access. Each observe call binds to this activity as owner, so
     * the callbacks stop when the activity is destroyed. The first access is
     * mainViewModel.validateDatabase in onCreate, after setContentView, which lets the callbacks
     * safely touch main_toolbar and the other views.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java).also { viewModel ->
            observe(viewModel.networkStateLiveData) { handleUiState(it) }
            observe(viewModel.unreadInboxThreadsLiveData) { navigationManager.showInboxBadge(it) }
            observe(viewModel.solriRelLiveData) { navigationManager.showMyFriendsBadge(it) }
            observe(viewModel.unreadNotificationsLiveData) { navigationManager.showNotificationsBadge(it) }
            // Each value is a pair of the event with its components and an optional raw deep link,
            // passed on to showEvent.
            observe(viewModel.eventWithComponentsLiveData) { showEvent(it.first, it.second) }
            // Both this stream and mainStatus are cast to MainEvent before dispatch. A value of
            // another type would throw ClassCastException here.
            observe(viewModel.mainEventLiveData) { handleViewEffect(it as MainEvent) }
            // Join requests (StartJoinActivity) come on their own live data, the view model's mainStatus.
            observe(viewModel.mainStatus) { handleViewEffect(it as MainEvent) }
            // The emitted value is ignored; only the emission matters. The same holds for the show
            // stream below.
            observe(viewModel.hideBottomNavigationLiveData) { hideBottomNavigation() }
            observe(viewModel.showBottomNavigationLiveData) { showBottomNavigation() }
            observe(viewModel.myProfileLiveData) { navigationManager.setMyProfile(it) }
            observe(viewModel.isAuthorized) { onAuthorizationChanged(it) }
            observe(viewModel.eventColorsLiveData) { applyEventColors(it, null) }
            // The config applied here is what main_toolbar keeps as _lastConfig, which
            // onSaveInstanceState saves and onCreate restores.
            observe(viewModel.toolbarConfigLiveData) { main_toolbar.setupWithConfig(it) }
            // Opens the popup without the keyboard. Once a code has been rejected, the popup is
            // shown again with the keyboard through onAccessCodeInvalid.
            observe(viewModel.accessCodePopupLiveData) { showAccessCodePopup(it, false) }
            observe(viewModel.sideMenuRefreshLiveData) { navigationManager.refreshSideMenu() }
            // These two observers are separate classes that receive this activity.
            viewModel.bannerLiveData.observe(this, BannerObserver(this))
            viewModel.eventTagPickerLiveData.observe(this, EventTagPickerObserver(this))
        }
    }

    /**
     * Created lazily on first use. Whenever the event changes, the current event info is reloaded
     * through mainViewModel.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PusherViewModel::class.java).also { viewModel ->
            observe(viewModel.eventChangedLiveData) { mainViewModel.updateEventInfoIfExists() }
        }
    }

    /**
     * Shown once a flexible update has been downloaded. The action calls completeUpdate to install
     * and restart. The install listener is unregistered because no further progress needs
     * tracking. onResume calls this whenever the install status reads DOWNLOADED.
     */
    fun popupSnackbarForCompleteUpdate() {
        val updateMessage = getString(R.string.in_app_update_snackbar)
        val restart = getString(R.string.in_app_update_snackbar_restart)

        showSnackbar(
            text = updateMessage,
            backgroundRes = R.color.snackbar_green_background_color,
            actionText = restart,
            onAction = { _appUpdateManager.completeUpdate() }
        )

        _appUpdateManager.unregisterListener(inAppUpdateListener)
    }

    /**
     * Only flexible updates register the install listener, which is unregistered again in
     * popupSnackbarForCompleteUpdate. The flow then starts with APP_UPDATE_REQUEST_CODE.
     */
    private fun handleAppUpdateResult(info: AppUpdateInfo, mode: Int) {
        // Flexible updates report their progress to the install listener
        if (mode == AppUpdateType.FLEXIBLE) {
            _appUpdateManager.registerListener(inAppUpdateListener)
        }

        _appUpdateManager.startUpdateFlowForResult(info, mode, this, APP_UPDATE_REQUEST_CODE)
    }

    /**
     * Dispatches one-off effects from the view model. The branches match either by type or by
     * equality with a singleton instance.
     */
    internal fun handleViewEffect(effect: MainEvent) {
        when (effect) {
            is StartJoinActivity -> {
                // A join request becomes a global navigation action carrying the event, the
                // companion callbacks and the transition key.
                val direction = ActionGlobalJoinEventActivity(
                    effect.event,
                    Callbacks,
                    effect.transitionKey
                )

                // Shared-element extras are passed only when present. In both branches an
                // IllegalArgumentException is swallowed, so the join request is silently dropped
                // when the current destination has no such action.
                if (effect.activityNavigatorExtras != null) {
                    try {
                        findNavController(R.id.main_nav_host_fragment)
                            .navigate(direction, effect.activityNavigatorExtras)
                    } catch (e: IllegalArgumentException) {
                        // the action is not available from the current destination
                    }
                } else {
                    try {
                        findNavController(R.id.main_nav_host_fragment).navigate(direction, null)
                    } catch (e: IllegalArgumentException) {
                        // the action is not available from the current destination
                    }
                }
            }
            NavigateToDashboard -> {
                navigationManager.navigateToDashboard()
            }
            is MyProfileLoaded -> {
                navigationManager.setMyProfile(effect.user)
            }
            MainScreenShown.instance -> {
                initAuthorizedSession()
            }
            // Resets the session just as MainScreenShown does, then zeroes all three badges so
            // counts from the previous state are not left on screen.
            AccessCodeInvalid -> {
                initAuthorizedSession()
                navigationManager.showInboxBadge(0)
                navigationManager.showNotificationsBadge(0)
                navigationManager.showMyFriendsBadge(0)
            }
            is ServerUnavailableEffect -> {
                showSnackbar(
                    text = resources.getString(R.string.error_server_unavailable),
                    backgroundRes = R.color.snackbar_red_background_color
                )
            }
            FriendsRequestSentEffect -> {
                showSnackbar(
                    text = getString(R.string.friends_request_sent),
                    backgroundRes = R.color.snackbar_green_background_color
                )
            }
            is AccessCodeValid -> {
                // A valid code closes the popup and opens that event.
                onAccessCodeValid(effect.eventId)
            }
            is AccessCodeInvalid2 -> {
                // A rejected code keeps the popup and brings the keyboard up for another attempt.
                onAccessCodeInvalid(effect.eventId)
            }
            LogoutRequested.instance -> {
                // Onboarding is started for request 40204; its result marks onboarding as
                // completed in onActivityResult.
                showOnboardingForResult()
            }
            BannerDismissed.instance -> {
                // Once the banner is dismissed, the intent is processed again. This rebuilds the
                // navigation graph and re-handles any deep link or push payload.
                handleIntentNavigation()
            }
        }
    }

    /**
     * Dagger asks for this injector when injecting fragments hosted by this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Puts the menus back in their default state: no components, the app's main color as the
     * bottom-bar accent, and a locked side menu. applyEventColors unlocks the menu again once an
     * event arrives.
     */
    fun configureNavigationMenu() {
        navigationManager.run {
            val componentList: List<ComponentDomainModel> = emptyList()

            components = componentList
            navigationMenu.setMenuElements(componentList)

            with(bottomNavigationHolder) {
                val color = ContextCompat.getColor(context, R.color.APP_MAIN_COLOR)
                bottomNavigation.setAccentColor(color)
            }

            navigationManager.navigationMenu.slidingNavigation.setMenuLocked(true)
        }
    }

    /**
     * Maps network states from the view model to UI reactions. Null and unlisted states fall
     * through to the empty else branch.
     */
    fun handleUiState(state: NetworkUIModel?) {
        when (state) {
            is NotAuthenticated -> {
                mainViewModel.popBackStackToRoot()
            }
            is InvalidRefreshToken -> {
                mainViewModel.popBackStackToRoot()
            }
            is NotAuthorized -> {
                mainViewModel.refreshSideMenu()
            }
            is DataNotFound -> {
                // Stays false unless the menu's selected component has to be re-opened.
                var navigateSuccessful = false

                navigationManager.run {
                    val currentDestinationId = navController.currentDestination?.id

                    if (currentDestinationId != null) {
                        val component = navigationMenu.component

                        if (component != null) {
                            val componentDestinationId = ComponentDestinations.idMap[component.type]

                            // Re-opens the selected component when its type has no known
                            // destination, or when the current destination is not that component's
                            // screen. If the current destination already is the component's
                            // screen, or no component is selected, only updateLastSeen runs.
                            // Nothing happens at all while there is no current destination.
                            if (componentDestinationId == null || currentDestinationId != componentDestinationId) {
                                navigationMenu.listener(navigationMenu.component!!, null)

                                navigateSuccessful = true
                            }
                        }

                        if (!navigateSuccessful) {
                            activity.mainViewModel.updateLastSeen()
                        }
                    }
                }
            }
            is ErrorMessage -> {
                showSnackbar(
                    text = state.message,
                    backgroundRes = R.color.snackbar_red_background_color
                )
            }
            is NoInternet -> {
                showOfflineSnackbar(null)
            }
            is ServerUnavailable -> {
                showSnackbar(
                    text = getString(R.string.error_server_unavailable),
                    backgroundRes = R.color.snackbar_red_background_color
                )
            }
            is AccessCodeInvalidState -> {
                // The side menu is refreshed in both cases; the popup appears only when the state
                // names an event.
                if (state.eventId != null) {
                    mainViewModel.refreshSideMenu()
                    showAccessCodePopup(state.eventId, false)
                } else {
                    mainViewModel.refreshSideMenu()
                }
            }
            else -> {}
        }
    }

    /**
     * Drops the nav host's bottom margin to 0 inside a 200 ms accelerating AutoTransition, then
     * hides the bar. showBottomNavigation does the same steps in reverse order.
     */
    fun hideBottomNavigation() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(main_container)
        constraintSet.setMargin(R.id.main_nav_host_fragment, ConstraintSet.BOTTOM, 0)

        val autoTransition = AutoTransition().apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }

        TransitionManager.beginDelayedTransition(main_container, autoTransition)
        constraintSet.applyTo(main_container)

        navigationManager.bottomNavigationHolder.bottomNavigation.hideBottomNavigation(true)
    }

    /**
     * The argument must not be null, because !! throws on null. This is called by the isAuthorized
     * observer and again on every onResume. A signed-in user gets the toolbar state, user
     * subscriptions and badge live data set up again; a signed-out user has the user channels
     * cleared and the menus hidden.
     */
    fun onAuthorizationChanged(authorized: Boolean?) {
        if (authorized!!) {
            main_toolbar.setAuthorization(true)

            mainViewModel.subscribePusherUser()
            mainViewModel.setupUnreadInboxThreadsLiveData()
            mainViewModel.setupSolriRelLiveData()
            mainViewModel.setupUnreadNotificationsLiveData()

            // subscribe to user channel
            pusherViewModel.subscribePusherToUserMessages()
        } else {
            // clear user channels
            pusherViewModel.clearUserServices()

            main_toolbar.setAuthorization(false)

            navigationManager.hideAndClear()
        }
    }

    /**
     * Brings the screen back to the default, event-less state. The side menu is disabled, the
     * navigation menu is reset, the toolbar returns to the app's colors, event and old user
     * subscriptions are dropped, and the dashboard is shown.
     */
    private fun initAuthorizedSession() {
        // disable sliding menu
        navigationManager.navigationMenu.isEnabled = false

        configureNavigationMenu()

        main_toolbar.let {
            val bg = ContextCompat.getColor(it.context, R.color.APP_MAIN_COLOR)
            val fg = ContextCompat.getColor(it.context, R.color.APP_MAIN_TEXT_COLOR)

            it.applyColors(backgroundColor = bg, tintColor = fg)
        }

        mainViewModel.unsubscribeEventDataService()
        pusherViewModel.unsubscribeOldUserServices()

        navigationManager.navigateToDashboard()
    }

    /**
     * Rebuilds the main graph from the current intent. The graph starts at the dashboard, and the
     * intent's extras become its start arguments.
     */
    private fun handleIntentNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.navigation_main)

        // The data string counts as a deep link only when it starts with the https prefix built
        // here from the host and the app path segment; any other data string is ignored.
        val rawDeepLink = intent.dataString?.takeIf {
            val targetPrefix = HttpUrl.Builder().apply {
                scheme("https")
                host("eventapp.example")
                addPathSegment("app")
            }

            it.startsWith(targetPrefix.toString())
        }

        // Extras are copied into a new bundle, so adding the deep link to the graph arguments does
        // not change the intent's own extras bundle.
        val args = if (intent.extras != null) {
            Bundle(intent.extras!!)
        } else {
            Bundle()
        }

        // The link is also written into the intent, so the intent passed to handleDeepLink and
        // later readers of its extras see it under the same key.
        if (rawDeepLink != null) {
            args.putString("deep_link", rawDeepLink)

            intent?.let {
                if (it.extras != null) {
                    it.putExtra("deep_link", rawDeepLink)
                } else {
                    it.putExtras(
                        Bundle().apply {
                            putString("deep_link", rawDeepLink)
                        }
                    )
                }
            }
        }

        navGraph.setStartDestination(R.id.dashboardFragment)
        navController.setGraph(navGraph, args)

        // Tries to open event from deep link
        if (rawDeepLink != null && UrlUtils.isDeepLinkValid(UrlUtils.parse(rawDeepLink))) {
            // A prefixed link that passes validation is handed to the navigation component.
            // Otherwise the event info is refreshed and any push payload is handled.
            navController.handleDeepLink(intent)
        } else {
            // Refresh the current event if it is not opened from a deep link
            mainViewModel.updateEventInfoIfExists()

            // Check if intent extras has a push notification
            intent.extras?.let {
                val notification = it.getString("notification")

                if (notification != null) {
                    // The payload arrives as a string in the notification extra and is parsed
                    // before routing.
                    val parsedNotification = NotificationParser.parse(notification)

                    var notificationUrl = parsedNotification.url

                    try {
                        // Non-event notifications, and event notifications without a URL, fall
                        // back to a notifications/<id> URL built on the base URL. The parsed id
                        // must then be present, because !! throws otherwise.
                        if (!parsedNotification.isEvent || notificationUrl.isNullOrBlank()) {
                            val parsedEventId = parsedNotification.id!!

                            notificationUrl = UrlUtils.parse(
                                UrlUtils.baseUrlBuilder().apply {
                                    addPathSegment("notifications")
                                    addPathSegment(parsedEventId.toString())
                                }.build().toString()
                            )
                        }

                        // A numeric first slash part picks the default intent. For example,
                        // "12/agenda" gives 12, while "notifications/5" gives null and uses
                        // NotificationIntents.create.
                        val possibleEventId = notificationUrl.split("/").getOrNull(0)?.toIntOrNull()

                        if (possibleEventId != null) {
                            NotificationIntents.createDefault(this, notificationUrl).send()
                        } else {
                            NotificationIntents.create(this, notificationUrl).send()
                        }
                    } catch (e: PendingIntent.CanceledException) {
                        // Intent was canceled before it was sent
                    }
                }
            }
        }

        // checks for a Google Play update
        _appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // Only an available update that allows the flexible type starts the flow;
                    // immediate updates are never requested here.
                    handleAppUpdateResult(info, AppUpdateType.FLEXIBLE)
                }
            }
    }

    private fun onAccessCodeValid(eventId: Int) {
        accessCodePopup?.dismiss()

        mainViewModel.openEvent(eventId)
    }

    private fun onAccessCodeInvalid(eventId: Int) {
        showAccessCodePopup(eventId, true)
    }

    /**
     * At most one popup exists. When one is already up, eventId is ignored and only the keyboard
     * is raised if asked. A new popup gets the default, transparent ColorDrawable as its
     * background, is centered over main_root_view, and gets a dismiss listener bound to this
     * activity.
     */
    private fun showAccessCodePopup(eventId: Int, showKeyboard: Boolean) {
        if (accessCodePopup == null) {
            val popupView = layoutInflater.inflate(R.layout.popup_access_code, null)
            accessCodePopupView = popupView

            accessCodePopup = AccessCodePopup.create(this, this, eventId, popupView).apply {

                isTouchable = true
                setBackgroundDrawable(ColorDrawable())

                if (showKeyboard) {
                    showKeyboard()
                }

                showAtLocation(main_root_view, Gravity.CENTER, 0, 0)

                setOnDismissListener(MainActivityDismissListener(this@MainActivity))
            }
        } else {
            if (showKeyboard) {
                accessCodePopup?.showKeyboard()
            }
        }
    }

    /**
     * Called by the popup; the view model validates the code for that event.
     */
    override fun onAccessCodeSubmitted(eventId: Int, accessCode: String) {
        mainViewModel.validateAccessCode(accessCode, eventId)
    }

    /**
     * Restores the bar first, then animates the nav host's bottom margin back to the bar's height
     * over 200 ms, mirroring hideBottomNavigation.
     */
    fun showBottomNavigation() {
        navigationManager.bottomNavigationHolder.bottomNavigation.restoreBottomNavigation(true)

        val constraintSet = ConstraintSet()
        constraintSet.clone(main_container)
        constraintSet.setMargin(
            R.id.main_nav_host_fragment,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.bottom_bar_height)
        )

        val autoTransition = AutoTransition().apply {
            interpolator = AccelerateInterpolator()
            duration = 200
        }

        TransitionManager.beginDelayedTransition(main_container, autoTransition)
        constraintSet.applyTo(main_container)
    }

    /**
     * Applies an event that has been loaded. It sets the colors, subscribes to the event's
     * channel, logging an IllegalStateException instead of failing, and routes an optional deep
     * link through the side menu. Unread counts are updated in every case.
     */
    fun showEvent(
        event: EventWithComponentsDomainModel,
        rawDeepLink: String?
    ) {
        applyEventColors(event, rawDeepLink)

        try {
            pusherViewModel.subscribePusherToEventMessages(event.event.id)
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
        }

        if (rawDeepLink != null) {
            navigationManager.run {
                // Link routing happens only for a signed-in user whose event components are
                // loaded; otherwise the link is dropped and nothing is refreshed.
                if (storage.userAuthorization && components.isNotEmpty()) {
                    if (EventTagUtils.isComponentUrl(rawDeepLink)) {
                        // A component link must carry a component id, because !! throws on null. A
                        // visible component is selected in the menu, and one that is not visible
                        // is deselected.
                        val componentId = EventTagUtils.parseComponentId(rawDeepLink)

                        // Try to find component
                        if (NavigationMenu.isComponentVisible(componentId!!, components)) {
                            navigationMenu.select(rawDeepLink)
                        } else {
                            navigationMenu.deselect(rawDeepLink)
                        }

                        refreshSideMenuAndNavigate()
                    } else if (EventTagUtils.isDashboardUrl(rawDeepLink)) {
                        refreshSideMenu()
                        refreshSideMenuAndNavigate()
                    } else {
                        // For a link whose second slash part is component or exhibitor_component
                        // (for example "12/component/34"), the component is looked up by id. When
                        // no component in the list matches, the side menu is refreshed instead.
                        val linkType = rawDeepLink.split("/").getOrNull(1)

                        if (linkType != null && (linkType == "component" || linkType == "exhibitor_component")) {
                            val componentId = EventTagUtils.parseComponentId(rawDeepLink)!!
                            val component = components.firstOrNull { it.id == componentId }

                            if (component != null) {
                                // Try to find component
                                if (NavigationMenu.isComponentVisible(componentId, components)) {
                                    navigationMenu.select(rawDeepLink)
                                } else {
                                    navigationMenu.deselect(rawDeepLink)
                                }
                            } else {
                                // The component could be not on the menu
                                refreshSideMenu()
                            }
                        } else {
                            refreshSideMenu()
                        }
                    }
                }
            }
        } else {
            navigationManager.refreshSideMenu()
        }

        mainViewModel.updateUnread()
    }

    /**
     * A null event is ignored. Otherwise the side menu is unlocked and given the event. The
     * event's colors, when present, restyle the bottom bar, the side-menu header and buttons and
     * the toolbar. Color.parseColor throws IllegalArgumentException on an unparsable string. Each
     * side-menu view lookup uses !!, so all of those views must exist in the layout.
     */
    private fun applyEventColors(event: EventWithComponentsDomainModel?, rawDeepLink: String?) {
        if (event != null) {
            navigationManager.navigationMenu.slidingNavigation.setMenuLocked(false)

            navigationManager.setEventInfo(event, rawDeepLink)

            event.event.uiColors?.let { colors ->
                with(navigationManager) {
                    with(bottomNavigationHolder) {
                        val activeColor = Color.parseColor(colors.primary)
                        bottomNavigation.setAccentColor(activeColor)
                    }

                    with(navigationMenu) {
                        val signInBtn = activity.findViewById<MaterialButton>(R.id.side_menu_sign_in_button)!!
                        val headerContainer = activity.findViewById<View>(R.id.side_menu_header_background)!!
                        val title = activity.findViewById<TextView>(R.id.side_menu_event_title)!!
                        val logo = activity.findViewById<ImageView>(R.id.side_menu_event_logo)!!

                        val ticketsBtn = activity.findViewById<ImageView>(R.id.side_menu_event_tickets_button)!!
                        val availabilityBtn = activity.findViewById<ImageView>(R.id.side_menu_availability_button)!!
                        val editProfileBtn = activity.findViewById<ImageView>(R.id.side_menu_edit_profile_button)!!
                        val qrCodeBtn = activity.findViewById<ImageView>(R.id.side_menu_qr_code_button)!!

                        // Resolve colors
                        val backgroundColor = Color.parseColor(colors.primary)
                        val textColor = Color.parseColor(colors.secondary)
                        val iconsColor = Color.parseColor(colors.icon)

                        logo.backgroundTintList = ColorStateList.valueOf(Color.WHITE)

                        ticketsBtn.imageTintList = ColorStateList.valueOf(iconsColor)

                        // The LightingColorFilter multiplies by white minus the icon color and
                        // then adds the icon color, so black turns into the icon color and white
                        // stays white. For example, icon color 0xFF2060A0 gives a multiplier of
                        // 0x00DF9F5F and an addend of 0x2060A0.
                        availabilityBtn.imageTintList = ColorStateList.valueOf(iconsColor)
                        (availabilityBtn.background).colorFilter = LightingColorFilter(Color.WHITE - iconsColor, iconsColor)

                        editProfileBtn.imageTintList = ColorStateList.valueOf(iconsColor)
                        (editProfileBtn.background).colorFilter = LightingColorFilter(Color.WHITE - iconsColor, iconsColor)

                        // SRC_IN paints the whole shape of this background in the icon color,
                        // unlike the lighting filters above, which keep light areas white.
                        qrCodeBtn.imageTintList = ColorStateList.valueOf(iconsColor)
                        (qrCodeBtn.background).colorFilter = PorterDuffColorFilter(iconsColor, PorterDuff.Mode.SRC_IN)

                        // Apply colors
                        headerContainer.setBackgroundColor(backgroundColor)
                        title.setTextColor(textColor)

                        signInBtn.strokeColor = ColorStateList.valueOf(backgroundColor)
                        signInBtn.rippleColor = ColorStateList.valueOf(backgroundColor)
                        signInBtn.setTextColor(ColorStateList.valueOf(backgroundColor))
                    }
                }

                main_toolbar.setEventColors(colors)
            }

            // Only an explicit false hides the menus; a null authorization value leaves them as
            // they are.
            if (mainViewModel.isAuthorized.value == false) {
                navigationManager.hideAndClear()
            }
        }
    }

    /**
     * The request code 40204 matches the onboarding branch of onActivityResult.
     */
    private fun showOnboardingForResult() {
        startActivityForResult(Intent(this, OnboardingActivity::class.java), 40204)
    }

    /**
     * Routes child results by request code. Codes that match no branch, and result codes other
     * than those listed, are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Masking keeps the lower 16 bits. For example, 0x10063 becomes 0x63, which is 99, so
        // requests started from fragments reach the same branches.
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes started from fragments carry the fragment index in the upper 16 bits
        when (requestCode and 0xFFFF) {
            // Authorization
            99 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        _onAuthorized(true)
                        _onAuthorized = {}

                        mainViewModel.updateUnread()
                        // The side menu follows the user who signed in, with their header buttons.
                        mainViewModel.followSignedInUserInSideMenu()
                    }
                    Activity.RESULT_CANCELED -> {
                        _onAuthorized(false)
                        _onAuthorized = {}
                    }
                }
            }
            // Admin authorization
            189 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        _onAdminAuthorized()
                        _onAdminAuthorized = {}
                    }
                    Activity.RESULT_CANCELED -> {
                        _onAdminAuthorized = {}
                    }
                }
            }
            // Global search
            419 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The search result must carry a serialized event in data, because !! and
                        // the cast both throw otherwise.
                        val event = data!!.getSerializableExtra("SEARCH_RESULT_EVENT") as EventDomainModel

                        mainViewModel.navigateToEvent(event, null, null)
                    }
                }
            }
            // Onboarding
            40204 -> {
                mainViewModel.setOnboardingCompleted()
            }
            24422 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Both the result intent and its RQ_result string must be present, because of
                    // !!. The event is opened only for a valid deep link that is an event URL.
                    val rawDeepLink = data!!.getStringExtra("RQ_result")!!
                    val rawDeepLinkUrl = UrlUtils.parse(rawDeepLink)

                    if (UrlUtils.isDeepLinkValid(rawDeepLinkUrl) && DeepLinkUtils.isEventUrl(rawDeepLinkUrl)) {
                        val eventUrl = DeepLinkUtils.extractEventUrl(rawDeepLinkUrl)

                        mainViewModel.openEventFromDeepLink(eventUrl!!)
                    }
                }
            }
            24423 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val rawDeepLink = data!!.getStringExtra("RQ_result")!!
                    val rawDeepLinkUrl = UrlUtils.parse(rawDeepLink)
                    // The whole link is kept as the access-code source only when it has a query
                    // string mentioning access_code. The code is saved for the event id parsed
                    // from the link.
                    val rawAccessCode = if (rawDeepLink.contains('?') && rawDeepLink.contains("access_code")) rawDeepLink else null

                    if (rawAccessCode != null) {
                        val eventId = EventTagUtils.parseEventId(rawDeepLinkUrl)

                        if (eventId != null) {
                            val accessCode = UrlUtils.getQueryParameters(rawAccessCode)["access_code"]

                            if (accessCode != null) {
                                mainViewModel.preferencesStorage.saveAccessCode(eventId, accessCode)
                            }
                        }
                    }

                    // The event is opened only when the parsed URL's first slash part is an
                    // integer, for example 7 from "7/info".
                    val possibleEventId = rawDeepLinkUrl.split("/").getOrNull(0)?.toIntOrNull()

                    if (possibleEventId != null) {
                        mainViewModel.openEvent(possibleEventId)
                    }
                }
            }
        }
    }

    /**
     * Runs the setup in order: injection, theme, layout, view model, navigation manager, menus,
     * listeners and connections, then either intent handling or state restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        // The splash screen or the app theme is applied before super.onCreate, so the theme is in
        // place before any view is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        } else {
            setTheme(R.style.AppTheme)
        }

        super.onCreate(savedInstanceState)

        skipResumeRefresh = true

        setContentView(R.layout.activity_main)

        // draw the layout behind the system bars
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // This is the first read of mainViewModel, so all of its observers get registered here,
        // after the layout exists.
        mainViewModel.validateDatabase()

        // INITIALIZE navigation manager

        navigationManager.run {
            this@MainActivity.let {
                activity = it
                // The manager gets this activity and its nav controller before any menu below uses
                // them.
                navController = d_2.of(it.navController)
            }

            // BOTTOM NAVIGATION

            with(bottomNavigationHolder) {
                // The item order here fixes the tab indices passed to tabListener: dashboard,
                // friends, inbox, notifications, profile.
                val items = listOf(
                    AHBottomNavigationItem(context.getString(R.string.dashboard), R.drawable.icon_bottom_dashboard),
                    AHBottomNavigationItem(context.getString(R.string.friends), R.drawable.icon_bottom_friends),
                    AHBottomNavigationItem(context.getString(R.string.inbox), R.drawable.icon_bottom_inbox),
                    AHBottomNavigationItem(context.getString(R.string.notifications), R.drawable.icon_bottom_notifications),
                    AHBottomNavigationItem(context.getString(R.string.profile), R.drawable.icon_bottom_profile)
                )

                bottomNavigation = main_bottom_navigation.apply {
                    setOnTabSelectedListener(tabListener)
                    setBehaviorTranslationEnabled(false)
                    addItems(items)

                    // Manage titles
                    setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE)
                    setAccentColor(ContextCompat.getColor(this@with.context, R.color.APP_MAIN_COLOR))
                    setInactiveColor(ContextCompat.getColor(this@with.context, R.color.bottom_nav_inactive_color))
                }
            }

            // SIDE MENU

            navigationManager.navigationMenu.initSideMenu(
                activity = this@MainActivity,
                listener = sideComponentListener,
                savedInstanceState = savedInstanceState
            )

            navController.addOnDestinationChangedListener(destinationListener)
        }

        // ACTIONS

        navigationManager.navigationMenu.navigationRequestListener = { navController.navigate(it) }

        // Forces the lazy overlay into existence so that it can be passed to RemoteAlertsHandler.
        val loadingScreenInstance = loadingScreen.value

        RemoteAlertsHandler(
            activity = this,
            loadingScreen = loadingScreenInstance,
            localDomainRepository = mainViewModel.restDomainRepository
        )

        main_root_view.setOnApplyWindowInsetsListener(MainActivityInsetsListener(this))

        setExitSharedElementCallback(MainActivityMainSharedElementCallback(this))

        // The pusher connects once per activity creation; the user and event channels are
        // subscribed to later.
        pusherViewModel.pusherHolder.pusher.connect()

        // onDestroy removes this observer again, since the process lifecycle outlives the
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Goes up in the graph when possible; when nothing is left to pop, the activity
                // finishes.
                if (!navController.navigateUp()) {
                    finish()
                }
            }
        })

        mainViewModel.launchOnboarding()

        mainViewModel.subscribeToFirebaseMessaging()

        // A fresh start takes the intent's link or push payload as a new intent does.
        if (savedInstanceState == null) {
            // A recreated activity skips this, because the navigation state it saved is restored
            // below instead.
            handleIntentNavigation()
        }

        // RESTORE LATEST CONFIG IF ANY
        if (savedInstanceState != null) {
            // The saved toolbar config wins. Without one, the config is derived from the current
            // destination, if it yields any.
            val config = savedInstanceState.getSerializable("toolbar_config") as? MeetingAppBarConfig

            if (config != null) {
                main_toolbar.setupWithConfig(config)
            } else {
                findNavController(R.id.main_nav_host_fragment).currentDestination?.let { destination ->
                    NavConfigUtils.extractConfig(destination)?.let {
                        main_toolbar.setupWithConfig(it)
                    }
                }
            }

            // Restores the bundle written under nav_state by onSaveInstanceState.
            findNavController(R.id.main_nav_host_fragment).restoreState(savedInstanceState.getBundle("nav_state"))
        }

        // The navigation is set up: the side menu shows the signed-in user.
        SetupNavControllerAction(this)()
    }

    /**
     * Called on the process's ON_START, so it runs whenever the app as a whole comes to the
     * foreground. It shows any pending banner, updates last-seen, and refreshes notifications,
     * inbox and SolriRel counts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val viewModel = mainViewModel

        viewModel.tryToShowBannerIfExists()

        viewModel.updateLastSeen()

        viewModel.refreshNotifications()

        viewModel.refreshInbox()

        viewModel.refreshSolriRel()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The new intent is stored first, because handleIntentNavigation reads the activity's
        // intent property.
        setIntent(intent)
        handleIntentNavigation()
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the current authorization state on every resume.
        onAuthorizationChanged(mainViewModel.isUserAuthorized())

        main_bottom_navigation.refresh()

        // The first onResume after onCreate does not refresh
        if (skipResumeRefresh) {
            skipResumeRefresh = false
        } else {
            // The flag is cleared before refreshAll, so each request causes exactly one refresh.
            if (shouldRefreshOnResume) {
                shouldRefreshOnResume = false

                mainViewModel.refreshAll()
            }
        }

        // Required if update was previously downloaded on resume returns from background
        _appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }
    }

    /**
     * The two keys written here are read back in onCreate when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("toolbar_config", main_toolbar._lastConfig)

        outState.putBundle("nav_state", getNavController().saveState())

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // A token refresh re-subscribes to Firebase messaging. Any other registered action, which
        // is the inbox subtype here, publishes the optional notification extra and refreshes the
        // inbox; the extra may be absent and then yields null.
        this._broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "firebase_token_refreshed" -> mainViewModel.subscribeToFirebaseMessaging()
                    else -> {
                        mainViewModel.inboxPushLiveData.value = intent.getSerializableExtra("notification") as com.quaderel.app.firebase.PushNotificationUIModel?
                        mainViewModel.refreshInbox()
                    }
                }
            }
        }

        // The filter covers only the inbox notification subtype and the token refresh action.
        val intentFilter = IntentFilter(NotificationSubtype.INBOX.value).apply {
            addAction("firebase_token_refreshed")
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(this._broadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()

        // Unregistering the receiver here pairs with the registration in onStart, so no broadcasts
        // arrive while the activity is stopped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this._broadcastReceiver)
    }

    override fun onDestroy() {
        // The process outlives the activity: a destroyed launcher no longer refreshes on the app's ON_START.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }
}
