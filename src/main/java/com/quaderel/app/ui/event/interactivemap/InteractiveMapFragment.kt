/*
 * Shows an event's interactive maps: a spinner of map names, a map surface view added at runtime,
 * and a bottom sheet listing the exhibitors of a tapped location. The view model is the hub: on
 * first access it gets observers that feed map titles, the selected map, figure lists, navigation
 * actions and network states back into the fragment, and onViewCreated asks it to set up and load
 * the maps. Views are fetched through findCachedView, whose cache lasts from view creation to
 * onDestroyView. The bottom sheet is shown or hidden by rewriting constraints of the container
 * layout under an animated transition. A search result arriving in onActivityResult either selects
 * a figure on the current map or switches to the map that holds that location.
 */
package com.quaderel.app.ui.event.interactivemap

import bravano.Exhibitor
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.support.injectFragment
import com.google.gson.internal.b_2
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.resetToolbarElevation
import com.quaderel.app.extension.setToolbarElevated
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.mapToUi
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexItemSelectedListener
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.interactivemap.InteractiveMapSurfaceView
import com.quaderel.domain.event.model.EventColorsDomainModel
import app.interactivemap.model.InteractiveMapDomainModel
import com.quaderel.kongresmeblarstwa.R
import agenda.MapLayoutListener
import interactivemap2.InteractiveMapClickListener
import interactivemap2.InteractiveMapFragmentArgs
import interactivemap2.InteractiveMapToExhibitorDetailsAction
import interactivemap2.MapScaleListener
import interactivemap2.NavigateToExhibitorDetails
import interactivemap2.ShowExhibitorFromLocation
import interactivemap2.ShowExhibitorList
import app.progress.ProgressOverlayIndicator
import adapters.InteractiveMapNamesSpinnerAdapter
import livedata.observe
import loading.ProgressLoadingListener
import app.analytics.ScreenTimeTracker
import shapes.MapFigure
import analytics.AnalyticsHolder
import viewmodel.ViewModelFactory
import visibility.hide
import visibility.show
import javax.inject.Inject

class InteractiveMapFragment : Fragment() {

    /**
     * Views by resource id, filled lazily by findCachedView and emptied in onDestroyView so that
     * no view from a destroyed hierarchy is handed out.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    private val navArgs by navArgs<InteractiveMapFragmentArgs>()
    /**
     * The observers are registered inside this lazy block, so they are added once per fragment
     * instance, the first time the view model is read in onViewCreated; viewModelFactory must
     * already be injected by then.
     */
    private val _interactiveMapViewModel: InteractiveMapViewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(InteractiveMapViewModel::class.java)
        observe(viewModel.resetEvents, ::updateFragmentState)
        observe(viewModel.figureTapEvents, ::updateNetworkState)
        observe(viewModel.mapTitles, ::onInteractiveMapNamesUpdate)
        observe(viewModel.selectedMap, ::onInteractiveMapUpdate)
        observe(viewModel.shapes, ::onFiguresUpdate)
        viewModel
    }
    /**
     * Scoped to the activity, so this instance and its event colors are shared with the activity
     * and its other fragments; it needs the fragment to be attached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }
    private lateinit var _eventColors: EventColorsDomainModel
    @JvmField
    var interactiveMapView: InteractiveMapSurfaceView? = null
    private lateinit var _namesSpinnerAdapter: InteractiveMapNamesSpinnerAdapter
    private lateinit var _bravanoRecyclerAdapter: InteractiveMapBravanoRecyclerAdapter

    /**
     * False until onViewCreated first runs, so the location id from the navigation arguments
     * reaches setup once and later view creations pass null.
     */
    private var isFirstLoad = false
    /**
     * Set when the sheet is filled for a location and cleared by hideBravanoBottomSheet, which
     * does nothing while it is false.
     */
    private var isBottomSheetShown = false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The screen's view model, for its gesture and layout listeners. */
    fun getInteractiveMapViewModel(): InteractiveMapViewModel = _interactiveMapViewModel

    // Looks a view up once and keeps it until the view hierarchy is destroyed
    fun findCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            // With no fragment view, or an id not in it, null is returned without caching, so a
            // later call looks the view up again.
            view = this.view?.findViewById<View>(id) ?: return null
            cachedViews[id] = view
        }
        return view
    }

    /**
     * Both listeners are created once with the fragment and handed to each map surface view built
     * in onInteractiveMapUpdate.
     */
    private val figureClickListener = FigureClickListener(this, 0)
    private val exhibitorClickListener = MapScaleListener(this, 0)

    // region CALLBACKS
    override fun onAttach(context: Context) {
        // Injection runs here, before onViewCreated reads the lazy view models that need
        // viewModelFactory; screen time tracking and the view log both use the component id from
        // the navigation arguments.
        injectFragment(this)
        ScreenTimeTracker(ViewTag.InteractiveMapViewTag, navArgs.component.id, null).attach(this)
        AnalyticsHolder.logViewAnalytics(ViewTag.InteractiveMapViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_interactive_map, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun onPause() {
        // Leaving the screen sets the toolbar elevated; onResume resets it, and the names observer
        // may elevate it again depending on how many maps exist.
        setToolbarElevated()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resetToolbarElevation()
        // A disposed figures observer means the surface view no longer takes figures, so it is
        // removed from the container and cleared; the next map update then creates and wires a new
        // one.
        interactiveMapView?.disposableFiguresObserver?.let {
            if (it.isDisposed) {
                (findCachedView(R.id.interactive_map_container_constraint_layout) as ConstraintLayout)
                    .removeView(interactiveMapView)
                interactiveMapView = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(navArgs.component.name)
        setupSearchListener(SearchConfig.InteractiveMapSearchConfig(navArgs.component.id), false)

        ProgressLoadingListener(
            this,
            ProgressOverlayIndicator(this),
            _interactiveMapViewModel.figureSelectionEvents
        )

        // Event colors must be present in MainViewModel or the !! throws; toColorInt parses the
        // color strings and throws on a malformed one.
        _eventColors = _mainViewModel.getEventColors()!!
        val dividerColor = _eventColors.mainColor.toColorInt()
        val dividerTextColor = _eventColors.textOnMainColor.toColorInt()
        (findCachedView(R.id.interactive_map_choose_names_text_view) as TextView).apply {
            setTextColor(dividerTextColor)
            setBackgroundColor(dividerColor)
        }
        findCachedView(R.id.interactive_map_spinner_background_view)!!
            .backgroundTintList = ColorStateList.valueOf(dividerColor)

        _namesSpinnerAdapter = InteractiveMapNamesSpinnerAdapter(requireContext(), _eventColors, 1)
        val namesSpinner = findCachedView(R.id.interactive_map_names_spinner) as Spinner
        // The item selected listener is detached while the adapter is set and any stored titles
        // and index are restored, and it is attached again afterwards.
        namesSpinner.onItemSelectedListener = null
        namesSpinner.adapter = _namesSpinnerAdapter
        // Titles are already in the view model when the view is recreated for the same fragment;
        // they are copied into the adapter and the stored index is reselected without animation.
        _interactiveMapViewModel.mapTitles.value?.let {
            _namesSpinnerAdapter.addAll(it)
            _interactiveMapViewModel.getSelectedMapIndex()?.let { index ->
                namesSpinner.setSelection(index, false)
            }
        }
        namesSpinner.onItemSelectedListener = NorvoBexItemSelectedListener(this, 3)

        // selectedPosition holds the location id set when the sheet was filled, so a click passes
        // the tapped item together with that location id.
        _bravanoRecyclerAdapter = InteractiveMapBravanoRecyclerAdapter { item ->
            _interactiveMapViewModel.getExhibitorDataAndNavigate(
                item,
                _bravanoRecyclerAdapter.selectedPosition
            )
        }

        (findCachedView(R.id.im_bottom_sheet_recycler_view) as RecyclerView).apply {
            adapter = _bravanoRecyclerAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp)!!)
                }
            )
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.background
                )
            )
        }

        (findCachedView(R.id.interactive_map_empty_placeholder) as EmptyStatePlaceholder)
            .setOnClickListener(InteractiveMapClickListener(this))

        // setup always gets the component, but the location from the arguments only on the first
        // view creation; on later recreations it gets null.
        if (isFirstLoad) {
            _interactiveMapViewModel.setup(navArgs.component, null)
        } else {
            isFirstLoad = true
            _interactiveMapViewModel.setup(navArgs.component, navArgs.interactiveMapLocationId)
        }
        // Maps load on every view creation, and the results come back through the observers
        // registered in the lazy view model block.
        _interactiveMapViewModel.loadMaps()
    }
    // endregion

    // region NAVIGATION ACTION
    private fun updateFragmentState(action: InteractiveMapUIModel?) {
        // A null action, or a subtype not listed here, has no effect.
        when (action) {
            is ShowExhibitorFromLocation -> {
                action.location.let {
                    // Marked as shown before the sheet is filled, so that hideBravanoBottomSheet
                    // can later move it out of view.
                    isBottomSheetShown = true
                    (findCachedView(R.id.im_bottom_sheet_title) as TextView).apply {
                        text = it.name
                        setTextColor(Color.WHITE)
                        backgroundTintList = ColorStateList.valueOf(
                            it.shape.color.toColorInt()
                        )
                    }

                    // The adapter's selectedPosition receives a location id, read later by the
                    // click callback and by the navigation log.
                    _bravanoRecyclerAdapter.selectedPosition = it.locationId
                    _bravanoRecyclerAdapter.itemList = it.bravano.mapToUi(requireContext(), false)

                    val sheet = findCachedView(R.id.im_bottom_sheet_recycler_view) as RecyclerView
                    // Each call adds a global layout listener on the list, so its work runs once
                    // the new items have been laid out.
                    sheet.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetLayoutListener(sheet, this))
                }
            }
            is NavigateToExhibitorDetails -> {
                val exhibitorId = action.exhibitorId
                // The location id of the sheet shown last, so the event records which stand led to
                // the exhibitor.
                val exhibitorLocationId = _bravanoRecyclerAdapter.selectedPosition
                val componentId = action.component.id
                (b_2("navigate_from_stand_to_exhibitor").d as Bundle).apply {
                    putInt("component_id", navArgs.component.id)
                    putInt("interactive_map_location_id", exhibitorLocationId)
                    putInt("bravano_component_id", componentId)
                    putInt("exhibitor_id", exhibitorId)
                }.also {
                    AnalyticsHolder._firebaseAnalytics.logEvent("navigate_from_stand_to_exhibitor", it)
                }
                // The destination gets the exhibitor id and the exhibitor's component taken from
                // the action.
                navigateSafely(
                    InteractiveMapToExhibitorDetailsAction(
                        exhibitorId,
                        action.component
                    )
                )
            }
            is ShowExhibitorList -> {
                hideBravanoBottomSheet()
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel?) {
        handleError(state)
    }
    // endregion

    fun hideBravanoBottomSheet() {
        if (isBottomSheetShown == true) {
            isBottomSheetShown = false
            // Clearing the sheet's bottom constraint and tying its top to the container's bottom
            // places the sheet just below the visible area; ShowBravanoBottomSheetAction does the
            // reverse.
            ConstraintSet().apply {
                clone(findCachedView(R.id.interactive_map_container_constraint_layout)
                        as ConstraintLayout)
                clear((findCachedView(R.id.interactive_map_bottom_sheet_dialog)
                        as ConstraintLayout).id, ConstraintSet.BOTTOM)
                connect((findCachedView(R.id.interactive_map_bottom_sheet_dialog)
                        as ConstraintLayout).id, ConstraintSet.TOP,
                    (findCachedView(R.id.interactive_map_container_constraint_layout)
                            as ConstraintLayout).id, ConstraintSet.BOTTOM, 0)
                // Starting the transition before applyTo lets it capture the old position and
                // animate the slide out.
                TransitionManager.beginDelayedTransition(
                    (findCachedView(R.id.interactive_map_container_constraint_layout)
                            as ConstraintLayout), null)
                applyTo(findCachedView(R.id.interactive_map_container_constraint_layout)
                        as ConstraintLayout)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the search screen: the id of the location to highlight
        if (requestCode == 439
            && resultCode == Activity.RESULT_OK
        ) {
            // -1 is the default for a missing extra and is dropped, so only a real location id
            // reaches the code below, which first closes any open sheet.
            data?.getIntExtra("SEARCH_RESULT_INTERACTIVE_MAP", -1)
                ?.takeIf { it != -1 }
                ?.let {
                    hideBravanoBottomSheet()
                    with(_interactiveMapViewModel) {
                        val currentList = shapes.value ?: listOf()
                        // Example: shapes with location ids 5, 7 and 9 and a result of 7 leave
                        // only 7 selected; the same shape objects are changed and set as a new
                        // list, the current matrix is re-emitted and the figure is selected. A
                        // result of 12 not on this map goes to the else branch.
                        if (currentList.any { shape -> shape.locationId == it }) {
                            shapes.setValue(
                                currentList.map { shape ->
                                    shape.isSelected = shape.locationId == it
                                    shape
                                }
                            )
                            matrixSubject.onNext(matrix)
                            onFigureSelected(it)
                        } else {
                            // Finds the first map whose locations include the id and switches to
                            // it with that location, for example index 2 and id 12 give
                            // selectMap(2, 12); when no map has the id nothing happens.
                            maps.value
                                ?.indexOfFirst { map ->
                                    map.locations.any { location ->
                                        location.locationId == it
                                    }
                                }
                                ?.takeIf { index -> index != -1 }
                                ?.let { index -> selectMap(index, it) }
                        }
                    }
                }
        }
    }

    // region NEW SCREEN INTERACTIVE MAP
    private fun onInteractiveMapNamesUpdate(namesList: List<String>?) {
        // Null lists are ignored. With no maps the placeholder shows; with one map the label and
        // spinner are hidden and the adapter is not refilled; with more the adapter is cleared and
        // refilled with the new titles.
        namesList?.run {
            when {
                isEmpty() -> {
                    (findCachedView(R.id.interactive_map_empty_placeholder) as EmptyStatePlaceholder).show()
                    setToolbarElevated()
                }
                size == 1 -> {
                    (findCachedView(R.id.interactive_map_empty_placeholder) as EmptyStatePlaceholder).hide()
                    (findCachedView(R.id.interactive_map_choose_names_text_view) as TextView).hide()
                    (findCachedView(R.id.interactive_map_names_spinner) as Spinner).hide()
                    setToolbarElevated()
                }
                else -> {
                    (findCachedView(R.id.interactive_map_empty_placeholder) as EmptyStatePlaceholder).hide()
                    _namesSpinnerAdapter.clear()
                    _namesSpinnerAdapter.addAll(namesList)
                    (findCachedView(R.id.interactive_map_choose_names_text_view) as TextView).show()
                    (findCachedView(R.id.interactive_map_names_spinner) as Spinner).show()
                    // resetToolbarElevation is used only in the case where the spinner is shown;
                    // the other cases call setToolbarElevated.
                    resetToolbarElevation()
                }
            }
        }
    }

    private fun onInteractiveMapUpdate(currentMap: InteractiveMapDomainModel?) {
        currentMap?.run {
            // Keeps the spinner in step with a map chosen by the view model, such as a map
            // switched to by a search result.
            _interactiveMapViewModel.getSelectedMapIndex()?.let {
                (findCachedView(R.id.interactive_map_names_spinner) as Spinner).setSelection(it)
            }
            // A surface view is built for the first map, or the first after onResume dropped it;
            // later maps reuse the existing view.
            if (interactiveMapView == null) {
                val mapView = InteractiveMapSurfaceView(
                    requireContext(),
                    exhibitorClickListener,
                    figureClickListener
                )
                // A new view has no size yet, so a global layout listener is attached; the else
                // branch can use the existing view's width and height at once.
                mapView.viewTreeObserver.addOnGlobalLayoutListener(
                    MapLayoutListener(mapView, this@InteractiveMapFragment, this, this, 1)
                )

                // ConstraintSet connects views through their ids, so the added view needs a
                // generated one before the constraints are built.
                mapView.id = View.generateViewId()
                mapView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                )

                (findCachedView(R.id.interactive_map_container_constraint_layout)
                        as ConstraintLayout).addView(mapView)

                // The map fills the space from the spinner's bottom to the container's start, end
                // and bottom, and the spinner's bottom is tied to the map's top, chaining the two
                // vertically.
                ConstraintSet().apply {
                    clone(findCachedView(R.id.interactive_map_container_constraint_layout)
                            as ConstraintLayout)
                    // setup interactive map view
                    connect(
                        mapView.id, ConstraintSet.TOP,
                        (findCachedView(R.id.interactive_map_names_spinner) as Spinner).id,
                        ConstraintSet.BOTTOM, 0
                    )
                    connect(
                        mapView.id, ConstraintSet.START,
                        (findCachedView(R.id.interactive_map_container_constraint_layout)
                                as ConstraintLayout).id, ConstraintSet.START, 0
                    )
                    connect(
                        mapView.id, ConstraintSet.END,
                        (findCachedView(R.id.interactive_map_container_constraint_layout)
                                as ConstraintLayout).id, ConstraintSet.END, 0
                    )
                    connect(
                        mapView.id, ConstraintSet.BOTTOM,
                        (findCachedView(R.id.interactive_map_container_constraint_layout)
                                as ConstraintLayout).id, ConstraintSet.BOTTOM, 0
                    )

                    // setup interactive map names spinner
                    connect(
                        (findCachedView(R.id.interactive_map_names_spinner) as Spinner).id,
                        ConstraintSet.BOTTOM, mapView.id,
                        ConstraintSet.TOP, 0
                    )
                    applyTo(findCachedView(R.id.interactive_map_container_constraint_layout)
                            as ConstraintLayout)
                }
                interactiveMapView = mapView
            } else {
                // Rebuilds the shapes for the new map from the current view size and the display
                // metrics.
                _interactiveMapViewModel.initializeShapes(
                    this,
                    interactiveMapView!!.width,
                    interactiveMapView!!.height,
                    requireContext().resources.displayMetrics
                )
            }
        }
    }

    private fun onFiguresUpdate(figureList: List<MapFigure>?) {
        // Figures are forwarded only while a surface view exists, and the list must not be null at
        // that point.
        interactiveMapView?.figuresBehaviourSubject?.onNext(figureList!!)
    }
    // endregion

    companion object {
        const val DEFAULT_STATE = 0
    }
}
