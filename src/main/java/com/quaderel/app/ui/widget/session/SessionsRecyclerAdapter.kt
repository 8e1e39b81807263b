/*
 * Turns a mixed list into rows of three kinds and binds each to a view holder. Callers pass lists
 * through setItemList or submitList, which keep agenda rows and wrap plain sessions, and assigning
 * itemList redraws the whole list. RecyclerView then asks getItemViewType for each row's type
 * number, onCreateViewHolder builds the holder for that number, and onBindViewHolder casts the row
 * to the item class that matches the holder. Selection changes reported by a session holder go to
 * the optional listener and are also written onto the session the row holds.
 */
package com.quaderel.app.ui.widget.session

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import agenda.domain.AgendaSessionDomainModel
import agenda.domain.BaseItem
import agenda.domain.NestedSessionItem
import agenda.domain.SectionItem
import agenda.domain.SessionItem
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlin.properties.Delegates
import nestedsession.NestedSessionViewHolder
import section.SectionViewHolder

/**
 * Both selection listeners may be null; a null onSelectionChangeListener only skips the outward
 * call, and the session's selected flag is still updated on each change.
 */
class SessionsRecyclerAdapter (
    private val eventColors: EventColorsDomainModel,
    private val eventTimezone: String,
    private val onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
    private val isSelectionMode: Boolean,
    private val onSessionSelectListener: ((com.quaderel.domain.speakers.SpeakerDomainModel) -> Unit)?,
    val onSelectionChangeListener: ((AgendaSessionDomainModel, Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Setting a new list redraws every row
    var itemList: List<BaseItem> by Delegates.observable<List<BaseItem>>(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Shows [items] in the list: agenda rows (sections, sessions, nested sessions) as they are, a
     * plain session as a session row.
     */
    @JvmName("setItems")
    fun setItemList(items: List<*>) {
        // Elements of any other class are dropped, and the single assignment triggers one full
        // refresh; for example, a list of a SectionItem, a session model and a String gives two
        // rows.
        itemList = items.mapNotNull {
            // Branches are tried in order, so an element that is a BaseItem is kept as it is even
            // if it would also match the session branch.
            when (it) {
                is BaseItem -> it
                is AgendaSessionDomainModel -> SessionItem(it)
                else -> null
            }
        }
    }

    /** Shows [items] in the list, as [setItemList] does. */
    fun submitList(items: List<*>?) = setItemList(items ?: emptyList<Any>())

    override fun getItemCount(): Int = itemList.size

    /**
     * The type number must be 0, 1 or 2, because onCreateViewHolder throws for any other value.
     */
    override fun getItemViewType(position: Int) = itemList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only while a row's type number and its item class agree: type 1 gives a
        // SessionViewHolder, so that row must be a SessionItem or the cast throws. The nested
        // holder's first and last flags are measured against the whole list, so with five rows
        // only positions 0 and 4 get true, whatever sections lie between them.
        if (holder is SessionViewHolder) {
            (itemList[position] as SessionItem).let { item ->
                holder.bind(
                    item.session,
                    eventColors,
                    isSelectionMode,
                    onSessionClickListener,
                    onSessionSelectListener,
                    onSelectionChangeCallback = { session, selected ->
                        onSelectionChangeListener?.invoke(session, selected)
                        item.session.selected = selected
                    }
                )
            }
        } else if (holder is NestedSessionViewHolder) {
            (itemList[position] as NestedSessionItem).let { item ->
                holder.bind(
                    item.session,
                    position == 0,
                    position == itemCount - 1,
                    isSelectionMode,
                    onSessionClickListener,
                    onSessionSelectListener,
                    eventColors,
                    eventTimezone,
                    onSelectionChangeCallback = { session, selected ->
                        onSelectionChangeListener?.invoke(session, selected)
                        item.session.selected = selected
                    },
                )
            }
        } else if (holder is SectionViewHolder) {
            (itemList[position] as SectionItem).let { item ->
                holder.bind(item.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> { // section

                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_section, parent, false)
                SectionViewHolder(itemView)
            }
            1 -> { // session
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_session, parent, false)
                SessionViewHolder(itemView)
            }
            2 -> { // nested session
                // Nested sessions reuse the plain session layout; only the holder class differs.
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_session, parent, false)
                NestedSessionViewHolder(itemView)
            }
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}
