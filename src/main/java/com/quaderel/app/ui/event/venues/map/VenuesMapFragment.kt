/*
 * Shows an event component's venues on a Google map with a horizontal card list, and lets the user
 * filter them and open a venue's details. Once the map fragment hands over the map in D, the
 * fragment styles it, registers selection listeners, sets up location, and asks the view model for
 * venues. Each venue emission then rebuilds both the cards and the markers, moves the camera, and
 * highlights a venue taken from the navigation arguments or, only once, from a deep link. Filter
 * choices come back through the activity-scoped SimpleViewModel and are fed into the venues view
 * model. The destination listener is registered only while the fragment is resumed.
 */
package com.quaderel.app.ui.event.venues.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHolder
import app.menu.DestinationChangedListener
import app.menu.IconMapper
import app.ui.common.SpacingItemDecoration
import display.ViewUtils
import filternavigation.ModuleHolder
import app.ui.viewmodel.SimpleViewModel
import com.google.android.gms.maps.GoogleMap as h3_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.venues.VenuesMapViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject
import links.LinkUtils
import livedata.observe
import m5.c_2
import app.analytics.ScreenTimeTracker
import u2.d_2
import venues3.HighlightedVenueItem
import venues3.StandardVenueItem
import venues3.VenuesAdapter
import venues3.VenuesMapFragmentArgs
import venues3.VenuesMapSelectionListener
import venues3.VenuesMapToVenueDetailsDirections
import venues2.FiltersStateUpdate
import venues2.ShowFilterPopup

class VenuesMapFragment : Fragment(), c_2 {

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    /**
     * Set in onViewCreated from the main view model. It must be set before the adapter is built or
     * the filter popup opens, otherwise the lateinit read throws.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    private lateinit var _googleMap: h3_2
    var selectedMarker: o5.b_2? = null
    /**
     * Makes the GPS prompt appear at most once per fragment instance, however often showMyLocation
     * runs.
     */
    private var locationDialogShown = false

    private val navArgsLazy: VenuesMapFragmentArgs by navArgs()
    private val navigationListener =
        DestinationChangedListener(this, 4)

    /**
     * Holds views looked up by findRecyclerView, keyed by view id. It is emptied in onDestroyView
     * so that a recreated layout never gets views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Makes the deep-link camera move and marker selection run only on the first venues emission.
     * Later emissions, for example after filtering, leave the camera alone.
     */
    private var initialVenueHandled = false

    /** The screen's view model, for the destination listener (app.menu.DestinationChangedListener). */
    val viewModel: VenuesMapViewModel get() = _venuesMapViewModel

    /**
     * The observers are attached inside the lazy initializer, so they are registered on first
     * access and only once. Whatever touches this property first decides when venue, popup and
     * filter-state updates start arriving.
     */
    private val _venuesMapViewModel: VenuesMapViewModel by lazy {
        u4.a_2.E(this, viewModelFactory).get(VenuesMapViewModel::class.java).apply {
            this@VenuesMapFragment.observe(venuesLiveData, this@VenuesMapFragment::onVenuesUpdate)
            this@VenuesMapFragment.observe(loadingLiveData, this@VenuesMapFragment::showFilterPopup)
            this@VenuesMapFragment.observe(
                filtersStateLiveData,
                this@VenuesMapFragment::onFiltersIndicatorStateUpdate
            )
        }
    }

    private val _mainViewModel: MainViewModel by lazy {
        u4.a_2.F(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Scoped to the activity, so filter selections made on the popup destination reach this
     * fragment. Its observer exists only after the first access, which onViewCreated forces.
     */
    private val _filterViewModel: SimpleViewModel by lazy {
        u4.a_2.F(activity!!, viewModelFactory).get(SimpleViewModel::class.java).apply {
            this@VenuesMapFragment.observe(filterItemsList, this@VenuesMapFragment::onApplyFilters)
        }
    }

    lateinit var _venuesAdapter: VenuesAdapter

    @gv.a_2(LOCATION_REQUEST_CODE)
    @SuppressLint("MissingPermission")
    private fun showMyLocation() {
        // The GPS dialog, the delegate call with parcel value 1, and location observation all
        // depend on this check passing for coarse location.
        if (d_2.h(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!locationDialogShown) {

                val locationManager =
                    activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.venues_turn_on_gps_rationale))
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.yes
                        ) { _, _ ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                        .create().show()
                }

                // Set even when GPS is already on, so the provider check is not repeated later.
                locationDialogShown = true
            }
            // enables the map's location layer through the map delegate
            try {
                val delegate = _googleMap.c as n5.h_2
                val parcel = delegate.E()
                parcel.writeInt(1)
                delegate.G(parcel, 22)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            _venuesMapViewModel.observeLocation(requireActivity())
        } else {
            // Asks for both coarse and fine location, showing the rationale string. The result
            // comes back through onRequestPermissionsResult, which forwards to d_2.l with the same
            // request code 567.
            d_2.o(
                this,
                getString(R.string.venues_location_permission_rationale),
                LOCATION_REQUEST_CODE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Called with the ready map after onCreateView passes this fragment to SupportMapFragment.K0.
     * Every later use of _googleMap relies on this assignment, and loading venues last means
     * markers are drawn only after the map is configured.
     */
    override fun D(map: h3_2) {
        _googleMap = map

        map.x(ViewUtils.dpToPx(108))

        // The style JSON comes from a string resource, so restyling the map needs no code change.
        map.t(
            MapStyleOptions(getString(R.string.json_map_style))
        )

        map.v()
        map.w(VenuesMapSelectionListener(this))
        // A second VenuesMapSelectionListener instance, separate from the one passed to map.w,
        // wrapped in m5.i_2 and written into a parcel for delegate call 32.
        val mapListener = VenuesMapSelectionListener(this)
        // registers the second listener through the map delegate
        try {
            val delegate = map.c as n5.h_2
            val callback = m5.i_2(mapListener)
            val parcel = delegate.E()
            h5.a_2.b(parcel, callback)
            delegate.G(parcel, 32)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        showMyLocation()

        _venuesMapViewModel.loadVenuesFromComponent(
            navArgsLazy.component.id,
            navArgsLazy.venuesCategoryId
        )
    }

    private fun onVenuesUpdate(venues: List<VenueDomainModel>?) {
        // A null emission is ignored, so the current cards and markers stay as they are.
        if (venues == null) return

        val items = venues.map {
            val venueId = it.id
            // Read for every venue. A card is highlighted only when selectedMarker is set and its
            // a() equals that venue's id.
            val selected = selectedMarker?.a() as Int?

            if (selected == null || venueId != selected)
                StandardVenueItem(it)
            else
                HighlightedVenueItem(it)
        }

        _venuesAdapter.itemList = items

        // clears the map through the map delegate
        try {
            val delegate = _googleMap.c as n5.h_2
            // Must run before adding markers, or markers from the previous emission would pile up
            // with the new ones.
            delegate.G(delegate.E(), 14)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Collects every venue position so that several venues can be framed together below.
        val boundsBuilder = o5.a_2()
        val markers = venues.map { venue ->
            val latLng = LatLng(venue.x, venue.y)
            boundsBuilder.b(latLng)

            val markerOptions = MarkerOptions()

            markerOptions.a = latLng
            markerOptions.c = venue.name

            val context = requireContext()
            val markerSize = ViewUtils.dpToPx(40)

            // Composes the pin, its background and the venue icon, each tinted with SRC_ATOP.
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which would abort the whole update.
            markerOptions.g = IconMapper.composeMarkerBitmap(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pin
                )!!.apply {
                    setColorFilter(
                        wt.u_2.h(
                            Color.parseColor(venue.pinColor),
                            BlendModeCompat.SRC_ATOP
                        )
                    )
                },
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pin_background
                )!!.apply {
                    setColorFilter(
                        wt.u_2.h(
                            Color.parseColor(venue.pinBackgroundColor),
                            BlendModeCompat.SRC_ATOP
                        )
                    )
                },
                androidx.core.content.ContextCompat.getDrawable(
                    context, IconMapper.venueIconResources[venue.icon.id]
                        ?: R.drawable.icon_office
                )!!.apply {
                    setColorFilter(
                        wt.u_2.h(
                            Color.parseColor(venue.iconColor),
                            BlendModeCompat.SRC_ATOP
                        )
                    )
                },
                markerSize
            )

            val marker = _googleMap.d(markerOptions)
            // The id is stored through b, and the lookups below compare each marker's a() with
            // venue ids.
            marker?.b(venue.id)
            marker
        }

        // One venue is centred at zoom 13. Two or more are framed by their bounds with padding of
        // 20% of screen width, for example 1080 px gives 216.0 before u4.a_2.J. With no venues the
        // camera does not move.
        if (venues.size == 1) {
            val latLng = venues.first().run { LatLng(x, y) }
            _googleMap.e(s2.f_2.o(latLng, 13f))
        } else if (venues.size > 1) {
            _googleMap.e(
                s2.f_2.n(
                    boundsBuilder.a(),
                    u4.a_2.J(resources.displayMetrics.widthPixels * 0.2)
                )
            )
        }

        // highlight the venue passed in the arguments
        if (navArgsLazy.venueId != -1) {
            // A venueId of -1 means no venue was passed. Otherwise the matching marker gets c(),
            // and the list is moved to that venue's index through d0.
            val marker = markers.firstOrNull { it?.a() == navArgsLazy.venueId }
            marker?.c()

            (findRecyclerView(R.id.venues_map_recycler_view) as RecyclerView).d0(
                _venuesAdapter.indexOfVenue(navArgsLazy.venueId)
            )
        }

        if (!initialVenueHandled) {
            initialVenueHandled = true
            val deepLink = navArgsLazy.deepLink
            val venueId = deepLink
                ?.takeIf {
                    LinkUtils.isDeepLink(it) &&
                            it.split("/").getOrNull(index) == "venues" &&
                            it.split("/").getOrNull(6)?.toIntOrNull() != null
                }
                ?.split("/")
                ?.getOrNull(6)
                ?.toIntOrNull()
            // An id with no matching venue changes nothing. A match zooms to it at 13 and calls
            // c() on its marker.
            if (venueId != null) {
                venues.firstOrNull {
                    it.id == venueId
                }?.run {
                    val latLng = LatLng(x, y)
                    _googleMap.e(s2.f_2.o(latLng, 13f))
                }
                markers.firstOrNull {
                    it?.a() == venueId
                }?.c()
            }
        }
    }

    /**
     * Observed on loadingLiveData and fed by the toolbar filter button. It opens the filter popup
     * with the items, the event colors and the component id.
     */
    private fun showFilterPopup(popup: ShowFilterPopup?) {
        popup?.let {
            navigateSafely(
                ModuleHolder.filterPopupDirections(
                    it.filterItems.toTypedArray(),
                    _eventColors,
                    navArgsLazy.component.id
                )
            )
        }
    }

    /**
     * A null state counts as inactive and hides the toolbar indicator.
     */
    private fun onFiltersIndicatorStateUpdate(state: FiltersStateUpdate?) {
        if (state != null && state.filtersActive)
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showFiltersIndicator()
        else
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.hideFiltersIndicator()
    }

    /**
     * Filters picked in the popup replace the view model's _filterItems and are reapplied. A null
     * list is ignored.
     */
    private fun onApplyFilters(filters: List<FilterItem>?) {
        filters?.let {
            val viewModel = _venuesMapViewModel
            viewModel._filterItems = it
            viewModel.applyFilters()
        }
    }

    /**
     * Injection has to come first, because every lazy view model reads viewModelFactory.
     * Screen-time tracking and the view event both use the component id and the category id as a
     * string.
     */
    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        ScreenTimeTracker(
            ViewTag.VenueMapViewTag,
            navArgsLazy.component.id,
            navArgsLazy.venuesCategoryId.toString()
        ).start(this)
        AnalyticsHolder.trackView(
            ViewTag.VenueMapViewTag,
            navArgsLazy.component.id,
            navArgsLazy.venuesCategoryId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing this fragment to K0 is what later leads to the D callback with the map.
        return inflater.inflate(R.layout.fragment_venues_map, container, false).also {
            (childFragmentManager.findFragmentById(R.id.venues_map_fragment) as SupportMapFragment).K0(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Removes the listener added in onResume, so it is registered only while the fragment is
     * resumed.
     */
    override fun onPause() {
        wt.u_2.i(this)
            .p.remove(navigationListener)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        d_2.l(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        wt.u_2.i(this).b(navigationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(navArgsLazy.component.name)
        // The !! throws if the main view model has no event colors yet.
        _eventColors = _mainViewModel.getEventColors()!!
        // Tapping a card opens that venue's details. The cast assumes the adapter passes a
        // VenueDomainModel.
        _venuesAdapter = VenuesAdapter(_eventColors) {
            onVenueSelected(it as VenueDomainModel)
        }

        (findRecyclerView(R.id.venues_map_recycler_view) as RecyclerView).run {
            adapter = _venuesAdapter

            layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )

            // Passes 8, 0 and 16 dp to the spacing decoration through f.
            f(
                SpacingItemDecoration(
                    ViewUtils.dpToPx(8),
                    ViewUtils.dpToPx(0),
                    ViewUtils.dpToPx(16)
                )
            )
        }

        // creates the filter view model so that its observer is registered
        _filterViewModel
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnFilterClickListener {
            val viewModel = _venuesMapViewModel
            // Posts every current filter item copied with checked = false. showFilterPopup
            // observes this and navigates, so the popup always opens unchecked.
            viewModel.loadingLiveData.i(
                ShowFilterPopup(ArrayList(viewModel._filterItems.map { item -> item.copy(checked = false) }))
            )
        }

        // When navigating up is allowed, only the back icon is shown and venue categories are not
        // loaded.
        if (navArgsLazy.navigateUpEnabled)
            requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar).showBackExitIcon()
        else
            _venuesMapViewModel.loadVenueCategories(
                navArgsLazy.component.id
            )
    }

    /**
     * Sends the component id, the full venue and the event colors to the details screen.
     */
    private fun onVenueSelected(venue: VenueDomainModel) {
        navigateSafely(
            VenuesMapToVenueDetailsDirections(
                navArgsLazy.component.id,
                venue,
                _eventColors
            )
        )
    }

    /**
     * Returns a cached view when there is one. Otherwise it searches the current view, caching
     * only found views, and returns null when the view is gone or the id is missing.
     */
    fun findRecyclerView(
        id: Int
    ): View? {
        viewCache[id]?.let { return it }
        val foundView = view?.findViewById<View>(id) ?: return null
        viewCache[id] = foundView
        return foundView
    }

    companion object {

        /**
         * The deep-link path segment that must equal "venues". The venue id is expected in the
         * segment right after it.
         */
        private const val index = 5

        /**
         * Used both for the permission request and for the annotation on showMyLocation, so the
         * two must stay equal.
         */
        private const val LOCATION_REQUEST_CODE = 567

    }

}
