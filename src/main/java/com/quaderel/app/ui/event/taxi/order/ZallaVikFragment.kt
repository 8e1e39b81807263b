/*
 * Shows a Google map on which the user picks a start point by moving the camera under a fixed
 * cursor, and picks a destination from a spinner or the map's markers. The view model's LiveData
 * drive the screen. Its observers are registered once, when the lazy view model is first touched
 * in onViewCreated, and they call the on... methods that set the labels, the bottom button's text,
 * the markers and the camera. The map arrives later through getMapAsync, so code that can run
 * before onMapReady first checks whether _googleMap is initialized. uiState switches the layout
 * between Searching, where the camera target becomes the start point, and the other states, where
 * destination markers are drawn and the camera is fitted to them.
 */
package com.quaderel.app.ui.event.taxi.order

import zallavik.ZallaVikViewModel
import zallavik.ZallaVikFragmentArgs
import zallavik.Searching
import app.analytics.ScreenTimeTracker
import app.menu.IconMapper
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.events2.SpinnerAdapter
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexItemSelectedListener
import views.ViewUtils
import com.quaderel.kongresmeblarstwa.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import viewmodel.ViewModelFactory
import kotlin.math.roundToInt

class ZallaVikFragment : Fragment(), OnMapReadyCallback {

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val NO_ARG: Int = 0

        fun onBottomButtonClick(fragment: ZallaVikFragment) {
            // Shared by system back and the toolbar exit. While in Searching it
            // returns to Idle instead of leaving the screen. In any other state it navigates up.
            if (fragment._zallaVikViewModel.uiState.value == ZallaVikUIModel.Searching) {
                // Writing uiState fires the uiState observer, which runs onViewStateUpdate with
                // Idle and swaps the layout back to destination mode.
                fragment._zallaVikViewModel.uiState.value = ZallaVikUIModel.Idle
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }

    /**
     * Supplies component, whose id and eventId are used for tracking and for the destinations
     * request, and the optional deepLink string.
     */
    private val navArgs: ZallaVikFragmentArgs by navArgs()

    /**
     * Computed on first use from navArgs.component. Only its area centre coordinates are read
     * here, as the camera fallback when no start address or device location is known.
     */
    private val _componentInfo: ComponentInfoDomainModel.Taxi by lazy { ComponentInfoModelMapper.getTaxiComponentInfo(navArgs.component) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so it is shared with that activity's other fragments. Its
     * eventColors are dereferenced with !! in onViewCreated and onNewTaxiDestinations, so they
     * must be set before this view is created.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment. Because lazy runs its block once per fragment instance, the six
     * observers below are registered once, with the fragment as lifecycle owner. LiveData then
     * delivers each latest value to them whenever the fragment becomes active.
     */
    private val _zallaVikViewModel: ZallaVikViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ZallaVikViewModel::class.java)
            .apply {
                // Values are cast to ZallaVikUIModel, and updateFragmentState acts only on
                // AddressTooFar.
                destinationsSource.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.updateFragmentState(it as ZallaVikUIModel) })
                errorEvent.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.handleError(it) })
                destinations.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.onNewTaxiDestinations(it) })
                // A new start address never moves the camera from this observer. Camera moves to
                // the address happen only in the restore path of onMapReady and in
                // onViewStateUpdate.
                currentAddress.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.onStartPointSelected(it, false) })
                // A selected destination with a matching marker is zoomed to, because updateCamera
                // is true here.
                selectedDestination.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.onEndDestinationSelected(it, true) })
                uiState.observe(this@ZallaVikFragment, Observer { this@ZallaVikFragment.onViewStateUpdate(it, true) })
            }
    }

    /**
     * Set in onViewCreated. Used only in the Searching branch of onViewStateUpdate, to read the
     * last known device location.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Set only in onMapReady, so callers that can run earlier check ::_googleMap.isInitialized
     * first.
     */
    private lateinit var _googleMap: GoogleMap

    /** The map (the click dispatcher reads its camera target). */
    val googleMap: GoogleMap get() = _googleMap
    /**
     * Destination markers, each tagged with its destinationId for lookup in
     * onEndDestinationSelected. null means none were built for the current map, and an empty list
     * means they were removed for Searching. Either one lets onNewTaxiDestinations draw them
     * again.
     */
    private var markers: List<Marker?>? = null

    /**
     * Raised by a map tap or by a user gesture that moves the camera. It is consumed with
     * getAndSet(false) when the camera goes idle, so each such move reports at most one start
     * point.
     */
    @JvmField val cursorSelecting = AtomicBoolean(false)

    private var destinationAdapter: SpinnerAdapter? = null

    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Limits the GPS-off dialog to once per fragment instance, even though showMyLocation runs on
     * every onMapReady and again after permission is granted.
     */
    private var gpsPromptShown = false

    /**
     * Set after the first marker build, so the deep link selects its destination only once. It is
     * not applied again when markers are redrawn after Searching or after the view is recreated.
     */
    private var destinationsResolved = false

    override fun onAttach(context: Context) {
        authorize()

        val viewTag = ViewTag.TaxiViewTag
        // navArgs can be read this early because a fragment's arguments are set before it is
        // attached.
        ScreenTimeTracker(
            tag = viewTag,
            mItemId = navArgs.component.id,
        ).start(this)
        ViewTag.report(tag = viewTag, itemId = navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_taxi_order, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Building this delegate reads _zallaVikViewModel.successEvent. That is the first access
        // to the lazy view model, and therefore the point where all of its observers are
        // registered.
        PrivaRioPostponedViewDelegate(fragment = this, privaRioPostponedView = PrivaRioPostponedView(fragment = this), uiStateLiveData = _zallaVikViewModel.successEvent)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // event colors must be valid color strings.
        _eventColors = _mainViewModel.eventColors!!
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val secondaryColor = Color.parseColor(_eventColors.secondaryColor)

        requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).apply {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))
            setTextColor(secondaryColor)
        }
        requireView().findViewById<TextView>(R.id.taxi_start_point_value).setTextColor(secondaryColor)
        requireView().findViewById<TextView>(R.id.taxi_start_point_label).setTextColor(secondaryColor)
        requireView().findViewById<TextView>(R.id.taxi_end_destination_label).setTextColor(secondaryColor)

        requireView().findViewById<ConstraintLayout>(R.id.taxi_destinations_container).setBackgroundColor(primaryColor)

        // The route's steps: destination, pick-up point, summary (app.facebook.DispatchingClickListener, case 24).
        requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setOnClickListener(
            app.facebook.DispatchingClickListener(this, 24)
        )

        // The map is a child fragment declared in the layout. getMapAsync later calls onMapReady
        // on the main thread, and only then can the map-dependent code run.
        val mapFragment = childFragmentManager.findFragmentById(R.id.taxi_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The callback is tied to this fragment's lifecycle, so it stops intercepting back once
        // the fragment is destroyed. While it is active, back follows the same rule as the toolbar
        // exit.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            ZallaVikFragment.onBottomButtonClick(this@ZallaVikFragment)
        }

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnExitClickListener {
            ZallaVikFragment.onBottomButtonClick(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Markers belong to the map of the destroyed view. Clearing the field lets
        // onNewTaxiDestinations draw fresh ones on the next map, because it draws only when
        // markers is null or empty.
        markers = null
    }

    /**
     * EasyPermissions calls this method again once the permissions requested with code 567 are
     * granted. That turns on the my-location layer without waiting for another map callback.
     */
    @AfterPermissionGranted(567)
    @SuppressLint("MissingPermission")
    private fun showMyLocation() {
        val perm = Manifest.permission.ACCESS_COARSE_LOCATION
        if (EasyPermissions.hasPermissions(requireContext(), perm)) {
            // The GPS check runs only while permission is held, and only once. If the GPS provider
            // is off, a non-cancelable dialog asks the user to turn it on, and
            // GpsPromptClickListener and NegativeClickListener handle its buttons.
            if (!gpsPromptShown) {
                val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providerEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!providerEnabled) {
                    AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.venues_turn_on_gps_rationale))
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, GpsPromptClickListener(this))
                        .setNegativeButton(R.string.no, NegativeClickListener())
                        .create()
                        .show()
                }
                gpsPromptShown = true
            }
            // The my-location layer needs a location permission, which this branch has just
            // confirmed. The lint warning is suppressed because the check goes through
            // EasyPermissions and not a direct permission call.
            _googleMap.isMyLocationEnabled = true
        } else {
            // Asks for both coarse and fine location under code 567. Only the coarse permission is
            // checked above, so holding it alone is enough for the next call to take the first
            // branch.
            EasyPermissions.requestPermissions(this, getString(R.string.venues_location_permission_rationale), 567, perm, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding the result to EasyPermissions is what runs the @AfterPermissionGranted(567)
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onMapReady(map: GoogleMap) {
        _googleMap = map

        // A top padding of 52 dp plus 4 dp, 56 dp in all, moves the map's controls down. It also
        // shifts the camera target, and with it the point reported on camera idle, to the centre
        // of the padded area.
        val topPadding = ViewUtils.dpToPx(52)
        _googleMap.setPadding(0, topPadding + ViewUtils.dpToPx(4), 0, 0)

        // Clearing removes anything drawn on this map earlier. The markers field is filled
        // separately by onNewTaxiDestinations.
        _googleMap.clear()
        _googleMap.setOnCameraIdleListener {
            // Only an idle that follows a tap or a user gesture reports the camera centre.
            // Programmatic camera moves on their own leave the flag false and report nothing.
            if (cursorSelecting.getAndSet(false)) {
                val position = _googleMap.cameraPosition.target
                _zallaVikViewModel.selectPickUpPoint(position.latitude, position.longitude)
            }
        }
        _googleMap.setOnMapClickListener { cursorSelecting.set(true) }
        showMyLocation()

        // A null destinations value means no list has been loaded for this view model, so the list
        // is requested. Otherwise the view was recreated, and the existing values are replayed
        // against the new map.
        if (_zallaVikViewModel.destinations.value == null) {
            val requestModel = TaxiDestinationsRequest(navArgs.component.eventId, navArgs.component.id)
            val observer = TaxiDestinationsObserver(
                _zallaVikViewModel,
                _zallaVikViewModel.errorEvent,
                _zallaVikViewModel.successEvent,
                mode = NetworkObserverMode.ALL
            )
            _zallaVikViewModel.getTaxiDestinationsUseCase
                .execute(requestModel)
                .subscribe(observer)
            _zallaVikViewModel.disposables.add(observer)
        } else {
            // Replay order matters. The state is applied without a camera move, then the start
            // point jumps the camera, and then a selected destination with a matching marker
            // animates over it, so the destination wins when both exist.
            _zallaVikViewModel.uiState.value?.let { onViewStateUpdate(it, false) }
            _zallaVikViewModel.currentAddress.value?.let { onStartPointSelected(it, true) }
            _zallaVikViewModel.selectedDestination.value?.let { onEndDestinationSelected(it, true) }
        }

        // A camera move started by the user means a new pick-up point is being chosen
        _googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                cursorSelecting.set(true)
            }
        }
    }

    private fun updateFragmentState(state: ZallaVikUIModel) {
        // Only AddressTooFar is acted on, shown as a red snackbar. Other states from
        // destinationsSource are ignored here, and uiState changes go through onViewStateUpdate
        // instead.
        if (state is ZallaVikUIModel.AddressTooFar) {
            showFragmentSnackbar(getString(R.string.taxi_alert_address_too_far), R.color.snackbar_red_background_color)
        }
    }

    /**
     * Fits the camera to the loaded destinations. For example, one destination is centred at zoom
     * 13, while two or more are framed by their bounds with a padding of 20% of the screen width,
     * 216 px on a 1080 px wide screen. A missing map or list returns early, and an empty list
     * moves nothing, so build() is reached only with at least two points.
     */
    private fun updateCameraToDestinations() {
        if (!::_googleMap.isInitialized) return
        val destinations = _zallaVikViewModel.destinations.value?.toMutableList() ?: return
        val builder = LatLngBounds.builder()
        destinations.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }

        if (destinations.size == 1) {
            val it = destinations.first()
            val latLng = LatLng(it.latitude, it.longitude)
            _googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        } else if (destinations.size > 1) {
            val metrics = requireContext().resources.displayMetrics
            val padding = (metrics.widthPixels * 0.20).roundToInt() // 20% padding
            _googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
        }
    }

    /**
     * Keeps the button text, the spinner and the markers' info windows in step with the selected
     * destination. updateCamera decides whether a matching marker is zoomed to at 16.
     */
    private fun onEndDestinationSelected(destination: TaxiDestinationDomainModel?, updateCamera: Boolean) {
        if (destination != null) {
            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_confirm_destination_button)
        } else {
            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_choose_destination_button)
        }

        val adapter = destinationAdapter
        if (adapter != null) {
            // The spinner is moved to the adapter's position for this destination, so a selection
            // made elsewhere, such as by the deep link, shows in the spinner too.
            val position = adapter.getPosition(destination)
            requireView().findViewById<Spinner>(R.id.taxi_end_destination_spinner).setSelection(position)
        }

        val destinationMarkers = markers
        if (destinationMarkers != null) {
            // Markers are matched by the destinationId stored in their tag. A match opens its info
            // window and returns early; otherwise every info window is closed, so no earlier
            // destination stays highlighted.
            val marker = destinationMarkers.find { it?.tag == destination?.destinationId }
            if (marker != null) {
                marker.showInfoWindow()
                if (updateCamera) {
                    _googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 16f))
                }
                return
            }
        }

        markers?.forEach {
            it?.hideInfoWindow()
        }
    }

    private fun onNewTaxiDestinations(destinations: List<TaxiDestinationDomainModel>?) {
        // Null or empty lists are ignored, so the spinner keeps whatever adapter it already has.
        if (destinations == null || destinations.isEmpty()) {
            return
        }

        // A fresh adapter is built on every call, and that includes each time onViewStateUpdate
        // runs this method.
        destinationAdapter = SpinnerAdapter(requireContext(), destinations, _mainViewModel.eventColors!!, 1)
        requireView().findViewById<Spinner>(R.id.taxi_end_destination_spinner).adapter = destinationAdapter

        // Picking an item passes that item's destinationId to selectDestinationById. A Spinner
        // also reports its initial selection once an adapter is set.
        requireView().findViewById<Spinner>(R.id.taxi_end_destination_spinner).onItemSelectedListener = NorvoBexItemSelectedListener {
            _zallaVikViewModel.selectDestinationById(it?.destinationId)
        }

        // Markers are drawn only when the map is ready, the state is Idle and there are no current
        // markers. The empty list left by Searching counts as none, so returning to Idle draws
        // them again. They are built from the view model's current destinations value, not from
        // the parameter.
        if (::_googleMap.isInitialized && _zallaVikViewModel.uiState.value == ZallaVikUIModel.Idle && (markers == null || markers?.isEmpty() == true)) {
            _zallaVikViewModel.destinations.value?.toMutableList()?.map {
                val position = LatLng(it.latitude, it.longitude)
                val markerColor = Color.parseColor(_eventColors.primaryColor)
                val icon = IconMapper.createPinDescriptor(
                    requireContext(),
                    R.drawable.icon_taxi,
                    markerColor,
                    Color.parseColor(_eventColors.secondaryColor)
                )
                val markerOptions = MarkerOptions().apply {
                    position(position)
                    title(it.destinationName)
                    icon(icon)
                }
                val marker = _googleMap.addMarker(markerOptions)
                // The tag is what onEndDestinationSelected matches a selected destination against.
                marker?.tag = it.destinationId
                marker
            }?.let {
                markers = it
            }

            // Only the first list of destinations may open the destination given by the deep link
            val deepLink = navArgs.deepLink?.takeIf {
                !destinationsResolved && it.split("/").getOrNull(4) == "destinations"
            }

            // Set even when there is no deep link, so a link is honoured only if it is present
            // when markers are first drawn.
            destinationsResolved = true

            if (deepLink != null) {
                val argSplit = deepLink.split("/")
                // A non-numeric segment 5 passes null. With a deep link the camera fit is skipped,
                // and any zoom comes from the selectedDestination observer.
                _zallaVikViewModel.selectDestinationById(argSplit.getOrNull(5)?.toIntOrNull())
            } else {
                updateCameraToDestinations()
            }
        }
    }

    /**
     * Writes the start address to the summary label and to the cursor label, or resets both when
     * it is null. updateCamera jumps the camera, without animation, to the address at zoom 16.
     */
    private fun onStartPointSelected(address: ZallaVikUIModel.ZallaVikStartPoint?, updateCamera: Boolean) {
        if (address != null) {
            requireView().findViewById<TextView>(R.id.taxi_start_point_value).text = address.address

            requireView().findViewById<TextView>(R.id.taxi_map_cursor_label).apply {
                text = address.address
                show()
            }

            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_confirm_pickup_button)

            if (updateCamera) {
                _googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(address.lat, address.lon), 16f))
            }
        } else {
            requireView().findViewById<TextView>(R.id.taxi_start_point_value).text = getString(R.string.taxi_no_place_selected)

            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_choose_pickup_title)

            requireView().findViewById<TextView>(R.id.taxi_map_cursor_label).apply {
                // The cursor label is hidden and emptied, so the Searching branch of
                // onViewStateUpdate shows it again only when currentAddress is non-null.
                hide()
                text = ""
            }
        }
    }

    /**
     * Searching shows the start-point group and the map cursor and removes the destination
     * markers; any other state shows the destination group and hides the cursor. updateCamera
     * false, used when replaying onto a new map, skips the Searching camera move.
     */
    private fun onViewStateUpdate(state: ZallaVikUIModel, updateCamera: Boolean) {
        if (state == ZallaVikUIModel.Searching) {
            requireView().findViewById<Group>(R.id.taxi_start_point_group).show()
            requireView().findViewById<Group>(R.id.taxi_end_destination_group).hide()

            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_choose_pickup_button)

            requireView().findViewById<View>(R.id.taxi_map_cursor).show()

            markers?.forEach {
                it?.remove()
            }
            // An empty list, not null, records that the markers were removed. The
            // onNewTaxiDestinations call below refreshes the spinner but draws no markers, because
            // the state is not Idle.
            markers = listOf()

            _zallaVikViewModel.destinations.value?.let { onNewTaxiDestinations(it) }

            if (_zallaVikViewModel.currentAddress.value != null) {
                requireView().findViewById<TextView>(R.id.taxi_map_cursor_label).show()
            }

            // The camera goes first to the current start address at zoom 16. Failing that, with
            // coarse permission it goes to the last known location at 16, or to the area centre at
            // 16 if there is none. Without permission it goes to the area centre at the current
            // zoom, since newLatLng keeps the zoom.
            if (updateCamera && ::_googleMap.isInitialized) {
                if (_zallaVikViewModel.currentAddress.value != null) {
                    val address = _zallaVikViewModel.currentAddress.value
                    if (address != null) {
                        _googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(address.lat, address.lon), 16f))
                    }
                } else {
                    val perm = Manifest.permission.ACCESS_COARSE_LOCATION
                    if (ContextCompat.checkSelfPermission(requireContext(), perm) == PackageManager.PERMISSION_GRANTED) {
                        // lastLocation completes asynchronously and yields null when the device
                        // has no recent location fix.
                        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                            if (location != null) {
                                _googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
                            } else {
                                _googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(_componentInfo.areaCenterLat, _componentInfo.areaCenterLon), 16f))
                            }
                        }
                    } else {
                        val componentLat = _componentInfo.areaCenterLat
                        val componentLon = _componentInfo.areaCenterLon
                        _googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(componentLat, componentLon)))
                    }
                }
            }
        } else {
            requireView().findViewById<Group>(R.id.taxi_start_point_group).hide()
            requireView().findViewById<Group>(R.id.taxi_end_destination_group).show()

            requireView().findViewById<MaterialButton>(R.id.taxi_order_bottom_button).setText(R.string.taxi_choose_destination_button)

            requireView().findViewById<View>(R.id.taxi_map_cursor).hide()
            requireView().findViewById<TextView>(R.id.taxi_map_cursor_label).hide()

            // Clearing the flag stops a tap or gesture made during Searching from reporting a
            // start point on a later camera idle.
            cursorSelecting.set(false)

            // Redraws the markers removed in Searching and highlights the selected destination
            // without zooming. It then fits the camera to all destinations, which overrides any
            // earlier camera move.
            _zallaVikViewModel.destinations.value?.let { onNewTaxiDestinations(it) }

            _zallaVikViewModel.selectedDestination.value?.let { onEndDestinationSelected(it, false) }

            updateCameraToDestinations()
        }
    }

    // ---- Under the names the screens' click dispatcher (action 24, the bottom button) uses ----

    /** The view model. */
    fun getViewModel(): ZallaVikViewModel = _zallaVikViewModel

    /** The screen's arguments. */
    fun getArgs(): ZallaVikFragmentArgs = navArgs

    /** The taxi component's area and times. */
    fun getTaxiComponentInfo(): ComponentInfoDomainModel.Taxi = _componentInfo
}
