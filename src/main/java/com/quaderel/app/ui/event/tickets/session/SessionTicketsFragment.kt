/*
 * Shows the user's agenda session tickets in a list, swaps in an empty placeholder when there are
 * none, and opens ticket details when a session ticket is tapped or a search result returns. The
 * TicketsViewModel is created lazily, and on that first access it registers updateNetworkState and
 * onAgendaSessionTicketsUpdate against its singleEvents and agendaSessionTickets.
 * setupRecyclerView reaches it only after the adapter exists, seeds the adapter from the current
 * value, and then calls initialize. MainViewModel supplies the event colors used by both the
 * adapter and the details destination. initialScrollPending limits the jump to the next session to
 * the first non-empty update.
 */
package com.quaderel.app.ui.event.tickets.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import b3.hide
import b3.show
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.ui.event.tickets.TicketsViewModel
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.navigation2.TicketsFragmentDirections
import app.daltedex.AgendaTicketReservationAdapter
import app.base.networkobserver.NetworkUIModel
import base.BaseFragment
import kotlinx.android.synthetic.main.fragment_tickets_session.*
import org.joda.time.DateTime
import p7.observe
import viewmodels.viewModelProvider
import x0.ViewModelFactory
import injection.injectFragment
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SessionTicketsFragment : BaseFragment() {

    /**
     * Injected in onAttach, so neither lazy view model may be touched before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var _ticketsAdapter: AgendaTicketReservationAdapter

    /**
     * The apply block runs once per fragment instance, on first access, not once per view
     * creation.
     */
    private val _ticketsViewModel by lazy {
        viewModelProvider(viewModelFactory).get(TicketsViewModel::class.java).apply {
            observe(singleEvents, ::updateNetworkState)
            observe(agendaSessionTickets, ::onAgendaSessionTicketsUpdate)
        }
    }
    private val _mainViewModel by lazy {
        // Obtained through the activity rather than the fragment; activity!! requires the fragment
        // to be attached at first access.
        activity!!.viewModelProvider(viewModelFactory).get(MainViewModel::class.java)
    }
    /**
     * Not reset in onDestroyView, so a recreated view does not scroll again.
     */
    private val initialScrollPending = AtomicBoolean(true)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so injected fields are set before any base-class attach
        // logic.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tickets_session, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(networkState)
    }

    private fun onAgendaSessionTicketsUpdate(tickets: List<DalteDexReservationDomainModel>?) {
        _ticketsAdapter.setItems(tickets)
        // A null list and an empty list both show the placeholder.
        if (tickets.isNullOrEmpty()) {
            tickets_session_recycler_view.hide()
            tickets_session_empty_placeholder.show()
        } else {
            tickets_session_empty_placeholder.hide()
            tickets_session_recycler_view.show()
            // Scroll once to the first session that has not started yet
            if (initialScrollPending.getAndSet(false)) {
                val upcomingTimestamp = DateTime().millis
                // With now at 10:30 and sessions starting at 09:00, 11:00 and 14:00, the first
                // start later than now is 11:00, at index 1. The match is the first one in list
                // order, not the smallest start time. If every session has started, nothing
                // scrolls, but the flag is already cleared.
                val upcomingTicket = tickets.firstOrNull { ticket ->
                    ticket.agendaSessionDisplayData.startMillis > upcomingTimestamp
                }
                if (upcomingTicket != null) {
                    val upcomingTicketIndex = tickets.indexOf(upcomingTicket)
                    tickets_session_recycler_view.scrollToPosition(upcomingTicketIndex)
                }
            }
        }
    }

    /**
     * Public so it can serve as the adapter's click callback and also handle search results; it
     * requires ticketsData to already hold a value.
     */
    fun onDalteDexClick(model: DalteDexReservationDomainModel) {
        val eventColors = _mainViewModel.getEventColors()
        navigateSafely(
            TicketsFragmentDirections.actionTicketDetails(
                _ticketsViewModel.ticketsData.value!!,
                eventColors,
                dalteDexModel = model
            )
        )
    }

    private fun setupRecyclerView() {
        // Assigned before _ticketsViewModel is first accessed below, because that access registers
        // onAgendaSessionTicketsUpdate, which uses this lateinit adapter.
        _ticketsAdapter = AgendaTicketReservationAdapter(
            _mainViewModel.getEventColors(),
            this::onDalteDexClick
        )
        // Seeds a recreated view with the list already held, before any new emission.
        _ticketsViewModel.agendaSessionTickets.value?.let { tickets ->
            _ticketsAdapter.setItems(tickets as List<*>)
        }
        tickets_session_recycler_view.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!)
                }
            )
            // With no animator, list replacements redraw without change animations.
            itemAnimator = null
            adapter = _ticketsAdapter
        }
        _ticketsViewModel.initialize()
    }

    override fun onFragmentVisible() {
        // Reinstalls the ticket reservation search each time the fragment becomes visible.
        setupSearchListener(SearchConfig.TicketReservationSearchConfig, false)
    }

    override fun onFragmentHidden() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 440 that finished with RESULT_OK and carry data are
        // handled; the runtime class of the extra chooses the detail route.
        if (requestCode == 440 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            when (val ticket = data.getSerializableExtra("SEARCH_RESULT_TICKETS")) {
                is EventTicketReservationDomainModel -> {
                    // An event ticket is silently ignored if ticketsData has no value yet, whereas
                    // the session branch goes through onDalteDexClick, which requires one.
                    val userModel = _ticketsViewModel.ticketsData.value
                    if (userModel != null) {
                        navigateSafely(
                            TicketsFragmentDirections.actionTicketDetails(
                                userModel,
                                _mainViewModel.getEventColors(),
                                eventTicketModel = ticket
                            )
                        )
                    }
                }
                is DalteDexReservationDomainModel -> onDalteDexClick(ticket)
            }
        }
    }
}
