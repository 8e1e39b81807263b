/*
 * Shows agenda days in a RecyclerView, binding each row through DayViewHolder and styling it by
 * its item kind. Lists given through ListAdapter's submitList are compared with DIFF_CALLBACK off
 * the main thread, so only changed rows are rebound. onBindViewHolder chooses the row background
 * by whether the item is an AgendaDayItem or an EventDayItem, and clicks pass the row's AgendaDay
 * to onClickListener.
 */
package days

import agenda.domain.AgendaDay
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.calendar.days.AgendaDayItem
import app.calendar.days.DayItem
import app.calendar.days.EventDayItem
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import utils.ViewUtils

class DayAdapter(val eventColors: EventColorsDomainModel, val onClickListener: (AgendaDay) -> Unit) : ListAdapter<DayItem, DayViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false)

        return DayViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)!!
        val onClickListener = this.onClickListener
        val eventColors = this.eventColors

        with(holder.itemView) {
            when (day) {
                is AgendaDayItem -> {
                    holder.bind(day.day, eventColors, onClickListener)
                    setBackgroundResource(R.drawable.background_item_day)
                }
                is EventDayItem -> {
                    holder.bind(day.day, eventColors, onClickListener)
                    // primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB",
                    // or binding throws IllegalArgumentException.
                    val color = Color.parseColor(eventColors.primaryColor)
                    // The selected background is cast to GradientDrawable so its outline can get a
                    // 1 dp stroke in the event's primary color; the cast holds only while this
                    // resource inflates to a shape drawable.
                    setBackgroundResource(R.drawable.background_item_day_selected)
                    (background as GradientDrawable).setStroke(ViewUtils.dpToPx(1), ColorStateList.valueOf(color))
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DayItem> = object : DiffUtil.ItemCallback<DayItem>() {
            // Rows match by date alone, so a day whose kind or content changes is updated in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: DayItem, newItem: DayItem): Boolean =
                oldItem.day.date == newItem.day.date

            // Uses equals, so a row is rebound whenever the old and new items differ, such as when
            // a date turns from an AgendaDayItem into an EventDayItem.
            override fun areContentsTheSame(oldItem: DayItem, newItem: DayItem): Boolean =
                oldItem == newItem
        }
    }
}
