package com.quaderel.app.ui.widget.dayslayout.scroller

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import agenda.domain.AgendaDay
import app.calendar.days.DayItem
import app.calendar.days.EventDayItem
import com.google.android.material.button.MaterialButton
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import org.joda.time.LocalDate
import java.util.Locale

/**
 * The agenda's day scroller: one day at a time (its day of the month and its month), with a
 * previous and a next button that step through the event's days. A step tells the listener given
 * to [setup] which day is chosen; setting a new list of days keeps the chosen day when the new list
 * still holds it, else it goes back to the first day.
 */
class DaysScrollerLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val viewCache = LinkedHashMap<Int, View>()

    /** The days the scroller steps through, in order. */
    var daysList: List<AgendaDay> = emptyList()
        private set

    /** The position of the chosen day in [daysList] (0 when there are no days). */
    var selectedPosition: Int = 0
        private set

    private var onDaySelected: ((AgendaDay) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_days_scroller, this)
        findScrollerView(R.id.days_scroller_previous_button)?.setOnClickListener { step(-1) }
        findScrollerView(R.id.days_scroller_next_button)?.setOnClickListener { step(1) }
    }

    /** Looks a child of the scroller up once and keeps it. */
    fun findScrollerView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /** Tints the buttons with the event's colours; [onDaySelected] is told of each day chosen by a step. */
    fun setup(eventColors: EventColorsDomainModel, onDaySelected: (AgendaDay) -> Unit) {
        this.onDaySelected = onDaySelected
        val tint = ColorStateList.valueOf(Color.parseColor(eventColors.mainColor))
        (findScrollerView(R.id.days_scroller_previous_button) as MaterialButton).iconTint = tint
        (findScrollerView(R.id.days_scroller_next_button) as MaterialButton).iconTint = tint
    }

    /**
     * Shows [days], given as days or as day rows (the selected day's row an [EventDayItem]); the
     * chosen day is that row's, else it stays when it is still among them.
     */
    fun setDays(days: List<*>) {
        val chosen = (days.firstOrNull { it is EventDayItem } as DayItem?)?.day ?: daysList.getOrNull(selectedPosition)
        daysList = days.mapNotNull { (it as? AgendaDay) ?: (it as? DayItem)?.day }
        selectedPosition = daysList.indexOfFirst { it.id == chosen?.id && it.date == chosen.date }.coerceAtLeast(0)
        render()
    }

    /** Shows a list of days given as days or as day rows. */
    fun setDaysList(days: List<*>) = setDays(days)

    /** The chosen day, if there is one. */
    val selectedDay: AgendaDay? get() = daysList.getOrNull(selectedPosition)

    private fun step(by: Int) {
        val position = selectedPosition + by
        if (position < 0 || position >= daysList.size) return
        selectedPosition = position
        render()
        onDaySelected?.invoke(daysList[position])
    }

    private fun render() {
        val day = daysList.getOrNull(selectedPosition)
        val dayText = findScrollerView(R.id.days_scroller_day_text_view) as TextView
        val monthText = findScrollerView(R.id.days_scroller_month_text_view) as TextView
        if (day == null) {
            dayText.text = ""
            monthText.text = ""
        } else {
            // The day's date is an ISO date (yyyy-MM-dd).
            val date = LocalDate(day.date.take(10))
            dayText.text = date.toString("EEEE, d", Locale.getDefault())
            monthText.text = date.toString("MMMM yyyy", Locale.getDefault())
        }
        // INVISIBLE keeps the buttons' space, so the labels do not shift.
        findScrollerView(R.id.days_scroller_previous_button)?.visibility =
            if (selectedPosition > 0) View.VISIBLE else View.INVISIBLE
        findScrollerView(R.id.days_scroller_next_button)?.visibility =
            if (selectedPosition < daysList.size - 1) View.VISIBLE else View.INVISIBLE
    }
}
