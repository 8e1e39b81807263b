/*
 * Feeds a RecyclerView with a mixed list of section headers and two kinds of ticket rows, and
 * forwards row clicks to the host callbacks. getItemViewType reads each item's itemType code (0, 1
 * or 2), onCreateViewHolder inflates the holder paired with that code, and onBindViewHolder casts
 * the item at that position to the model class paired with the holder. An item's itemType must
 * therefore agree with its class, or the cast during binding fails.
 */
package com.quaderel.app.ui.event.tickets.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.kongresmeblarstwa.R
import app.agenda.tickets.AgendaTicketViewHolder
import app.agenda.tickets.PlaceholderViewHolder
import app.agenda.tickets.TicketHostCallbacks
import i9.SectionViewHolder
import kotlin.properties.Delegates
import app.checkin.model.TicketListItem as TicketReservationSearchResultItem
import app.checkin.model.AgendaSessionItem
import app.checkin.model.EventItem
import app.checkin.model.SectionItem

class CommonTicketsRecyclerAdapter(
    private val _hostCallbacks: TicketHostCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Delegates.observable runs the callback after every assignment, even of an equal list, so
     * each set rebinds all rows with no diffing.
     */
    var itemList: List<TicketReservationSearchResultItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> SectionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
            )
            1 -> AgendaTicketViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_event_ticket, parent, false)
            )
            // Any itemType other than 0, 1 or 2 reaches the else branch and throws
            // IllegalArgumentException.
            2 -> PlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_agenda_session_ticket, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown type!")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, which was fixed from itemType in onCreateViewHolder;
        // a holder of any other class is left unbound.
        when (holder) {
            is SectionViewHolder -> {
                val item = itemList[position] as SectionItem
                holder.setTitle(title = item.title)
            }
            is AgendaTicketViewHolder -> {
                val item = itemList[position] as EventItem
                // The lambda is built on each bind and passes the clicked value straight to
                // onEventTicketClicked.
                holder.onBind(
                    ticket = item.eventTicketReservation,
                    onClick = { _hostCallbacks.onEventTicketClicked(it) }
                )
            }
            is PlaceholderViewHolder -> {
                val item = itemList[position] as AgendaSessionItem
                holder.onBind(
                    ticket = item.dalteDexReservation,
                    onClick = { _hostCallbacks.onDalteDexClicked(it) }
                )
            }
        }
    }
}
