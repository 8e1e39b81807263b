/*
 * Runs a full-screen search over one kind of content, chosen by the SearchConfig in the launching
 * intent, and returns the picked item to the caller as an activity result. onCreate reads the
 * config, builds the one adapter that fits it, and feeds debounced search-box text to
 * SearchViewModel. The lazily created view model then pushes paged or plain result lists into
 * onPaginatedSearchResultUpdate or onSearchResultUpdate, which route them to that same adapter
 * using the same config checks. Opening and closing run a circular reveal with a fade, and every
 * exit path (back, close, auth error or item click) goes through showParentWithLeavingAnimation,
 * so the activity finishes only when the reverse animation ends. The config must be read before
 * the view model is first touched, because the view model's setup inspects it.
 */
package com.quaderel.app.ui.global.search

import app.search.SearchViewModel
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges
import com.quaderel.kongresmeblarstwa.R

import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.InvalidRefreshToken
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.NotAuthenticated
import app.base.networkobserver.NotAuthorized
import app.base.networkobserver.ServerUnavailable
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.showOfflineSnackbar
import com.quaderel.app.extension.showSnackbarDefault
import com.quaderel.app.ui.UIMapper
import com.quaderel.app.ui.event.bravano.recycler.BravanoRecyclerAdapter
import com.quaderel.app.ui.event.interactivemap.adapter.InteractiveMapLocationAdapter
import com.quaderel.app.ui.event.tickets.search.CommonTicketsRecyclerAdapter
import com.quaderel.app.ui.widget.session.SessionsRecyclerAdapter
import agenda.domain.AgendaSessionDomainModel
import agenda.domain.SessionItem
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualType
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import app.interactivemap.model.InteractiveMapLocationDomainModel
import com.quaderel.domain.partners.model.PartnerDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel

import activityutils.configureWindow
import activityutils.viewModelProvider
import app.jalvetec.AudioVisualListAdapter
import app.jalvetec.FileItem
import partners.PartnersAdapter
import resources2.ResourcesAdapter
import searchadapters.EventsRecyclerAdapter
import searchadapters.PaginatedEventsRecyclerAdapter
import searchadapters.PaginatedPersonRecyclerAdapter
import searchadapters.SpeakersRecyclerAdapter
import searchadapters.UserCheckInRecyclerAdapter
import tickethost.TicketsHostCallbacks
import utils.downloadFile
import utils.observe
import venues3.VenueSearchAdapter
import viewmodel.ViewModelFactory
import viewutils.dpToPx
import viewutils.hide
import viewutils.show

import kotlinx.android.synthetic.main.activity_search.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), TicketsHostCallbacks {

    /**
     * Set by injection from outside this class. It has to be set before _searchViewModel is first
     * read, because the lazy initializer passes it to viewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read once from the EXTRA_SEARCH_CONFIG intent extra in onCreate. Its subtype selects the
     * adapter, the result stream observed, the hint text and the extras of the result intent.
     */
    lateinit var _searchConfig: SearchConfig

    /**
     * Of the adapter fields below, onCreate assigns only the one whose config matches
     * _searchConfig. The result callbacks use the same subtype grouping, so they touch only that
     * assigned adapter; reading any other of these lateinit fields would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var _paginatedEventsRecyclerAdapter: PaginatedEventsRecyclerAdapter

    lateinit var _eventsRecyclerAdapter: EventsRecyclerAdapter

    lateinit var _paginatedPersonRecyclerAdapter: PaginatedPersonRecyclerAdapter

    lateinit var _speakersRecyclerAdapter: SpeakersRecyclerAdapter

    lateinit var _userCheckInRecyclerAdapter: UserCheckInRecyclerAdapter

    lateinit var _bravanoRecyclerAdapter: BravanoRecyclerAdapter

    lateinit var _sessionsRecyclerAdapter: SessionsRecyclerAdapter

    lateinit var _jalveTecRecyclerAdapter: AudioVisualListAdapter

    lateinit var _venuesRecyclerAdapter: VenueSearchAdapter

    lateinit var _resourcesRecyclerAdapter: ResourcesAdapter

    lateinit var _interactiveMapLocationsRecyclerAdapter: InteractiveMapLocationAdapter

    lateinit var _ticketRecyclerAdapter: CommonTicketsRecyclerAdapter

    lateinit var _partnersRecyclerAdapter: PartnersAdapter

    /**
     * Created on first access and kept for the activity's life; the apply block subscribes this
     * activity to the view model's streams once, at creation. Because it reads _searchConfig,
     * first access must come after onCreate has assigned that field, or the lateinit read throws.
     */
    private val _searchViewModel by lazy {
        viewModelProvider(viewModelFactory).get(SearchViewModel::class.java).apply {
            // Configs whose results arrive as a PagedList listen to searchTags, while the configs
            // in the second check listen to searchResults. No listed config appears in both
            // groups, and a config in neither group gets no result callback at all.
            if (_searchConfig is SearchConfig.DashboardSearchConfig ||
                _searchConfig is SearchConfig.SeeAllEventsSearchConfig ||
                _searchConfig is SearchConfig.EventsNearYouSearchConfig ||
                _searchConfig is SearchConfig.FriendsSearchConfig ||
                _searchConfig is SearchConfig.AttendeesSearchConfig ||
                _searchConfig is SearchConfig.UserCheckInSearchConfig ||
                _searchConfig is SearchConfig.ComponentAttendeesSearchConfig
            ) {
                this@SearchActivity.observe(searchTags, this@SearchActivity::onPaginatedSearchResultUpdate)
            }

            if (_searchConfig is SearchConfig.MyEventsSearchConfig ||
                _searchConfig is SearchConfig.ExhibitorSearchConfig ||
                _searchConfig is SearchConfig.GeneralScheduleSearchConfig ||
                _searchConfig is SearchConfig.MyScheduleSearchConfig ||
                _searchConfig is SearchConfig.JalveTecSearchConfig ||
                _searchConfig is SearchConfig.SpeakersSearchConfig ||
                _searchConfig is SearchConfig.VenuesSearchConfig ||
                _searchConfig is SearchConfig.ResourcesSearchConfig ||
                _searchConfig is SearchConfig.InteractiveMapSearchConfig ||
                _searchConfig is SearchConfig.PartnersSearchConfig ||
                _searchConfig is SearchConfig.TicketReservationSearchConfig
            ) {
                this@SearchActivity.observe(searchResults, this@SearchActivity::onSearchResultUpdate)
            }

            // Error and loading streams are observed whatever the config.
            this@SearchActivity.observe(errorHandler, this@SearchActivity::updateNetworkState)
            this@SearchActivity.observe(loadingState, this@SearchActivity::updateNetworkIndicatorState)
        }
    }

    /**
     * The swipe layout serves only as a progress indicator. It is enabled just while loading so
     * the spinner can show, and disabled otherwise so the user cannot pull to refresh; a null
     * value counts as not loading.
     */
    private fun updateNetworkIndicatorState(refreshing: Boolean?) {
        if (refreshing == true) {
            search_swipe_refresh_layout.isEnabled = true
            search_swipe_refresh_layout.isRefreshing = true
        } else {
            search_swipe_refresh_layout.isEnabled = false
            search_swipe_refresh_layout.isRefreshing = false
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it. Hiding goes through the search box's
     * window token, which exists only once the view is attached.
     */
    private fun setKeyboardVisible(show: Boolean) {
        with(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            if (show) {
                showSoftInput(search_box, InputMethodManager.SHOW_IMPLICIT)
            } else {
                hideSoftInputFromWindow(search_box.windowToken, 0)
            }
        }
    }

    /**
     * Grows or shrinks a circle over the whole container around the launch point while fading the
     * search container, then calls onAnimationEnd once both animators have finished.
     */
    private fun runCircularRevealAnimation(startAnimation: Boolean, onAnimationEnd: () -> Unit) {
        // The center comes from the reveal extras, each defaulting to 0 and shifted by the pixel
        // size of 24dp. For extras X=500 and Y=900, the circle is centered at 500 and 900, each
        // plus that offset.
        val x = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0) + dpToPx(24)
        val y = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0) + dpToPx(24)
        // The radius is the container's longer side, so a 1080 by 1920 container gives 1920. It is
        // 0 until the container has been laid out.
        val maxRadius =
            (if (container.width < container.height) container.height else container.width).toFloat()
        // Opening grows the circle from 0 to maxRadius; closing shrinks it back to 0.
        val circularAnimation = if (startAnimation) {
            ViewAnimationUtils.createCircularReveal(container, x, y, 0F, maxRadius)
        } else {
            ViewAnimationUtils.createCircularReveal(container, x, y, maxRadius, 0F)
        }.apply {
            duration = 300
            interpolator = AccelerateInterpolator()
        }
        // The fade matches the circle's 300 ms and direction: alpha goes from 0 to 1 when opening
        // and from 1 to 0 when closing.
        val fadeAnimation = ObjectAnimator.ofFloat(
            search_container,
            "alpha",
            if (startAnimation) 0F else 1F,
            if (startAnimation) 1F else 0F
        ).apply {
            interpolator = AccelerateInterpolator()
            duration = 300
        }
        // The end listener sits on the set, so the callback waits for both animators rather than
        // for either one.
        val animatorSet = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }
            })
        }
        animatorSet.playTogether(circularAnimation, fadeAnimation)
        animatorSet.start()
    }

    @JvmName("finishWithLeavingAnimation")
    fun showParentWithLeavingAnimation() {
        hideKeyboard()
        runCircularRevealAnimation(false) {
            // The views are hidden before finishing, and overridePendingTransition(0, 0)
            // suppresses the default window exit animation, so the circular collapse is the only
            // visible transition.
            toolbar.visibility = View.INVISIBLE
            container.hide()
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /** A view of this screen by id, as the decompiled listeners look it up. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Back also leaves through the reverse reveal instead of finishing at once.
     */
    override fun onBackPressed() {
        showParentWithLeavingAnimation()
    }

    /**
     * Order matters here: the config is read before any branch touches _searchViewModel, the
     * adapter is attached before the search stream is handed over, and the reveal waits for the
     * first layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configureWindow()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        // There is no window enter transition, and the layout flags let content draw under the
        // status bar; the insets listener below then pads the top back.
        window.enterTransition = null
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Keeps the content below the status bar while drawing behind it
        container.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            insets
        }

        // The reveal runs only on a fresh start that was launched with both coordinates. After
        // recreation, or without the extras, the screen appears without it.
        if (savedInstanceState == null &&
            intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
            intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
        ) {
            val viewTreeObserver = container.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                // Waiting for the first global layout ensures the container has a real width and
                // height, which the reveal radius needs. The listener removes itself first, so
                // later layouts do not replay the animation.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Focus and the keyboard come only after the reveal has ended.
                        runCircularRevealAnimation(true) {
                            search_box.requestFocus()
                            setKeyboardVisible(true)
                        }
                    }
                })
            }
        }

        intent?.let {
            // The launcher must supply EXTRA_SEARCH_CONFIG; if the extra is missing, the !! throws
            // NullPointerException here.
            _searchConfig = it.getParcelableExtra("EXTRA_SEARCH_CONFIG")!!
        }

        with(_searchConfig) {
            // Pull-to-refresh starts disabled; only a true loading state enables it.
            search_swipe_refresh_layout.isEnabled = false

            // Each branch builds the adapter for its result type, with click callbacks that return
            // the chosen item, and attaches it to the single RecyclerView. The else branch leaves
            // the list without an adapter.
            when (this) {
                is SearchConfig.DashboardSearchConfig,
                is SearchConfig.SeeAllEventsSearchConfig,
                is SearchConfig.EventsNearYouSearchConfig -> {
                    _paginatedEventsRecyclerAdapter =
                        PaginatedEventsRecyclerAdapter(this@SearchActivity::onEventClick)
                    search_recycler_view.adapter = _paginatedEventsRecyclerAdapter
                }
                is SearchConfig.MyEventsSearchConfig -> {
                    _eventsRecyclerAdapter = EventsRecyclerAdapter(this@SearchActivity::onEventClick)
                    search_recycler_view.adapter = _eventsRecyclerAdapter
                }
                is SearchConfig.FriendsSearchConfig,
                is SearchConfig.AttendeesSearchConfig,
                is SearchConfig.ComponentAttendeesSearchConfig -> {
                    _paginatedPersonRecyclerAdapter =
                        PaginatedPersonRecyclerAdapter(this@SearchActivity::onPersonClick)
                    search_recycler_view.adapter = _paginatedPersonRecyclerAdapter
                }
                is SearchConfig.ExhibitorSearchConfig -> {
                    // For exhibitor search, this is the first read of _searchViewModel, which
                    // creates it and registers the searchResults observer; _searchConfig is
                    // already set by then.
                    _bravanoRecyclerAdapter =
                        BravanoRecyclerAdapter(_searchViewModel.getCurrentEventColors(), false, this@SearchActivity::onExhibitorClick)
                    search_recycler_view.adapter = _bravanoRecyclerAdapter
                }
                is SearchConfig.GeneralScheduleSearchConfig,
                is SearchConfig.MyScheduleSearchConfig -> {
                    // Sessions need the event colors and timezone. Without colors, the activity
                    // finishes instead of showing a list, and whenever colors are present the
                    // timezone must be non-null for the !! to pass.
                    _searchViewModel.getCurrentEventColors()?.let {
                        _sessionsRecyclerAdapter = SessionsRecyclerAdapter(
                            it,
                            _searchViewModel.getCurrentEventTimezone()!!,
                            this@SearchActivity::onSessionClick,
                            false,
                            {},
                            { _, _ -> }
                        )
                        search_recycler_view.adapter = _sessionsRecyclerAdapter
                    } ?: finish()
                }
                is SearchConfig.JalveTecSearchConfig -> {
                    // eventColors is read from the config itself through the with receiver; the
                    // third callback does nothing.
                    _jalveTecRecyclerAdapter = AudioVisualListAdapter(
                        eventColors,
                        this@SearchActivity::onAudioVisualClick,
                        {},
                        this@SearchActivity::onAudioVisualDownloadClick
                    )
                    search_recycler_view.adapter = _jalveTecRecyclerAdapter
                }
                is SearchConfig.SpeakersSearchConfig -> {
                    _speakersRecyclerAdapter = SpeakersRecyclerAdapter(this@SearchActivity::onSpeakerClick)
                    search_recycler_view.adapter = _speakersRecyclerAdapter
                }
                is SearchConfig.VenuesSearchConfig -> {
                    _venuesRecyclerAdapter = VenueSearchAdapter(this@SearchActivity::onVenueClick)
                    search_recycler_view.adapter = _venuesRecyclerAdapter
                }
                is SearchConfig.ResourcesSearchConfig -> {
                    _resourcesRecyclerAdapter = ResourcesAdapter(this@SearchActivity::onResourceClick)
                    search_recycler_view.adapter = _resourcesRecyclerAdapter
                }
                is SearchConfig.InteractiveMapSearchConfig -> {
                    _interactiveMapLocationsRecyclerAdapter =
                        InteractiveMapLocationAdapter(this@SearchActivity::onInteractiveMapLocationClick)
                    search_recycler_view.adapter = _interactiveMapLocationsRecyclerAdapter
                }
                is SearchConfig.TicketReservationSearchConfig -> {
                    _ticketRecyclerAdapter = CommonTicketsRecyclerAdapter(this@SearchActivity)
                    search_recycler_view.adapter = _ticketRecyclerAdapter
                }
                is SearchConfig.UserCheckInSearchConfig -> {
                    _userCheckInRecyclerAdapter =
                        UserCheckInRecyclerAdapter(this@SearchActivity::onUserCheckInClick)
                    search_recycler_view.adapter = _userCheckInRecyclerAdapter
                }
                is SearchConfig.PartnersSearchConfig -> {
                    _partnersRecyclerAdapter = PartnersAdapter(this@SearchActivity::onPartnerClick)
                    search_recycler_view.adapter = _partnersRecyclerAdapter
                }
                else -> {
                }
            }
        }

        // skipInitialValue drops the box's current text at subscription, so opening the screen
        // starts no search. debounce waits for 500 ms of quiet, so typing a, ab and abc quickly
        // sends only abc. It emits on the computation scheduler, off the main thread.
        val searchObserver = search_box.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .debounce(500, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
        // For configs whose branch above did not already use the view model, this read creates it
        // and registers the observers, after the adapter exists.
        _searchViewModel.observeSearch(searchObserver, _searchConfig)

        close_button.setOnClickListener {
            showParentWithLeavingAnimation()
        }

        val context = _searchViewModel.context
        // The hint is picked by the config's numeric type, and types without a case get the
        // generic hint. Several types share one string: 425 and 439 both use search_hint_bravano,
        // and 438, 441 and 443 all use search_hint_attendees.
        search_box.hint = when (_searchConfig.type) {
            419 -> context.getString(R.string.search_hint_dashboard)
            423 -> context.getString(R.string.search_hint_my_friends)
            425 -> context.getString(R.string.search_hint_bravano)
            427 -> context.getString(R.string.search_hint_general_schedule)
            429 -> context.getString(R.string.search_hint_my_events)
            431 -> context.getString(R.string.search_hint_audio_visuals)
            435 -> context.getString(R.string.search_hint_speakers)
            436 -> context.getString(R.string.search_hint_venues)
            437 -> context.getString(R.string.search_hint_resources)
            438 -> context.getString(R.string.search_hint_attendees)
            439 -> context.getString(R.string.search_hint_bravano)
            440 -> context.getString(R.string.search_hint_tickets)
            441 -> context.getString(R.string.search_hint_attendees)
            443 -> context.getString(R.string.search_hint_attendees)
            else -> context.getString(R.string.search_hint)
        }

        // Focus is requested here as well, so the box has focus even when no reveal runs.
        search_box.requestFocus()

        // Any touch on the list hides the keyboard; returning false lets the touch still reach the
        // rows and scrolling.
        search_recycler_view.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                hideKeyboard()
                return false
            }
        })

        // A tap on the search container itself closes the screen the same way as the close button.
        search_container.setOnClickListener {
            showParentWithLeavingAnimation()
        }

        // An exhibitor search with a non-empty searchTerm opens with that term already in the box.
        if (_searchConfig is SearchConfig.ExhibitorSearchConfig &&
            !(_searchConfig as SearchConfig.ExhibitorSearchConfig).searchTerm.isNullOrEmpty()
        ) {
            search_box.append((_searchConfig as SearchConfig.ExhibitorSearchConfig).searchTerm)
        }
    }

    /**
     * The toolbar's home item hides the keyboard explicitly and leaves through the reverse reveal;
     * other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setKeyboardVisible(false)
                showParentWithLeavingAnimation()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any page list that arrives ends the loading indicator. The list goes to whichever paged
     * adapter the config set up, and the empty placeholder is not touched on this path.
     */
    private fun onPaginatedSearchResultUpdate(pagedList: PagedList<Any>?) {
        updateNetworkIndicatorState(false)
        when (_searchConfig) {
            is SearchConfig.DashboardSearchConfig,
            is SearchConfig.SeeAllEventsSearchConfig,
            is SearchConfig.EventsNearYouSearchConfig -> {
                _paginatedEventsRecyclerAdapter.submitList(pagedList)
            }
            is SearchConfig.FriendsSearchConfig,
            is SearchConfig.AttendeesSearchConfig,
            is SearchConfig.ComponentAttendeesSearchConfig -> {
                _paginatedPersonRecyclerAdapter.submitList(pagedList)
            }
            is SearchConfig.UserCheckInSearchConfig -> {
                _userCheckInRecyclerAdapter.submitList(pagedList)
            }
            else -> {
            }
        }
    }

    /**
     * A null or empty result shows the empty placeholder. A null result then leaves the adapter as
     * it was, while an empty list is still passed on to the adapter.
     */
    private fun onSearchResultUpdate(results: List<app.search.ListItem>?) {
        updateNetworkIndicatorState(false)
        when {
            results.isNullOrEmpty() -> {
                search_empty_placeholder.show()
            }
            else -> {
                search_empty_placeholder.hide()
            }
        }

        if (results != null) {
            // Each branch casts every item to the result subtype that matches the config and
            // unwraps it. An item of another subtype would throw ClassCastException, so the
            // searchResults stream has to carry only the matching subtype.
            when (_searchConfig) {
                is SearchConfig.MyEventsSearchConfig -> {
                    _eventsRecyclerAdapter.setItemList(results)
                }
                is SearchConfig.ExhibitorSearchConfig -> {
                    // Exhibitor results are unwrapped and mapped through UIMapper into list rows,
                    // with this activity as context, before they replace the adapter's item list.
                    val filteredBravano = UIMapper.toExhibitorListItems(
                        results.map {
                            (it as app.search.ExhibitorResult).exhibitor
                        },
                        this,
                        false
                    )
                    _bravanoRecyclerAdapter.itemList = filteredBravano
                }
                is SearchConfig.GeneralScheduleSearchConfig,
                is SearchConfig.MyScheduleSearchConfig -> {
                    // Sessions and audio-visual items are wrapped in SessionItem and FileItem, the
                    // row types those adapters take.
                    _sessionsRecyclerAdapter.setItemList(
                        results.map {
                            SessionItem((it as app.search.SessionResult).session)
                        }
                    )
                }
                is SearchConfig.JalveTecSearchConfig -> {
                    _jalveTecRecyclerAdapter.setItemList(
                        results.map {
                            FileItem((it as app.search.AudioVisualResult).audioVisual)
                        }
                    )
                }
                is SearchConfig.SpeakersSearchConfig -> {
                    _speakersRecyclerAdapter.setItemList(results)
                }
                is SearchConfig.VenuesSearchConfig -> {
                    _venuesRecyclerAdapter.venues = results.map {
                        (it as app.search.VenueResult).venue
                    }
                }
                is SearchConfig.ResourcesSearchConfig -> {
                    _resourcesRecyclerAdapter.resources = results.map {
                        (it as app.search.ResourceResult).resource
                    }
                }
                is SearchConfig.InteractiveMapSearchConfig -> {
                    _interactiveMapLocationsRecyclerAdapter.locations = results.map {
                        (it as app.search.InteractiveMapResult).location
                    }
                }
                is SearchConfig.TicketReservationSearchConfig -> {
                    _ticketRecyclerAdapter.itemList = results.map {
                        (it as app.search.TicketReservationResult).ticketReservation
                    }
                }
                is SearchConfig.PartnersSearchConfig -> {
                    _partnersRecyclerAdapter.partners = results.map {
                        (it as app.search.PartnerResult).partner
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Auth failures close the search. A message error, lost connectivity or a server outage shows
     * a snackbar on the container, and null or any other state is ignored.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel?) {
        when (networkUIModel) {
            is NotAuthorized, is NotAuthenticated, is InvalidRefreshToken -> {
                showParentWithLeavingAnimation()
            }
            is ErrorMessage -> {
                showSnackbarDefault(networkUIModel.message, R.color.snackbar_red_background_color, container)
            }
            is NoInternet -> {
                showOfflineSnackbar(container)
            }
            is ServerUnavailable -> {
                showSnackbarDefault(
                    getString(R.string.error_server_unavailable),
                    R.color.snackbar_red_background_color,
                    container
                )
            }
            else -> {
            }
        }
    }

    /**
     * Item callbacks share one shape: set RESULT_OK with an intent carrying the chosen item, or
     * its id, under a key that names the kind, then leave, so the caller tells the kinds apart by
     * key. This one puts the whole event.
     */
    private fun onEventClick(event: EventDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_EVENT", event)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * The whole person goes back under the friend key, whichever of the person configs is active.
     */
    private fun onPersonClick(person: IPerson) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_FRIEND", person)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * Only the exhibitor id is returned, not the model.
     */
    private fun onExhibitorClick(exhibitor: ExhibitorDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_EXHIBITOR", exhibitor.id)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /** An exhibitor row of the list (the stored exhibitor) hands back its id the same way. */
    private fun onExhibitorClick(exhibitor: bravano.Exhibitor) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_EXHIBITOR", exhibitor.id)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * A session result carries two extras: the session id and its agenda component id.
     */
    private fun onSessionClick(session: AgendaSessionDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_SESSION", session.id)
        resultIntent.putExtra("SEARCH_RESULT_COMPONENT", session.agendaComponentId)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * The link is the attachment's file URL for FILE items and linkUrl for URL items, and each
     * type requires that value to be non-null. If the attachment's own content type is in its
     * supportedContentTypes, the link is downloaded and RESULT_OK is set with an empty intent.
     * Otherwise the link is opened with ACTION_VIEW, no result is set here, and a missing handler
     * app is ignored. The screen closes in every case.
     */
    private fun onAudioVisualClick(audioVisual: AudioVisualDomainModel) {
        val attachment = audioVisual.attachment
        val audioVisualUrl = when (audioVisual.type) {
            AudioVisualType.FILE -> attachment!!.fileUrl
            AudioVisualType.URL -> audioVisual.linkUrl!!
        }
        if (attachment != null && attachment.supportedContentTypes.contains(attachment.contentType)) {
            downloadFile(audioVisual.title, audioVisualUrl)
            setResult(Activity.RESULT_OK, Intent())
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(audioVisualUrl)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open the URL
            }
        }
        showParentWithLeavingAnimation()
    }

    /**
     * The download button needs an attachment and always downloads its file URL, without setting a
     * result, before closing the screen.
     */
    private fun onAudioVisualDownloadClick(audioVisual: AudioVisualDomainModel) {
        val attachment = audioVisual.attachment!!
        downloadFile(audioVisual.title, attachment.fileUrl)
        showParentWithLeavingAnimation()
    }

    /**
     * Speakers return only their id, even though the callback receives the full person.
     */
    private fun onSpeakerClick(speaker: IPerson) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_SPEAKER", speaker.id)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    private fun onVenueClick(venue: VenueDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_VENUES", venue.id)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * Resources go back as the whole model rather than an id.
     */
    private fun onResourceClick(resource: ResourceDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_RESOURCES", resource)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * Map locations return their locationId, not the model's other fields.
     */
    private fun onInteractiveMapLocationClick(location: InteractiveMapLocationDomainModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("SEARCH_RESULT_INTERACTIVE_MAP", location.locationId))
        showParentWithLeavingAnimation()
    }

    /**
     * A checked-in user goes back as the whole model.
     */
    private fun onUserCheckInClick(user: UserDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_USER_CHECK_IN", user)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * Partners return only their id.
     */
    private fun onPartnerClick(partner: PartnerDomainModel) {
        val resultIntent = Intent()
        resultIntent.putExtra("SEARCH_RESULT_PARTNERS", partner.id)
        setResult(Activity.RESULT_OK, resultIntent)
        showParentWithLeavingAnimation()
    }

    /**
     * Companion members such as ZERO are reachable as SearchActivity.ZERO without an instance.
     */
    companion object {

        const val ZERO = 0
    }
}
