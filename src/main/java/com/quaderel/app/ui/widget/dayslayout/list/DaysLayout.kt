package com.quaderel.app.ui.widget.dayslayout.list

import agenda.domain.AgendaDay
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.days.AgendaDayItem
import app.calendar.days.DayItem
import com.quaderel.domain.event.model.EventColorsDomainModel
import days.DayAdapter

/**
 * A horizontal strip of the event's days (the booking and business-matching lists): one row per
 * day, the chosen day drawn as an [app.calendar.days.EventDayItem]. [setup] gives the event's
 * colours and the listener told of a tapped day; [setDays] shows a new list of day rows.
 */
class DaysLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val listView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private var adapter: DayAdapter? = null

    /** Rows given before [setup] made the adapter; shown once it exists. */
    private var pendingDays: List<DayItem>? = null

    /** Set once the strip was scrolled to the chosen day, so later lists do not scroll it again. */
    var hasScrolledToEvent: Boolean = false

    init {
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The list that shows the days. */
    fun getListView(): View = listView

    /** Colours the rows with the event's colours; [onDayClick] is told of each tapped day. */
    fun setup(eventColors: EventColorsDomainModel, onDayClick: (AgendaDay) -> Unit) {
        adapter = DayAdapter(eventColors, onDayClick).also {
            listView.adapter = it
            it.submitList(pendingDays)
        }
        pendingDays = null
    }

    /** [setup] under the name the availability screen calls. */
    fun createDays(eventColors: EventColorsDomainModel, onDayClick: (AgendaDay) -> Unit) = setup(eventColors, onDayClick)

    /** Shows [days]: day rows, or plain days (shown as not chosen); null shows none. */
    fun setDays(days: List<Any?>?) {
        val items = days?.mapNotNull { (it as? DayItem) ?: (it as? AgendaDay)?.let(::AgendaDayItem) }
        val current = adapter
        if (current == null) pendingDays = items else current.submitList(items)
    }
}
