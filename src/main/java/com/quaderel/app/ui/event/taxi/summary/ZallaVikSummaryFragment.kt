/*
 * Shows a read-only summary of a chosen taxi trip: start and end pins on a locked map, the user's
 * email and phone prefilled from the profile, and an order button tinted with the event's colours.
 * Trip data comes from navigation arguments and colours from the activity-scoped MainViewModel.
 * Profile, validation, network, loading and connection state arrive from ZallaVikSummaryViewModel
 * through LiveData observers. Phone input is streamed to the view model only after the first tap
 * on the order button; that tap marks an order as pending, and the first successful validation
 * places it. A back action from the view model returns to the taxi screen.
 */
package com.quaderel.app.ui.event.taxi.summary

import app.taxi.order.ZallaVikSummaryViewModel
import app.taxi.order.ZallaVikSummaryFragmentArgs
import app.taxi.order.ZallaVikSummaryBackAction
import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.validation.EmptyPhoneNumber
import com.quaderel.domain.validation.InvalidAreaCode
import validation.PhoneNumberTooShort
import com.quaderel.domain.validation.PhoneNumberValidationResult
import com.quaderel.domain.validation.ValidPhoneNumber
import com.quaderel.domain.validation.ValidationResultDomainModel
import com.quaderel.domain.validation.ValidationSuccess
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.support.AndroidSupportInjection
import dimension.dpToPx
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import lifecycle.observe
import loading.ClientModule
import app.menu.IconMapper
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import textevents.observeTextChanges
import viewmodel.ViewModelFactory

class ZallaVikSummaryFragment : Fragment(), OnMapReadyCallback {

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, so both view model properties below
     * must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Safe Args reads these lazily from the fragment's arguments Bundle; startPoint, endPoint and
     * component are used for the map, the read-only fields, analytics and the order call.
     */
    private val navArgs: ZallaVikSummaryFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated before getMapAsync is requested, so onMapReady always finds it
     * set; reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Decides what a tap on the order button does: while false it only starts validation, once
     * true it places the order. It lives on the instance, so it survives view recreation and
     * onViewCreated uses it to resubscribe the new phone field.
     */
    private var orderClicked: Boolean = false

    // Set when an order was requested before the form validation result arrived
    private val pendingOrder = AtomicBoolean(false)

    /**
     * Scoped to the activity so colours are shared with other screens; activity!! throws if this
     * is read while the fragment is detached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Observers are registered once, on first access of this property, which in this class happens
     * in onViewCreated through loadingLiveData; later reads return the same instance without
     * registering again.
     */
    private val zallaVikSummaryViewModel: ZallaVikSummaryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ZallaVikSummaryViewModel::class.java).also { viewModel ->
            observe(viewModel.fragmentStateLiveData, ::updateFragmentState)
            observe(viewModel.networkLiveData, ::updateNetworkState)
            observe(viewModel.myProfileLiveData, ::onMyProfileUpdate)
            observe(viewModel.validationLiveData, ::onValidationUpdate)
            observe(viewModel.phoneNumberValidationLiveData, ::onPhoneNumberValidationUpdate)
        }
    }

    /**
     * Called once the SupportMapFragment's map is ready; it rebuilds the markers from scratch, so
     * clear() drops anything left from an earlier call.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.clear()
        val mapBoundsBuilder = LatLngBounds.Builder()
        // Both pins share the event's primary colour with the text-on-primary colour for the icon;
        // Color.parseColor throws IllegalArgumentException if either colour string cannot be
        // parsed.
        val finishIcon = IconMapper.createPinDescriptor(
            requireContext(),
            R.drawable.icon_finish_flag,
            Color.parseColor(_eventColors.primaryColor),
            Color.parseColor(_eventColors.textOnPrimaryColor)
        )
        val taxiIcon = IconMapper.createPinDescriptor(
            requireContext(),
            R.drawable.icon_taxi,
            Color.parseColor(_eventColors.primaryColor),
            Color.parseColor(_eventColors.textOnPrimaryColor)
        )
        val startPointLatLng = LatLng(navArgs.startPoint.latitude, navArgs.startPoint.longitude)
        val endPointLatLng = LatLng(navArgs.endPoint.latitude, navArgs.endPoint.longitude)
        val startPoint = MarkerOptions().apply {
            position(startPointLatLng)
            title(navArgs.startPoint.address)
            icon(taxiIcon)
        }
        val endPoint = MarkerOptions().apply {
            position(endPointLatLng)
            title(navArgs.endPoint.address)
            icon(finishIcon)
        }
        googleMap.addMarker(startPoint)
        googleMap.addMarker(endPoint)
        // The bounds hold exactly the two trip points, so the camera frames both pins with padding
        // from dpToPx(40) on each side; if start and end coincide, the bounds shrink to a single
        // point.
        mapBoundsBuilder.include(startPointLatLng)
        mapBoundsBuilder.include(endPointLatLng)
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                mapBoundsBuilder.build(),
                dpToPx(40)
            )
        )
        // Every gesture and control is turned off so the map works as a fixed preview of the route
        // framing rather than an interactive map.
        googleMap.getUiSettings().setScrollGesturesEnabled(false)
        googleMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false)
        googleMap.getUiSettings().setZoomGesturesEnabled(false)
        googleMap.getUiSettings().setTiltGesturesEnabled(false)
        googleMap.getUiSettings().setRotateGesturesEnabled(false)
        googleMap.getUiSettings().setCompassEnabled(false)
        googleMap.getUiSettings().setMapToolbarEnabled(false)
        googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        googleMap.getUiSettings().setZoomControlsEnabled(false)
    }

    /**
     * Each call subscribes the current phone EditText again, which is why onViewCreated calls it
     * after a view recreation when an order was already clicked.
     */
    private fun observeFields() {
        // throttleLatest passes the first change in each 500 ms window and the latest at its end,
        // so after a burst of characters within that window the final value is validated too.
        val phoneNumberVerifier = requireView().findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
            .observeTextChanges()
            .throttleLatest(500, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }
        zallaVikSummaryViewModel.observeFormFields(phoneNumberVerifier)
    }

    /**
     * First tap: sets orderClicked and pendingOrder and starts validation, so onValidationUpdate
     * calls back here on the first ValidationSuccess. Any later call places the order only if the
     * button is enabled, passing the phone field's current text, the start address and the end
     * point id.
     */
    fun orderTaxi() {
        if (orderClicked) {
            if (requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled) {
                val phoneNumberValidationMessage =
                    requireView()
                        .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                        .text
                        .toString()
                zallaVikSummaryViewModel.orderTaxi(
                    navArgs.component,
                    phoneNumberValidationMessage,
                    navArgs.startPoint.address,
                    navArgs.endPoint.id
                )
            }
        } else {
            orderClicked = true
            pendingOrder.set(true)
            observeFields()
        }
    }

    /**
     * Only ZallaVikSummaryBackAction is acted on; any other state is ignored.
     */
    private fun updateFragmentState(state: ZallaVikSummaryUIModel) {
        if (state is ZallaVikSummaryBackAction) {
            // inclusive is false, so taxiFragment stays on the back stack and becomes the visible
            // screen.
            findNavController().popBackStack(R.id.taxiFragment, false)
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    /**
     * A null profile leaves the fields untouched; otherwise email and phone are overwritten with
     * the profile values.
     */
    private fun onMyProfileUpdate(userOnMyProfile: UserDomainModel?) {
        userOnMyProfile?.let { nonNullUser ->
            requireView()
                .findViewById<MaterialEditText>(R.id.taxi_summary_email_edit_text)
                .setText(nonNullUser.email)
            requireView()
                .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                .setText(nonNullUser.phoneNumber)
        }
    }

    /**
     * Success enables the button and, if an order was pending, consumes the flag with getAndSet so
     * the order is sent once. Any other result disables the button and clears the pending flag, so
     * a later success after a failure does not order until the user taps again.
     */
    private fun onValidationUpdate(validationResult: ValidationResultDomainModel) {
        val isValid = validationResult == ValidationSuccess
        if (isValid) {
            requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled = true
            if (pendingOrder.getAndSet(false)) orderTaxi()
        } else {
            pendingOrder.set(isValid)
            requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled = isValid
        }
    }

    /**
     * Each error case disables the button and shows a matching message on the phone field.
     * ValidPhoneNumber only clears the error and leaves enabling the button to onValidationUpdate.
     */
    private fun onPhoneNumberValidationUpdate(validationResult: PhoneNumberValidationResult) {
        when (validationResult) {
            is EmptyPhoneNumber -> {
                requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled = false
                requireView()
                    .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                    .error = getString(R.string.field_is_required)
            }
            is InvalidAreaCode -> {
                requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled = false
                requireView()
                    .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                    .error = getString(R.string.phone_number_area_code_error)
            }
            is PhoneNumberTooShort -> {
                requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button).isEnabled = false
                requireView()
                    .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                    .error = getString(R.string.phone_number_too_short_error)
            }
            is ValidPhoneNumber -> {
                requireView()
                    .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text)
                    .error = null
            }
        }
    }

    /**
     * A null status is ignored; true dismisses the offline snackbar and false shows it until a
     * later true arrives.
     */
    private fun onConnectionStatusChange(isInternetAccessible: Boolean?) {
        isInternetAccessible?.let { nonNullInternetAccessible ->
            if (nonNullInternetAccessible) dismissPermanentOfflineSnackbarForFragment()
            else showPermanentOfflineSnackbarForFragment()
        }
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is ready before anything else in
     * the fragment can use it. The screen view is logged and a ScreenTimeTracker attached on every
     * attach, both keyed by the component id from the navigation arguments.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.ZallaVikSummaryViewTag
        ScreenTimeTracker(viewTag, navArgs.component.id, null).attachTo(this)
        AnalyticsHolder.logScreenView(viewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_taxi_order_summary, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the connection observer is registered again each time the
        // fragment comes back to the foreground; onPause removes it.
        observe(zallaVikSummaryViewModel.connectionStatusLiveData, ::onConnectionStatusChange)
    }

    /**
     * Removes every observer this fragment holds on connectionStatusLiveData, pairing with the
     * registration in onResume so observers do not pile up across resumes.
     */
    override fun onPause() {
        zallaVikSummaryViewModel.connectionStatusLiveData.removeObservers(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the view model here also performs its lazy creation and observer registration.
        ClientModule(this, ProgressOverlayIndicator(this), zallaVikSummaryViewModel.loadingLiveData)
        zallaVikSummaryViewModel.getMyProfile()
        // Must run before any colour is applied and before getMapAsync below, both of which read
        // _eventColors; !! throws if the activity view model has no colours.
        _eventColors = mainViewModel.getEventColors()!!
        requireView()
            .findViewById<MaterialButton>(R.id.taxi_order_summary_order_button)
            .apply {
                setTextColor(Color.parseColor(_eventColors.textOnPrimaryColor))
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))
            }
        requireView()
            .findViewById<MaterialEditText>(R.id.taxi_summary_start_point_edit_text).let { startPoint ->
                startPoint.setPrimaryColor(Color.parseColor(_eventColors.primaryColor))
            }
        requireView()
            .findViewById<MaterialEditText>(R.id.taxi_summary_end_point_edit_text).let { endPoint ->
                endPoint.setPrimaryColor(Color.parseColor(_eventColors.primaryColor))
            }
        requireView()
            .findViewById<MaterialEditText>(R.id.taxi_summary_email_edit_text).let { emailAddress ->
                emailAddress.setPrimaryColor(Color.parseColor(_eventColors.primaryColor))
            }
        requireView()
            .findViewById<MaterialEditText>(R.id.taxi_summary_phone_number_edit_text).let { phoneNumber ->
                phoneNumber.setPrimaryColor(Color.parseColor(_eventColors.primaryColor))
            }
        requireView().findViewById<MaterialButton>(R.id.taxi_order_summary_order_button)
            .setOnClickListener { orderTaxi() }
        // Clips the map drawn inside the container to the container's outline, for example a
        // rounded background.
        requireView().findViewById<FrameLayout>(R.id.taxi_summary_map_fragment_container).let { googleMapContainer ->
            googleMapContainer.clipToOutline = true
        }
        (childFragmentManager.findFragmentById(R.id.taxi_summary_map_fragment) as SupportMapFragment)
            .getMapAsync(this@ZallaVikSummaryFragment)
        // Start, end and email fields are disabled so they only display data; the phone field
        // stays editable and is the only input that is validated.
        requireView().findViewById<MaterialEditText>(R.id.taxi_summary_start_point_edit_text).let { startPoint ->
            startPoint.isEnabled = false
            startPoint.setText(navArgs.startPoint.address)
        }
        requireView().findViewById<MaterialEditText>(R.id.taxi_summary_end_point_edit_text).let { endPoint ->
            endPoint.isEnabled = false
            // The end field combines name and address; a name X with address Y shows as "X, Y".
            endPoint.setText("${navArgs.endPoint.name}, ${navArgs.endPoint.address}")
        }
        requireView().findViewById<MaterialEditText>(R.id.taxi_summary_email_edit_text).let { emailAddress ->
            emailAddress.isEnabled = false
        }
        // After the view is recreated, the old phone EditText is gone, so validation must
        // subscribe to the new one if ordering had already begun.
        if (orderClicked) observeFields()
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
