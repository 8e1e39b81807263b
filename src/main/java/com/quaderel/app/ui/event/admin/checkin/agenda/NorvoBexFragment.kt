/*
 * Shows an event's agenda so an admin can pick a session and open its check-in screen. The
 * ViewModel is created lazily on first use and its LiveData streams are wired to handlers that
 * fill the component spinner, the day strip and the session list. Tapping a day writes into the
 * ViewModel's sources, which drives new data back through those handlers. A session tap or a
 * search result both lead to the same navigation, built from the selected component's ids and the
 * session id. Colours, timezone and adapters are set in onViewCreated, and the handlers depend on
 * those adapters.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import app.norvobex.internal.ActionNorvoBexToCheckIn
import app.norvobex.internal.NorvoBexArgs
import app.norvobex.internal.NorvoBexViewModel
import app.norvobex.internal.SpinnerListenerSetup
import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.w_2
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.session.SessionsRecyclerAdapter
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.progress.ProgressOverlayIndicator
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_agenda_check_in.*
import livedata.observe
import progress.EmulatedProgressController
import androidx.core.content.ContextCompat
import app.analytics.ScreenTimeTracker
import spinner.EventSpinnerAdapter
import util.Optional
import viewmodel.ViewModelFactory
import viewutils.hide
import viewutils.show

class NorvoBexFragment: Fragment() {

    /**
     * Carries the component whose idDatabase seeds the first load and whose idPlatform tags
     * analytics.
     */
    private val navArgs: NorvoBexArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Observers are attached once, on first access, so every later read reuses the same wiring.
     * First access is in onViewCreated, before the adapters the handlers touch are assigned
     * further down.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get<NorvoBexViewModel>().apply {
            observe(sessionsLoading, ::updateNetworkState)
            observe(components, ::onAgendaComponentsUpdate)
            observe(selectedComponentSource, ::onSelectedComponentUpdate)
            observe(sessions, ::onDaysUpdate)
            observe(sessionList, ::onSessionsUpdate)
            observe(selectedComponent) {
                // Nothing to do on change
            }
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so it exposes the colours and timezone set
     * elsewhere in the same activity.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get<MainViewModel>()
    }

    private lateinit var _eventColors: EventColorsDomainModel

    private lateinit var _spinnerAdapter: EventSpinnerAdapter

    private lateinit var _sessionsAdapter: SessionsRecyclerAdapter

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(this, networkUIModel)
    }

    /**
     * Null and empty lists only reveal the placeholder and leave the spinner container as it was.
     * One component hides the spinner because there is nothing to choose. Two or more refill the
     * adapter with the component names, in list order.
     */
    private fun onAgendaComponentsUpdate(components: List<ComponentDomainModel>?) {
        when {
            components == null || components.isEmpty() -> {
                agenda_check_in_placeholder.show()
            }

            components.size == 1 -> {
                agenda_check_in_placeholder.hide()
                agenda_check_in_spinner_container.hide()
            }

            else -> {
                _spinnerAdapter.clear()
                _spinnerAdapter.addAll(components.map { it.name })

                // Posted so it runs after the spinner has taken the new items
                agenda_check_in_spinner.post(SpinnerListenerSetup(this))

                agenda_check_in_placeholder.hide()
                agenda_check_in_spinner_container.show()
            }
        }
    }

    private fun onSelectedComponentUpdate(selectedComponent: ComponentDomainModel?) {
        selectedComponent?.let { component ->
            setToolbarTitle(component.name)
            // The position is looked up by name, so two components with equal names resolve to the
            // same entry. Passing false selects without animating.
            val position = _spinnerAdapter.getPosition(component.name)
            agenda_check_in_spinner.setSelection(position, false)
        }
    }

    private fun onDaysUpdate(days: List<EventDayDomainModel>?) {
        days?.let {
            agenda_check_in_days_layout.setDays(it)
            agenda_check_in_days_layout.show()
        }
    }

    private fun onSessionsUpdate(sessions: List<AgendaSessionDomainModel>?) {
        sessions?.let {
            _sessionsAdapter.setItemList(it)
        }
    }

    /**
     * Setting the selected component to its own value notifies its observers again. Anything
     * derived from it then recomputes for the newly chosen day.
     */
    private fun onDayClick(day: EventDayDomainModel) {
        viewModel.sessionsSource.value = Optional(day)
        viewModel.selectedComponentSource.value = viewModel.selectedComponentSource.value
    }

    private fun onSessionClick(session: AgendaSessionDomainModel) {
        // When no component is selected, the tap is ignored.
        viewModel.findSelectedComponent()?.let { component ->
            navigateSafely(
                ActionNorvoBexToCheckIn(
                    CheckInUserSourceDomainModel.AgendaSession(
                        component.idDatabase,
                        component.idPlatform,
                        session.id
                    )
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so viewModelFactory is filled before any later callback
        // touches the lazy ViewModels.
        injectFragment()

        // Starts timing this screen for the component's platform id. The third argument is left
        // null.
        ScreenTimeTracker(
            ViewTag.NorvoBexViewTag,
            navArgs.component.idPlatform,
            null
        ).start(this)
        AnalyticsHolder.trackScreen(ViewTag.NorvoBexViewTag, navArgs.component.idPlatform)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_agenda_check_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing false here is the only option this screen sets for the search listener.
        setupSearchListener(SearchConfig.GeneralScheduleSearchConfig, false)

        // The first touch of viewModel happens here, which registers all observers. The overlay
        // follows sessionsLoading.
        EmulatedProgressController(this, ProgressOverlayIndicator(this), viewModel.sessionsLoading)

        // The event colours and timezone must already be set on the activity's MainViewModel when
        // this view is created. parseColor throws on any string it cannot read as a colour.
        _eventColors = mainViewModel.eventColors!!
        val eventTimezone = mainViewModel.eventTimezone!!
        val backgroundColor = Color.parseColor(_eventColors.colorBG)
        val accentColor = Color.parseColor(_eventColors.colorAccent)

        agenda_check_in_collapsing_toolbar_layout.setContentScrimColor(backgroundColor)
        agenda_check_in_spinner_container.setBackgroundColor(backgroundColor)
        agenda_check_in_dropdown_arrow.setColorFilter(accentColor)
        agenda_check_in_choose_agenda_text_view.setTextColor(accentColor)

        // Day taps are routed to onDayClick, which feeds the chosen day back into the ViewModel.
        agenda_check_in_days_layout.setup(_eventColors, ::onDayClick)

        val decoration = w_2(context).apply {
            a = ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
        }
        agenda_check_in_recycler_view.addItemDecoration(decoration)
        // Session taps go to onSessionClick. The other callbacks passed here do nothing.
        _sessionsAdapter = SessionsRecyclerAdapter(_eventColors, eventTimezone, ::onSessionClick, false, {}, { _, _ -> })
        agenda_check_in_recycler_view.adapter = _sessionsAdapter

        // Passing 0 is the only extra argument this screen gives the spinner adapter.
        _spinnerAdapter = EventSpinnerAdapter(context!!, _eventColors, 0)

        agenda_check_in_spinner.adapter = _spinnerAdapter

        // A null component list means nothing has loaded yet, so the database id is pushed to
        // start loading. Otherwise the ViewModel already holds data, for example when the view is
        // rebuilt while the ViewModel survives, and the cached values are replayed directly into
        // the same handlers.
        if (viewModel.components.value == null) {
            viewModel.componentsSource.value = navArgs.component.idDatabase
        } else {
            onAgendaComponentsUpdate(viewModel.components.value as List<ComponentDomainModel>?)

            viewModel.sessions.value?.let { days ->
                agenda_check_in_days_layout.setDays(days as List<EventDayDomainModel>)
                agenda_check_in_days_layout.show()
            }

            viewModel.sessionList.value?.let { sessions ->
                _sessionsAdapter.setItemList(sessions as List<*>)
            }
        }
    }

    /**
     * super is called first, so the base class still sees every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 427: result of the session search
        if (requestCode == 427 && resultCode == Activity.RESULT_OK) {
            // If the extra is missing, the session id falls back to 0 and is used as is.
            val sessionIdFromSearch = data!!.getIntExtra(
                "SEARCH_RESULT_SESSION",
                0
            )
            // This builds the same check-in target as onSessionClick, but with the session id from
            // the search result.
            viewModel.findSelectedComponent()?.let { component ->
                navigateSafely(
                    ActionNorvoBexToCheckIn(
                        CheckInUserSourceDomainModel.AgendaSession(
                            component.idDatabase,
                            component.idPlatform,
                            sessionIdFromSearch
                        )
                    )
                )
            }
        }
    }

    /** A view of this screen's layout by id (null when it has none), for the spinner's set-up. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        /** The markers the spinner's set-up and selection handler read. */
        const val STABILITY = 0
        const val STABLE_TAG = 0
    }
}
