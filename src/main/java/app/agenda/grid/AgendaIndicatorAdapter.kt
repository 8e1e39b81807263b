/*
 * Binds agenda indicators to grid columns, one item per indicator. Each bound item shows the
 * indicator's text, shows or hides a next-day marker, and restrokes a dotted line in the event
 * color. Assigning a new indicators list rebinds every item.
 */
package app.agenda.grid

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.agenda.AgendaIndicator
import app.util.dpToPx
import app.util.hide
import app.util.show
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlin.properties.Delegates

class AgendaIndicatorAdapter(
    @JvmField val eventColors: EventColorsDomainModel
) : RecyclerView.Adapter<EmptyColumnViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged and rebinds all items.
     */
    var indicators: List<AgendaIndicator> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = indicators.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyColumnViewHolder =
        EmptyColumnViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_agenda_grid_indicator,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EmptyColumnViewHolder, position: Int) {
        val indicator = indicators[position]

        with(holder.itemView) {
            findViewById<TextView>(R.id.item_agenda_grid_indicator_text).text = indicator.text

            // Both branches are needed because holders are recycled, so a reused view would
            // otherwise keep a previous item's next-day marker.
            if (indicator.nextDay) {
                findViewById<TextView>(R.id.item_agenda_grid_indicator_next_day).show()
            } else {
                findViewById<TextView>(R.id.item_agenda_grid_indicator_next_day).hide()
            }

            val gradientDrawable =
                findViewById<View>(R.id.item_agenda_grid_indicator_dotted_line).background as GradientDrawable

            // The stroke is 1dp wide with 2dp dashes and 2dp gaps. Color.parseColor throws
            // IllegalArgumentException if eventColors.color is not a format it accepts, such as
            // "#RRGGBB".
            gradientDrawable.setStroke(
                1.dpToPx(),
                ColorStateList.valueOf(Color.parseColor(eventColors.color)),
                2.dpToPx().toFloat(),
                2.dpToPx().toFloat()
            )
        }
    }
}
