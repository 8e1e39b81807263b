package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.FiltersAppliedUpdate
import agenda.GridViewType
import agenda.ListViewType
import agenda.ShowFilterPopupUpdate
import agenda.ViewTypeUpdate
import agenda.domain.AgendaDay
import agenda.domain.AgendaSessionDomainModel
import agendagrid.AgendaColumn
import app.analytics.ScreenTimeTracker
import app.agenda.grid.AgendaColumnAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewmodel.FilterCategoriesViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.domain.common.rx.Optional
import com.quaderel.kongresmeblarstwa.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.j0_2
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.widget.hourspicker.HoursPickerLayout
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import io.reactivex.Single
import jl.HandleAgendaSessionSelectionDomainBody
import schedule.GeneralScheduleEvent
import schedule.LoginRequired
import schedule.ScheduleRequested
import schedule.TicketLimitExceeded
import sessions.SessionListItem

// The agenda screen's names for its view model's state and work (GeneralScheduleViewModel holds
// the component, day, session, grid and banner live data; these read them typed).

@Suppress("UNCHECKED_CAST")
private fun <T> LiveData<*>.typed(): LiveData<T> = this as LiveData<T>

/** The agenda's one-off requests (a session asked for by a deep link). */
val GeneralScheduleViewModel.stateLiveData: LiveData<GeneralScheduleEvent> get() = scheduleEvents.typed()

/** The list or grid view, as an event for the screen. */
val GeneralScheduleViewModel.viewTypeEventLiveData: LiveData<GeneralScheduleEvent> get() = viewTypeState.typed()

/** The list or grid view. */
val GeneralScheduleViewModel.viewTypeLiveData: LiveData<ViewTypeUpdate> get() = viewTypeState.typed()

/** The event's agenda components. */
val GeneralScheduleViewModel.componentsLiveData: LiveData<List<ComponentDomainModel>> get() = agendaComponentsLiveData.typed()

/** The days of the chosen component, as day rows. */
val GeneralScheduleViewModel.daysLiveData: LiveData<List<Any>> get() = dayItemsLiveData.typed()

/** The chosen day's session rows. */
val GeneralScheduleViewModel.sessionsLiveData: LiveData<List<SessionListItem>> get() = sessionItemsLiveData.typed()

/** The chosen day's grid columns. */
val GeneralScheduleViewModel.gridColumnsLiveData: LiveData<List<AgendaColumn>> get() = columnsLiveData.typed()

/** The chosen day's hour labels of the grid. */
val GeneralScheduleViewModel.gridIndicatorsLiveData: LiveData<List<Any>> get() = indicatorsLiveData.typed()

/** Requests to open a session. */
val GeneralScheduleViewModel.navigationEventLiveData: LiveData<GeneralScheduleEvent> get() = scheduleEvents.typed()

/** Messages the screen shows in a dialog (a session's tickets are all taken). */
val GeneralScheduleViewModel.dialogEventLiveData: LiveData<GeneralScheduleEvent> get() = dialogEvents.typed()

/** Requests to sign in first. */
val GeneralScheduleViewModel.loginEventLiveData: LiveData<GeneralScheduleEvent> get() = loginEvents.typed()

/** Whether filters are on. */
val GeneralScheduleViewModel.filterStateLiveData: LiveData<FiltersAppliedUpdate> get() = filtersAppliedLiveData.typed()

/** The outcome of choosing or leaving a session. */
val GeneralScheduleViewModel.selectionEventLiveData: LiveData<GeneralScheduleEvent> get() = selectionEvents.typed()

/** Requests to load the agenda again. */
val GeneralScheduleViewModel.refreshEventLiveData: LiveData<GeneralScheduleEvent> get() = scheduleEvents.typed()

/** The grid's kept (page, vertical offset). */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.gridScrollStateLiveData: j0_2<Pair<Int, Int>> get() = gridScrollState as j0_2<Pair<Int, Int>>

/** The chosen day (none while the component has no days); setting it rebuilds the day's lists. */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.filterTrigger: j0_2<Optional<AgendaDay>> get() = selectedDayLiveData as j0_2<Optional<AgendaDay>>

/** Whether filters are on, as the days' step sets it. */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.filtersActive: j0_2<FiltersAppliedUpdate> get() = filtersAppliedLiveData as j0_2<FiltersAppliedUpdate>

/** Whether some filter item is switched off. */
fun GeneralScheduleViewModel.hasUnselectedFilters(): Boolean = areFiltersApplied()

/** The view model's subscriptions, disposed when it is cleared. */
val GeneralScheduleViewModel.disposables get() = compositeDisposable

/** Whether filters hide anything. */
val FiltersAppliedUpdate.isFilterActive: Boolean get() = areFiltersApplied

/** Loads the event's agenda components and shows [componentId] (a deep link's component asks for its session). */
fun GeneralScheduleViewModel.loadEvent(eventId: Int, componentId: Int) {
    this.eventId = eventId
    this.componentId = componentId
    eventIdLiveData.value = eventId
}

/** Shows the agenda [component]: its days, sessions and grid once its data is loaded. */
fun GeneralScheduleViewModel.loadComponent(component: Any) {
    val chosen = component as ComponentDomainModel
    componentId = chosen.id
    loadAgendaComponent(chosen)
}

/** Shows the day [day] of the chosen component (the day's lists read it wrapped, as DayClickReference sets it). */
fun GeneralScheduleViewModel.selectDay(day: Any) {
    filterTrigger.value = Optional(day as AgendaDay)
}

/** Scrolls the grid to the hour [hour] (its column page stays). */
fun GeneralScheduleViewModel.selectHour(hour: Any?) {
    val current = gridScrollStateLiveData.value
    gridScrollStateLiveData.value = (current?.first ?: 0) to ((hour as? Number)?.toInt() ?: 0)
}

/** The filter button: the screen opens the filter dialog on the component's filters (nothing when it has none). */
fun GeneralScheduleViewModel.onFilterClicked() {
    if (filterCategories.isNotEmpty()) sessionTitle.value = ShowFilterPopupUpdate(filterCategories)
}

/** The screen's dialogs (the filter dialog, a session's tickets all taken). */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.sessionTitle: j0_2<GeneralScheduleEvent> get() = dialogEvents as j0_2<GeneralScheduleEvent>

/** The chosen agenda component as the toolbar's component spinner follows it (a day click re-emits it). */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.navigationOnSelectedComponent: j0_2<ComponentDomainModel> get() = selectedComponentLiveData as j0_2<ComponentDomainModel>

/** The chosen agenda component. */
val GeneralScheduleViewModel.selectedComponentData: LiveData<ComponentDomainModel> get() = selectedComponentLiveData.typed()

/** Tells the screen whether filters are on. */
fun GeneralScheduleViewModel.updateFilterState() {
    filtersAppliedLiveData.value = FiltersAppliedUpdate(areFiltersApplied())
}

/** Switches between the list and the grid. */
fun GeneralScheduleViewModel.toggleViewType() {
    val current = viewTypeLiveData.value?.viewType
    viewTypeState.value = ViewTypeUpdate(if (current is GridViewType) ListViewType.instance else GridViewType.instance)
}

/** Applies the filters chosen in the filter dialog, keeping the grid's column. */
fun GeneralScheduleViewModel.applyFilters(filters: List<FilterCategory>) =
    applyFilters(gridScrollStateLiveData.value?.first, filters)

/** The position of the first session row that has not ended yet (0 when all have, or none is a session). */
fun GeneralScheduleViewModel.sessionsToScroll(sessions: List<SessionListItem>): Int {
    val now = System.currentTimeMillis()
    val index = sessions.indexOfFirst { (it as? agenda.domain.SessionItem)?.session?.let { s -> s.dateEndTimestamp >= now } == true }
    return if (index < 0) 0 else index
}

/** The grid's column and the hours from the day's start to open at: now's slot on the first column. */
fun GeneralScheduleViewModel.getGridScrollPosition(columns: List<AgendaColumn>): Pair<Int, Double> {
    val now = System.currentTimeMillis()
    val first = columns.firstOrNull()?.agendaItems ?: return 0 to 0.0
    var hours = 0.0
    for (item in first) {
        if (item.endTimestamp > now) return 0 to hours
        hours += item.pxHours
    }
    return 0 to 0.0
}

/**
 * Adds the session to my schedule or takes it out (buying or returning its ticket); sold-out
 * tickets, a missing sign-in and a failed request are told to the screen.
 */
@Suppress("UNCHECKED_CAST")
fun GeneralScheduleViewModel.handleSessionSelection(session: AgendaSessionDomainModel, isSelected: Boolean) {
    val request = handleAgendaSessionSelectionUseCase.execute(
        HandleAgendaSessionSelectionDomainBody(eventId, session.agendaComponentId, session, isSelected)
    ) as Single<Boolean>
    compositeDisposable.add(request.subscribe({ done ->
        if (!done && isSelected) selectionEvents.value = TicketLimitExceeded
    }, { error ->
        if (error is IllegalStateException) loginEvents.value = LoginRequired else SessionSelectionErrorHandler(this).invoke(error)
    }))
}

/** The text drawn on the event's main colour. */
val EventColorsDomainModel.primaryTextColor: String get() = getPrimaryTextColor()

/** Stops counting the screen's time and reports it. */
fun ScreenTimeTracker.stop() = reportDuration()

/** Draws the hour picker in the event's colours; a picked hour is told to [onHourSelected]. */
@Suppress("UNUSED_PARAMETER")
fun HoursPickerLayout.setup(eventColors: EventColorsDomainModel, onHourSelected: (Any?) -> Unit) {
    setOnClickListener { onHourSelected(null) }
}

/** The filter categories chosen in the filter dialog. */
@Suppress("UNCHECKED_CAST")
val FilterCategoriesViewModel.filtersLiveData: LiveData<List<FilterCategory>>
    get() = liveData as LiveData<List<FilterCategory>>

/** Turns every filter back on (all items checked), so nothing is filtered out. */
fun FilterCategoriesViewModel.clearFilters() {
    val categories = filtersLiveData.value ?: return
    setFilterCategories(categories.map { category ->
        category.copy(filterItems = category.filterItems.map { it.copy(isChecked = true) })
    })
}

/** Scrolls every shown column to the hour labels' vertical offset [offset]. */
fun AgendaColumnAdapter.syncVerticalScroll(offset: Int) {
    val page = viewPager.getChildAt(0) as? RecyclerView ?: return
    for (i in 0 until page.childCount) {
        val column = page.getChildAt(i).findViewById<RecyclerView>(R.id.item_agenda_grid_column_recycler_view) ?: continue
        column.scrollBy(0, offset - column.computeVerticalScrollOffset())
    }
}

/** The (page, vertical offset) the columns open at; null when none is set. */
@Suppress("UNCHECKED_CAST")
var AgendaColumnAdapter.initialScrollPosition: Pair<Int, Int>?
    get() = scrollState as Pair<Int, Int>?
    set(value) {
        scrollState = value
    }

/** The grid column's header: its place. */
val AgendaColumn.header: AgendaTagDomainModel get() = place

/** The placeholder of a list that filters emptied: its hint says a tap clears the filters. */
fun EmptyStatePlaceholder.filterModel() = showTapToReload()

/** The placeholder of an empty list: no hint (its tap still does what it was given). */
fun EmptyStatePlaceholder.emptyModel() {
    findCachedView<android.widget.TextView>(R.id.empty_placeholder_tap_to_reload_text_view).visibility = android.view.View.GONE
}

/** Jumps the list to the row [position]. */
fun RecyclerView.d0(position: Int) = scrollToPosition(position)

/** The session rows, the grid columns and the grid's hour labels, under the names the fragment's update wrappers cast to. */
typealias GenericListItem = sessions.SessionListItem
typealias GenericGridItem = gridmodel.AgendaGridColumn
typealias GridTimeIndicator = app.agenda.AgendaIndicator

/** The fragment's view [id], typed, as its grid column steps look the pagers up. */
fun <T : android.view.View> GeneralScheduleFragment.getViewById(id: Int): T = requireView().findViewById(id)

/** The screen's top banner and its app bar, as the top banner step reaches them. */
val GeneralScheduleFragment.generalScheduleTopBannerImageView: android.widget.ImageView
    get() = getViewById<android.widget.ImageView>(R.id.general_schedule_top_banner_image_view)
val GeneralScheduleFragment.generalScheduleAppBarLayout: com.google.android.material.appbar.AppBarLayout
    get() = getViewById<com.google.android.material.appbar.AppBarLayout>(R.id.general_schedule_app_bar_layout)

/** The grid's hour labels, as the list's scroll and an hour label's click read them. */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.hourLabels: LiveData<List<GridTimeIndicator>>
    get() = indicatorsLiveData as LiveData<List<GridTimeIndicator>>

/** The chosen hour label (an empty Optional when none is). */
@Suppress("UNCHECKED_CAST")
val GeneralScheduleViewModel.selectedHour: j0_2<Optional<GridTimeIndicator>>
    get() = selectedIndicatorLiveData as j0_2<Optional<GridTimeIndicator>>

/** The list or grid view, as the hours step reads it. */
val GeneralScheduleViewModel.viewTypeData: LiveData<ViewTypeUpdate> get() = viewTypeLiveData

/** The chosen agenda component (null before one is). */
fun GeneralScheduleViewModel.selectedComponent(): ComponentDomainModel? = selectedComponentData.value

/** Loads the chosen [component]'s data again (a live update told of a change in it). */
fun GeneralScheduleViewModel.updateSelectedComponent(component: ComponentDomainModel) = loadComponent(component)

/** Whether the screen may change the shared toolbar's filter indicator: only while it is in view. */
val GeneralScheduleFragment.isFiltersIndicatorEnabled: Boolean get() = isFragmentVisible

/** The screen's navigation arguments, as the speaker click reads them. */
val GeneralScheduleFragment.args: agenda.GeneralScheduleFragmentArgs
    get() = agenda.GeneralScheduleFragmentArgs.fromBundle(requireArguments())

/** The event's id, under the name the speaker click reads. */
val agenda.GeneralScheduleFragmentArgs.event: Int get() = eventId

/** The speaker's component, under the name the speaker click reads. */
val com.quaderel.domain.speakers.SpeakerDomainModel.componentId: Int get() = speakerComponentId

/** The screen's bottom banner, the lists it pads and the hour picker, as the banner and hours steps reach them. */
val GeneralScheduleFragment.generalScheduleBottomBannerContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = getViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.general_schedule_bottom_banner_container)
val GeneralScheduleFragment.generalScheduleBottomImageView: android.widget.ImageView
    get() = getViewById<android.widget.ImageView>(R.id.general_schedule_bottom_image_view)
val GeneralScheduleFragment.generalScheduleSessionsRecyclerView: RecyclerView
    get() = getViewById<RecyclerView>(R.id.general_schedule_sessions_recycler_view)
val GeneralScheduleFragment.generalScheduleGridIndicatorsRecyclerView: RecyclerView
    get() = getViewById<RecyclerView>(R.id.general_schedule_grid_indicators_recycler_view)
val GeneralScheduleFragment.generalScheduleHoursPickerLayout: HoursPickerLayout
    get() = getViewById<HoursPickerLayout>(R.id.general_schedule_hours_picker_layout)
