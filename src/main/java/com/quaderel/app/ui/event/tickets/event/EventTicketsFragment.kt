/*
 * Lists the user's event ticket reservations, swapping the list for an empty-state placeholder
 * when there are none. Choosing a ticket, or a search result returned to this fragment, opens the
 * reservation screen. The tickets view model is created lazily and attaches its observers on first
 * access, which happens in onViewCreated after the adapter exists. An AtomicBoolean gate allows
 * one navigation at a time and is cleared when the fragment becomes visible again. One navigation
 * listener follows start/stop and another follows the view's creation and destruction.
 */
package com.quaderel.app.ui.event.tickets.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import injection.injectFragment
import views.hide
import views.show
import screens.ScreenContract
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.ui.event.tickets.TicketsViewModel
import com.quaderel.app.ui.event.tickets.event.recycler.EventTicketAdapter
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import base.BaseFragment
import livedata.observe
import tickets.TicketsNavListener
import viewmodel.activityViewModelProvider
import viewmodel.viewModelProvider
import navigation.ModuleHolder
import navhost.findNavController
import factory.ViewModelFactory
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class EventTicketsFragment : BaseFragment(), ScreenContract {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated. onEventTicketsUpdate would throw if it ran before that.
     */
    private lateinit var _ticketsAdapter: EventTicketAdapter

    private val _ticketsViewModel by lazy {
        // The observers are registered inside apply, so they attach exactly once, when the lazy
        // value is first read.
        viewModelProvider(this, viewModelFactory)[TicketsViewModel::class.java].apply {
            observe(singleEvents) { handleError(it) }
            observe(eventTickets) { onEventTicketsUpdate(it as List<EventTicketReservationDomainModel>?) }
        }
    }

    private val _mainViewModel: MainViewModel by lazy {
        // activity!! throws if this is first read while the fragment is detached.
        activityViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Set to true by the first open call that gets past ticketsData, and reset only in
     * onFragmentVisible.
     */
    @JvmField
    val searchInProgress = AtomicBoolean(false)

    /**
     * Added in onStart and removed in onStop.
     */
    private val backStackListener = TicketsNavListener(this, 0)

    /**
     * Added in onViewCreated and removed in onDestroyView.
     */
    private val viewNavListener = TicketsNavListener(this, 1)

    /**
     * Null and an empty list are treated alike. Either one hides the list and shows the
     * placeholder.
     */
    private fun onEventTicketsUpdate(tickets: List<EventTicketReservationDomainModel>?) {
        _ticketsAdapter.setItems(tickets)
        val list = requireView().findViewById<RecyclerView>(R.id.tickets_event_recycler_view)
        val placeholder =
            requireView().findViewById<EmptyStatePlaceholder>(R.id.tickets_event_empty_placeholder)
        if (tickets.isNullOrEmpty()) {
            list.hide()
            placeholder.show()
        } else {
            placeholder.hide()
            list.show()
        }
    }

    override fun onFragmentHidden() {
    }

    override fun onFragmentVisible() {
        // Clearing the flag here lets a tap navigate again after the user returns to this screen.
        setupSearchListener(SearchConfig.TicketReservationSearchConfig, false)
        searchInProgress.set(false)
    }

    fun openEventTicketReservation(eventTicket: EventTicketReservationDomainModel) {
        // The flag is only taken when ticketsData is present, so a missing user leaves later
        // taps unblocked.
        _ticketsViewModel.ticketsData.value?.let { currentTicketsData ->
            if (!searchInProgress.getAndSet(true)) {
                // getAndSet blocks double taps. The first tap reads false, sets true and
                // navigates. A second tap before the reset reads true and is dropped.
                navigateSafely(
                    ModuleHolder.navigateToTicketReservationScreen(
                        currentTicketsData,
                        _mainViewModel.getCurrentEvent(),
                        eventTicket = eventTicket,
                    )
                )
            }
        }
    }

    fun openDalteDexReservation(dalteDex: DalteDexReservationDomainModel) {
        // As on the event path, the flag is only taken when ticketsData is present, so a missing
        // user leaves later taps unblocked.
        _ticketsViewModel.ticketsData.value?.let { currentTicketsData ->
            if (!searchInProgress.getAndSet(true)) {
                // Here the reservation is passed by position rather than as the named eventTicket
                // argument.
                navigateSafely(
                    ModuleHolder.navigateToTicketReservationScreen(
                        currentTicketsData,
                        _mainViewModel.getCurrentEvent(),
                        dalteDex,
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 440 with RESULT_OK is handled. The serialized extra is sent by type to
        // the matching open method, and any other type is ignored.
        when (requestCode) {
            440 -> when (resultCode) {
                Activity.RESULT_OK -> data?.getSerializableExtra("SEARCH_RESULT_TICKETS")
                    ?.let { searchResult ->
                        when (searchResult) {
                            is EventTicketReservationDomainModel -> openEventTicketReservation(
                                searchResult
                            )
                            is DalteDexReservationDomainModel -> openDalteDexReservation(
                                searchResult
                            )
                        }
                    }
            }
        }
    }

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tickets_event, container, false)

    override fun onStop() {
        super.onStop()
        findNavController().removeOnDestinationChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        // This removal mirrors the add at the end of onViewCreated, so each view adds its listener
        // once.
        findNavController().removeOnDestinationChangedListener(viewNavListener)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        findNavController().addOnDestinationChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _ticketsAdapter = EventTicketAdapter(this)
        // This first read of _ticketsViewModel creates it and attaches its observers. Any value
        // already held is also fed straight to the new adapter.
        _ticketsViewModel.eventTickets.value?.let {
            _ticketsAdapter.setItems(it as List<*>)
        }

        with(requireView().findViewById<RecyclerView>(R.id.tickets_event_recycler_view)) {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Both !! calls throw if the context or the divider drawable is missing.
            divider.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!)
            addItemDecoration(divider)
            // With no item animator, setItems replaces rows without change animations.
            itemAnimator = null
            adapter = _ticketsAdapter
        }

        // Both calls run on every view creation, with initialize first.
        _ticketsViewModel.initialize()
        _ticketsViewModel.loadUserTickets()

        // This listener is added on every view creation and removed in onDestroyView.
        findNavController().addOnDestinationChangedListener(viewNavListener)
    }

    companion object {
        /** The class-init marker that the navigation listeners read; it has no effect. */
        const val classInitMarker = 0
    }
}
