/*
 * Shows a taxi component's orders and keeps the list, its empty placeholder and the order button
 * in step with a TaxiViewModel. The view model's three main observers attach the first time
 * taxiViewModel is read, which happens in onViewCreated. Its location feed is observed only
 * between onResume and onPause. onViewCreated sets eventColors before anything paints the button,
 * builds the adapter or navigates, so later handlers depend on it having run. The first visit to
 * each component opens onboarding once, while a qualifying deep link instead goes straight to the
 * order screen.
 */
package com.quaderel.app.ui.event.taxi

import app.taxi.TaxiViewModel
import app.taxi.TaxiFragmentArgs
import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import client.ClientModule
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.taxi.model.ZallaVikDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import javax.inject.Inject
import livedata.observe
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import app.storage2.PreferencesStorage
import ui.taxi.TaxiView as TaxiOnClickListener
import ui.taxi.TaxiOrdersAdapter
import viewmodel.ViewModelFactory

class TaxiFragment : Fragment(), TaxiOnClickListener {

    private val navArgs by navArgs<TaxiFragmentArgs>()
    private lateinit var eventColors: EventColorsDomainModel
    private var taxiAdapter: TaxiOrdersAdapter? = null
    /**
     * Becomes true after the first onViewCreated, so a recreated view of the same fragment
     * instance does not follow the deep link again.
     */
    private var destinationsChecked: Boolean = false
    /** The taxi component's settings, read once (the order button's click handler reads it too). */
    @JvmField
    val taxiInfo = lazy {
        ComponentInfoModelMapper.getTaxiComponentInfo(navArgs.component)
    }
    /**
     * Delegates to the public lazy, so componentInfo and taxiInfo share one computed value.
     */
    private val componentInfo by taxiInfo

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity rather than this fragment and needs an attached activity; it is read
     * in onViewCreated for the event colors.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Because creation is lazy, the three observe calls below run once, at the first read of
     * taxiViewModel, not when the fragment is built.
     */
    private val taxiViewModel: TaxiViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(TaxiViewModel::class.java).apply {
            observe(uiEvents, ::updateFragmentState)
            observe(ordersResult, ::updateNetworkState)
            observe(taxiOrders, ::onOrdersUpdated)
        }
    }

    /** The screen's view model, for its click handlers. */
    fun getViewModel(): TaxiViewModel = taxiViewModel

    /**
     * Injection runs before super.onAttach and before anything reads viewModelFactory; screen
     * tracking repeats on every attach.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(
            ViewTag.ZallaVikViewTag,
            navArgs.component.id,
            null
        ).start(this)
        AnalyticsHolder.trackScreen(
            ViewTag.ZallaVikViewTag,
            componentId = navArgs.component.id
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_taxi, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The connection handler is added on each resume and removed in onPause, so connection
        // changes only restyle the button while the screen is in the foreground.
        observe(taxiViewModel.locationProvider, ::onConnectionStatusChange)
    }

    override fun onPause() {
        taxiViewModel.locationProvider.removeObservers(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ClientModule(
            fragment = this,
            progressIndicator = ProgressOverlayIndicator(this),
            data = taxiViewModel.cancelResult
        )
        setToolbarTitle(navArgs.component.name)
        // Must be assigned here, before the button tint, the adapter, requestTaxi and
        // onConnectionStatusChange read it; a missing value throws a NullPointerException.
        eventColors = mainViewModel.getEventColors()!!

        requireView().findViewById<MaterialButton>(R.id.taxi_orders_new_taxi_button).apply {
            // Color.parseColor throws IllegalArgumentException if a color string is malformed.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(eventColors.primary))
            setTextColor(Color.parseColor(eventColors.text))
        }
        // The toolbar info button opens the same onboarding flow as the empty placeholder.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnInfoClickListener {
            requestTaxi()
        }

        // A new taxi is ordered once the newest order allows it (app.taxi.TaxiOnClickListener).
        requireView().findViewById<MaterialButton>(R.id.taxi_orders_new_taxi_button).setOnClickListener(
            app.taxi.TaxiOnClickListener(this, 0)
        )

        requireView().findViewById<EmptyStatePlaceholder>(R.id.taxi_empty_orders_placeholder).setOnClickListener {
            requestTaxi()
        }

        // The adapter gets this fragment as its click callback, plus the component's cancel and
        // block times.
        taxiAdapter = TaxiOrdersAdapter(
            this,
            eventColors,
            componentInfo.cancelTime,
            componentInfo.blockTime
        )

        requireView().findViewById<RecyclerView>(R.id.taxi_orders_recycler_view).apply {
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_space_divider_1dp
                )!!
            )
            addItemDecoration(dividerItemDecoration)
            adapter = taxiAdapter
        }

        // Set before loading orders, because the onboarding check below reads selectedComponent.
        taxiViewModel.selectedComponent.value = navArgs.component

        taxiViewModel.loadTaxiOrders()

        // A deep link is only followed once, and only when it points at the destinations screen
        val lnDestination = if (!destinationsChecked) {
            // Splitting on "/" makes the host-based segment land at index 4 only when the link has
            // at least four slashes; with fewer segments getOrNull yields null and no navigation
            // happens. The whole link, not the segment, is passed on.
            navArgs.deepLink?.split("/")?.let { if (it.getOrNull(4) == "destinations") navArgs.deepLink else null }
        } else {
            null
        }

        destinationsChecked = true

        if (lnDestination != null) {
            navigateSafely(
                TaxiFragmentDirections.actionTaxiFragmentToZallaVikFragment(
                    navArgs.component,
                    lnDestination
                )
            )
        } else {
            // True only when no flag is stored under the key plus the component id; for a
            // component with id 7 the key is "_taxi_onboarding_key_7". A null component gives
            // false.
            val firstTime = taxiViewModel.selectedComponent.value?.let { component ->
                val storage = taxiViewModel.taxiSharedPreferencesRepository as PreferencesStorage
                storage.preferences.getBoolean(TAXI_ONBOARDING_KEY + component.id, false).not()
            } ?: false
            if (firstTime) {
                // The flag is written with a synchronous commit before navigating, so onboarding
                // shows at most once per component even if the view is recreated.
                taxiViewModel.selectedComponent.value?.let {
                    (taxiViewModel.taxiSharedPreferencesRepository as PreferencesStorage).preferences.edit().putBoolean(
                        TAXI_ONBOARDING_KEY + it.id,
                        true
                    ).commit()
                }
                requestTaxi()
            }
        }
    }

    /**
     * Opens onboarding with the component id, its settings and the event colors, so eventColors
     * must already be set.
     */
    private fun requestTaxi() {
        navigateSafely(
            TaxiFragmentDirections.actionTaxiFragmentToZallaVikOnboarding(
                componentId = navArgs.component.id,
                componentInfo = componentInfo,
                eventColors = eventColors
            )
        )
    }

    private fun updateFragmentState(uiModel: TaxiUIModel?) {
        // Null or any other model does nothing. OrderTaxi opens the order screen with no deep
        // link, unlike the deep-link path in onViewCreated.
        when (uiModel) {
            is TaxiUIModel.CannotBeCanceled -> showSnackbar(
                getString(R.string.taxi_alert_cannot_be_canceled),
                R.color.snackbar_red_background_color
            )
            is TaxiUIModel.OrderLater -> showSnackbar(
                getString(R.string.taxi_alert_order_later),
                R.color.snackbar_red_background_color
            )
            is TaxiUIModel.OrderTaxi -> navigateSafely(
                TaxiFragmentDirections.actionTaxiFragmentToZallaVikFragment(
                    navArgs.component,
                    null
                )
            )
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel?) {
        handleError(networkUIModel)
    }

    private fun onOrdersUpdated(orders: List<ZallaVikDomainModel>?) {
        // A null list counts as empty, so the placeholder shows until orders arrive; the adapter
        // still receives the list unchanged.
        if (orders.isNullOrEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.taxi_empty_orders_placeholder).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.taxi_orders_recycler_view).visibility =
                View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.taxi_orders_recycler_view).visibility =
                View.VISIBLE
            requireView().findViewById<EmptyStatePlaceholder>(R.id.taxi_empty_orders_placeholder).visibility =
                View.GONE
        }
        taxiAdapter?.submitList(orders)
    }

    /**
     * A null status is ignored, leaving the button as it was.
     */
    private fun onConnectionStatusChange(isConnected: Boolean?) {
        isConnected?.let {
            if (it) {
                dismissPermanentOfflineSnackbarForFragment()
                requireView().findViewById<MaterialButton>(R.id.taxi_orders_new_taxi_button).apply {
                    setBackgroundColor(Color.parseColor(eventColors.primary))
                    setTextColor(Color.parseColor(eventColors.text))
                    isEnabled = true
                }
                // Orders are refetched on reconnect only if none have been delivered yet, so an
                // already loaded list is not reloaded.
                if (taxiViewModel.taxiOrders.value == null) taxiViewModel.loadTaxiOrders()
            } else {
                showPermanentOfflineSnackbarForFragment()
                // disable the button
                requireView().findViewById<MaterialButton>(R.id.taxi_orders_new_taxi_button).apply {
                    isEnabled = false
                    // While offline the button is disabled and greyed out; the event colors return
                    // on reconnect.
                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disabled_button_color))
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
                }
            }
        }
    }

    companion object {
        /**
         * Prefix for the per-component onboarding flag, joined directly to the component id.
         */
        const val TAXI_ONBOARDING_KEY = "_taxi_onboarding_key_"
    }
}
