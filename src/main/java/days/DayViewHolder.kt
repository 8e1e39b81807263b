/*
 * Fills one day row: short day name in upper case, day number and month name, all derived from the
 * day's date, then tinted with the event colors. DayAdapter calls bind on every bind of the row,
 * so each call resets text, visibility, colors and the click handler, which keeps a recycled view
 * from showing the previous day's state.
 */
package days

import agenda.domain.AgendaDay
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import dates.dayNameFormat
import dates.daysFormat
import dates.getMonthName
import java.util.Locale

class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(day: AgendaDay, eventColors: EventColorsDomainModel, onClickListener: (AgendaDay) -> Unit) {
        // Upper-cases with the device's default locale, so the letters follow that locale's casing
        // rules.
        itemView.findViewById<TextView>(R.id.shorthand_day_name_text_view).text = dayNameFormat(day.date).uppercase(Locale.getDefault())
        itemView.findViewById<TextView>(R.id.day_number_text_view).text = daysFormat(day.date)
        // Set visible on every bind so the label shows even if a recycled view had it hidden.
        itemView.findViewById<TextView>(R.id.month_name_text_view).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.month_name_text_view).text = getMonthName(day.date)
        val color = Color.parseColor(eventColors.primaryColor)
        // Both color strings must be accepted by Color.parseColor or bind throws; the cast below
        // needs the row's foreground to be a RippleDrawable.
        val foregroundColor = Color.parseColor(eventColors.textOnPrimaryColor)
        (itemView.foreground as RippleDrawable).setColor(ColorStateList.valueOf(color))
        itemView.findViewById<TextView>(R.id.month_name_text_view).backgroundTintList = ColorStateList.valueOf(color)
        itemView.findViewById<TextView>(R.id.month_name_text_view).setTextColor(foregroundColor)
        itemView.findViewById<TextView>(R.id.shorthand_day_name_text_view).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
        itemView.findViewById<TextView>(R.id.day_number_text_view).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_primary))
        // The lambda captures this call's day, replacing the listener from any earlier bind of the
        // same view.
        itemView.setOnClickListener {
            onClickListener(day)
        }
    }

    companion object {
        const val ZERO: Int = 0
    }
}
