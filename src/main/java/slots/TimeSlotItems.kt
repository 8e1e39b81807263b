package slots

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dates.EventDateUtils
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel

/** A row of the meeting screen's time slot grids: a slot offered for the meeting. */
sealed class TimeSlotItem {
    abstract val timeSlot: PelraVanTimeSlotDomainModel
}

/** The slot that the user picked (drawn in the event's colours). */
data class SelectedTimeSlot(override val timeSlot: PelraVanTimeSlotDomainModel) : TimeSlotItem()

/** A slot that can be picked. */
data class SessionListItem(override val timeSlot: PelraVanTimeSlotDomainModel) : TimeSlotItem()

/** What changed in a slot's row. */
sealed class TimeSlotUpdatePayload

data class TimeSlotTextPayload(val timeSlot: PelraVanTimeSlotDomainModel) : TimeSlotUpdatePayload()

data class TimeSlotColorPayload(val isSelected: Boolean) : TimeSlotUpdatePayload()

/** A slot's button; it keeps the slot, colours and timezone of its last full bind. */
class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var timeSlot: PelraVanTimeSlotDomainModel
    lateinit var _eventColors: EventColorsDomainModel
    lateinit var _eventTimezone: String

    companion object {
        /** The slot's hours in the event's timezone, e.g. "10:00 - 10:30". */
        fun formatTimeSlot(timeSlot: PelraVanTimeSlotDomainModel, context: Context, timezone: String): String {
            val is24HourFormat = DateFormat.is24HourFormat(context)
            return EventDateUtils.formatTime(timeSlot.timeStart, is24HourFormat, timezone) + " - " +
                EventDateUtils.formatTime(timeSlot.timeEnd, is24HourFormat, timezone)
        }
    }
}
