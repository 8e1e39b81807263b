/*
 * Drives the moderator screen for one exhibitor, with buttons for the profile and coupons and a
 * spinner that sets the exhibitor's sold-out status, and mirrors view model data back onto these
 * controls. Dependencies are injected in onAttach. The view model is created lazily on its first
 * use in onViewCreated, which also registers its observers. init is called only after the
 * listeners and the spinner adapter exist. A NavigateToExhibitorDetails state is turned into a
 * path and handed to the global navigation action.
 */
package com.quaderel.app.ui.event.moderator.exhibitor

import app.navigation.exhibitor.ExhibitorModeratorViewModel
import app.navigation.exhibitor.ExhibitorModeratorFragmentArgs
import analytics.AnalyticsHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.socialmedia.ViewModelFactory
import dropdown.DropdownAdapter
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_moderator_exhibitor.*
import livedata.observe
import loading.LoadingObserver
import app.navigation2.ActionGlobalBravanoFragment
import app.progress.ProgressOverlayIndicator
import text.toPathString
import app.analytics.ScreenTimeTracker
import url.urlBuilder
import viewmodel.viewModelProvider
import visibility.hide
import visibility.show

class ExhibitorModeratorFragment : Fragment() {

    /**
     * Set by injectFragment in onAttach; both lazy view models read it, so neither may be touched
     * before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @get:JvmName("navArgsDelegate")
    private val navArgs: ExhibitorModeratorFragmentArgs by navArgs()

    /**
     * Order must match the sold-out mapping: index 0 is invisible (null), 1 is in stock (false), 2
     * is sold out (true). It is lazy because getString needs an attached fragment.
     */
    private val dropdownOptions by lazy {
        listOf(
            getString(R.string.moderator_exhibitor_invisible_label),
            getString(R.string.moderator_exhibitor_in_stock_label),
            getString(R.string.moderator_exhibitor_sold_out_label)
        )
    }

    /**
     * Scoped to the activity rather than this fragment; used here only to read the current event
     * colors.
     */
    private val _mainViewModel: MainViewModel by lazy {
        viewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated before any button or title is coloured.
     */
    private lateinit var _eventColors: EventColorsDomainModel
    private val _viewModel: ExhibitorModeratorViewModel by lazy {
        // These observers are registered once, on the first access to _viewModel, which happens in
        // onViewCreated; later accesses reuse the same instance and add none.
        viewModelProvider(this, viewModelFactory).get(ExhibitorModeratorViewModel::class.java).also {
            observe(it.loadingState, ::updateFragmentState)
            observe(this, it.exhibitorSignal, ::updateNetworkState)
            observe(it.exhibitorLiveData, ::onExhibitorUpdate)
            observe(it.couponCategoriesLiveData, ::onCouponCategoriesUpdate)
        }
    }

    /** The screen's view model, for its buttons' click listener. */
    fun getViewModel(): ExhibitorModeratorViewModel = _viewModel

    /** The screen's arguments, for its buttons' click listener. */
    fun getNavArgs(): ExhibitorModeratorFragmentArgs = navArgs

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is set before anything can reach the lazy
        // view models.
        injectFragment()
        // Both tracking calls use the component id from the navigation arguments.
        ScreenTimeTracker(ViewTag.ExhibitorModeratorViewTag, navArgs.component.id, null).start(this)
        AnalyticsHolder.trackView(ViewTag.ExhibitorModeratorViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_moderator_exhibitor, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume with the fragment as owner; the previous observer for the
        // same loader is removed first so only one stays registered.
        _viewModel.exhibitorRequestLoader.removeObservers(this)
        observe(
            this,
            _viewModel.exhibitorRequestLoader,
            ::onConnectionStatusChange
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touching _viewModel here creates it and attaches its observers; the loading observer
        // pairs a progress overlay with moderatorSignal.
        LoadingObserver(this, ProgressOverlayIndicator(this), _viewModel.moderatorSignal)
        // The component name is a provisional title until onExhibitorUpdate replaces it with the
        // exhibitor's name.
        setToolbarTitle(navArgs.component.name)
        // Requires the main view model to have current event colors; a null value throws here.
        _eventColors = _mainViewModel.getCurrentEventColors()!!

        // Each button gets its own listener, told apart only by the index 0, 1 or 2 passed along
        // with this fragment.
        moderator_exhibitor_show_profile_button.setOnClickListener(ExhibitorModeratorClickListener(this, 0))
        moderator_exhibitor_coupons_button.setOnClickListener(ExhibitorModeratorClickListener(this, 1))
        moderator_exhibitor_scan_coupons_button.setOnClickListener(ExhibitorModeratorClickListener(this, 2))

        moderator_exhibitor_sold_out_status_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Inverse of the mapping in onExhibitorUpdate: position 2 sends true, position 1
                // sends false, and position 0 or any other position sends null.
                val soldOutStatus = when(position) {
                    1 -> false
                    2 -> true
                    else -> null
                }
                _viewModel.onSoldOutStatusChanged(soldOutStatus)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        moderator_exhibitor_show_profile_button.applyEventColors(_eventColors)
        moderator_exhibitor_coupons_button.applyEventColors(_eventColors)
        moderator_exhibitor_scan_coupons_button.applyEventColors(_eventColors)
        moderator_exhibitor_sold_out_status_title.applyEventColors(_eventColors)

        // Entries are added in dropdownOptions order, so spinner positions match the indexes used
        // by both sold-out mappings.
        val spinnerDropdownAdapter = DropdownAdapter(requireContext())
        spinnerDropdownAdapter.addAll(dropdownOptions)
        moderator_exhibitor_sold_out_status_spinner.adapter = spinnerDropdownAdapter

        // Called last, so the listeners, colors and adapter are ready before the view model
        // receives the event id, exhibitor id and deep link.
        _viewModel.init(navArgs.component.eventId, navArgs.exhibitorId, navArgs.deepLink)
    }

    private fun updateFragmentState(state: ExhibitorModeratorUIModel) {
        // Only navigation is handled; any other state type falls through and is ignored.
        when (state) {
            is NavigateToExhibitorDetails -> {
                val exhibitorId = state.exhibitorId
                val component = state.component
                val eventId = component.eventId
                // Example: eventId 7, component id 12 and exhibitor 40 give the segments event, 7,
                // component, 12, exhibitor_component, 40, which toPathString joins into one path.
                val pathBuilder = urlBuilder()
                pathBuilder.addPathSegment("event")
                pathBuilder.addPathSegment(eventId.toString())
                pathBuilder.addPathSegment("component")
                pathBuilder.addPathSegment(component.id.toString())
                pathBuilder.addPathSegment("exhibitor_component")
                pathBuilder.addPathSegment(exhibitorId.toString())
                navigateSafely(
                    ActionGlobalBravanoFragment(
                        component,
                        pathBuilder.build().pathSegments.toPathString(),
                        true
                    )
                )
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleError(state)
    }

    private fun onExhibitorUpdate(exhibitor: ExhibitorDomainModel?) {
        // A null exhibitor leaves the title and the spinner unchanged.
        if(exhibitor != null){
            setToolbarTitle(exhibitor.name)

            // update spinner
            when(exhibitor.soldOut) {
                true -> moderator_exhibitor_sold_out_status_spinner.setSelection(2)
                false -> moderator_exhibitor_sold_out_status_spinner.setSelection(1)
                null -> moderator_exhibitor_sold_out_status_spinner.setSelection(0)
            }
        }
    }

    private fun onCouponCategoriesUpdate(categories: List<*>?) {
        // Null and empty lists are treated alike. Both hide the coupon and sold-out controls, and
        // the show-profile button is never touched here.
        if(categories.orEmpty().isEmpty()) {
            moderator_exhibitor_coupons_button.hide()
            moderator_exhibitor_scan_coupons_button.hide()
            moderator_exhibitor_sold_out_status_title.hide()
            moderator_exhibitor_sold_out_status_spinner.hide()
        } else {
            moderator_exhibitor_coupons_button.show()
            moderator_exhibitor_scan_coupons_button.show()
            moderator_exhibitor_sold_out_status_title.show()
            moderator_exhibitor_sold_out_status_spinner.show()
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status is ignored and leaves the current snackbar state in place.
        isConnected?.let {
            if (it) dismissPermanentOfflineSnackbarForFragment() else showPermanentOfflineSnackbarForFragment()
        }
    }

    companion object {
        /** The marker the status spinner's selection handler reads (NorvoBexItemSelectedListener). */
        const val requestCodeDefault = 0
    }
}
