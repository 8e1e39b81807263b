/*
 * Shows the details of one event. The component's event id from the navigation arguments drives a
 * subscription to the event use case. Its emissions, with repeats removed, are handed to
 * EventStateSetter, and an observer of the view model's state calls updateEvent to fill the views
 * and then request the map. onMapReady reads the event stored by updateEvent, so the map is
 * requested only after that field is set. The view cache and the event subscription both last only
 * as long as one view hierarchy.
 */
package com.quaderel.app.ui.event.info

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy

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
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.kongresmeblarstwa.R

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer

import javax.inject.Inject

import app.analytics.ScreenTimeTracker
import app.menu.ImageLoadCallback
import injection.injectFragment

import viewextensions.invisible
import viewextensions.visible

import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import eventdata.ModeratorAccessRequest

import eventinfo.EventInfoClickListener
import eventinfo.EventInfoFragmentArgs
import eventinfo.EventInfoViewModel
import eventinfo.EventLinkClickListener
import eventinfo.EventTextClickListener

import livedata.observe

import analytics.AnalyticsHolder

import layoutlisteners.GlobalLayoutListener

class EventInfoFragment : Fragment(), OnMapReadyCallback {

    /**
     * Must be set before either lazy view model below is first read; onAttach calls injectFragment
     * before anything reads them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Last event shown by updateEvent; it must be set before onMapReady runs, since the map
     * callback reads its coordinates.
     */
    lateinit var _event: EventDomainModel
    /**
     * View lookups keyed by resource id; cleared in onDestroyView so views from a destroyed
     * hierarchy are not handed back.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Current use case subscription, kept so onDestroyView can dispose it.
     */
    private var eventDisposable: Disposable? = null

    /**
     * Reads the navigation arguments on first access and throws IllegalStateException when the
     * fragment has none; onAttach already reads it, so arguments must be present before attach.
     */
    private val navArgsLazy: NavArgsLazy<EventInfoFragmentArgs> =
        NavArgsLazy(EventInfoFragmentArgs::class) {
            arguments
                ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    /**
     * Created on first access, which is bindEvent in onViewCreated; creating it also registers the
     * state observer, so the observer is registered once per fragment instance, not once per view.
     */
    private val eventInfoViewModel: EventInfoViewModel by lazy {
        ViewModelProviders.of(this@EventInfoFragment, viewModelFactory)
            .get(EventInfoViewModel::class.java)
            .apply { this@EventInfoFragment.observe(state) { updateEvent(it as EventDomainModel) } }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance; the
     * !! throws if this is first read while the fragment is detached.
     */
    @JvmField
    val mainViewModel: Lazy<MainViewModel> = lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Styles the map and removes earlier markers so repeated updates leave a single pin, then
     * centres on the event location at zoom 12.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val place = LatLng(_event.latitude, _event.longitude)
        googleMap.setMapStyle(MapStyleOptions(getString(R.string.json_map_style)))
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(place)
                .icon(BitmapDescriptorFactory.defaultMarker())
        )

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 12f))
    }

    /**
     * Collapses the activity toolbar each time the screen resumes; nothing happens when the
     * activity or the toolbar is absent.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.collapseAppBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_event_info, container, false).apply {
            // the last argument selects the listener's action
            findViewById<MaterialButton>(R.id.event_info_leave_event_button)
                .setOnClickListener(EventInfoClickListener(this@EventInfoFragment, 0))
            findViewById<MaterialButton>(R.id.event_info_back_to_dashboard_button)
                .setOnClickListener(EventInfoClickListener(this@EventInfoFragment, 1))
        }
    }

    /**
     * Tints the contact text, location text and location icon with the event's primary color when
     * colors exist, otherwise the layout colors stay; parseColor throws on a string it cannot
     * parse. The event subscription starts only after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.value.getEventColors()?.apply {
            val color = Color.parseColor(this.primaryColor)

            findCachedView<TextView>(R.id.event_info_contact_with_organizer_text_view)
                .setTextColor(color)
            findCachedView<TextView>(R.id.event_info_location_text_view)
                .setTextColor(color)
            findCachedView<ImageView>(R.id.event_info_location_icon_image_view)
                .setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        eventInfoViewModel.bindEvent()
    }

    /**
     * Drops the cache and the subscription so a recreated view starts fresh and no late update
     * reaches the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
        eventDisposable?.dispose()
        eventDisposable = null
    }

    /**
     * Injection runs before super.onAttach and before anything reads viewModelFactory; the
     * component id from the arguments tags both the screen timer and the logged view event.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(
            ViewTag.EventInfoViewTag,
            navArgsLazy.value.component.id,
            null
        ).start(this)

        AnalyticsHolder.logViewEvent(
            ViewTag.EventInfoViewTag,
            navArgsLazy.value.component.id
        )

        super.onAttach(context)
    }

    /**
     * Emissions are compared with EventsEqualPredicate: a second emission with the same event id
     * and updatedAt is dropped, while one with a new updatedAt is passed on.
     */
    private fun EventInfoViewModel.bindEvent() {
        // The subscription is held in the view model's disposables and is also disposed when the
        // view is destroyed, so each view has one subscription.
        disposables.add(
            observeEventWithComponentsUseCase(ModeratorAccessRequest(navArgsLazy.value.component.eventId))
                .distinctUntilChanged(BiPredicate<EventWithComponentsDomainModel, EventWithComponentsDomainModel>(
                    EventsEqualPredicate::invoke
                ))
                .subscribe(Consumer<EventWithComponentsDomainModel>(
                    EventStateSetter(this)::invoke
                ))
                .also { eventDisposable = it }
        )
    }

    /**
     * Runs for every state value and refills all views; it stores the event first because the map
     * request at the end leads to onMapReady reading it.
     */
    private fun updateEvent(e: EventDomainModel) {
        _event = e

        findCachedView<ImageView>(R.id.event_info_logo_image_view).clipToOutline = true
        findCachedView<TextView>(R.id.event_info_title_text_view).text = e.title
        findCachedView<TextView>(R.id.event_info_date_text_view).text = e.formattedDate
        findCachedView<ReadMoreTextView>(R.id.event_info_description_read_more_view)
            .text = e.description

        findCachedView<TextView>(R.id.event_info_location_text_view).text =
                e.placeAddress.uppercase()

        // The logo loads only for a non-empty thumbnail URL, and the OFFLINE policy makes Picasso
        // serve it from its cache only; otherwise the view keeps its current image.
        e.logo?.thumbnail200Url.let { url ->
            with(findCachedView<ImageView>(R.id.event_info_logo_image_view)) {
                if (url?.isNotEmpty() == true) {
                    Picasso.get()
                        .load(url)
                        .placeholder(R.drawable.placeholder_photo_triangles)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .into(this, ImageLoadCallback(3, this, url))
                }
            }
        }
        // Without a banner URL the placeholder is set at once; with one, loading is handed to a
        // layout listener on the header view.
        val headerUrl = e.banner?.thumbnail750Url
        if (headerUrl == null || !headerUrl.isNotEmpty()) {
            findCachedView<ImageView>(R.id.event_info_header_image_view)
                .setImageResource(R.drawable.placeholder_photo_triangles)
        } else {
            with(findCachedView<ImageView>(R.id.event_info_header_image_view)) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(this, headerUrl, this@EventInfoFragment, 6)
                )
            }
        }

        // Each social button is hidden when its profile is null or empty, otherwise it is shown
        // and given a listener built from the event; the buttons below and the website button
        // follow the same rule.
        with(findCachedView<ImageView>(R.id.event_info_social_facebook_image_button)) {
            if (e.facebookProfile.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventLinkClickListener(e, this, 0))
            }
        }
        with(findCachedView<ImageView>(R.id.event_info_social_twitter_image_button)) {
            if (e.twitterProfile.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventLinkClickListener(e, this, 1))
            }
        }
        with(findCachedView<ImageView>(R.id.event_info_social_linkedin_image_button)) {
            if (e.linkedInProfile.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventLinkClickListener(e, this, 2))
            }
        }
        with(findCachedView<ImageView>(R.id.event_info_social_instagram_image_button)) {
            if (e.instagramProfile.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventLinkClickListener(e, this, 3))
            }
        }
        with(findCachedView<ImageView>(R.id.event_info_social_youtube_image_button)) {
            if (e.youtubeProfile.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventLinkClickListener(this, e))
            }
        }
        with(findCachedView<TextView>(R.id.event_info_www_button)) {
            if (e.website.isNullOrEmpty()) {
                invisible()
            } else {
                visible()
                setOnClickListener(EventTextClickListener(this, e))
            }
        }

        (childFragmentManager
            .fragments
            .last() as SupportMapFragment)
            .getMapAsync(this)
    }

    /**
     * Returns the cached view for the id, otherwise looks it up in the current root and caches it
     * if found. A missing view or absent root is never cached and comes back as null through an
     * unchecked cast, so callers must ask for the right type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> findCachedView(@IdRes viewResId: Int): T {
        var cachedView = viewCache[viewResId]
        if (cachedView == null) {
            val view = view

            if (view != null) {
                cachedView = view.findViewById(viewResId)
                if (cachedView != null) {
                    viewCache[viewResId] = cachedView
                }
            }
        }

        return cachedView as T
    }

}
