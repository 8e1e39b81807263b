package grid

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.agenda.grid.AgendaColumnAdapter
import app.agenda.grid.AgendaIndicatorAdapter
import com.quaderel.domain.agenda.AgendaTagDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

// The agenda grid's adapters under the names the agenda screen uses.

/** The grid's hour labels (app.agenda.grid.AgendaIndicatorAdapter). */
typealias AgendaGridIndicatorsAdapter = AgendaIndicatorAdapter

/** The grid's columns, one page per place (app.agenda.grid.AgendaColumnAdapter). */
typealias AgendaGridColumnsAdapter = AgendaColumnAdapter

/**
 * The grid's columns for [onSessionClickListener] (a tap on a session) and
 * [onSessionSelectionChangeListener] (a session chosen or left).
 */
fun AgendaGridColumnsAdapter(
    eventColors: EventColorsDomainModel,
    viewPager: androidx.viewpager2.widget.ViewPager2,
    recyclerView: RecyclerView,
    onSessionClickListener: (agenda.domain.AgendaSessionDomainModel) -> Unit,
    onSessionSelectionChangeListener: (agenda.domain.AgendaSessionDomainModel, Boolean) -> Unit
): AgendaColumnAdapter = AgendaColumnAdapter(
    eventColors,
    viewPager,
    recyclerView,
    callback.Callback<Any?> { onSessionClickListener(it as agenda.domain.AgendaSessionDomainModel) },
    functions.SessionSelectionChangeCallback { session, selected ->
        onSessionSelectionChangeListener(session as agenda.domain.AgendaSessionDomainModel, selected as Boolean)
    }
)

/**
 * The grid's column headers (the places), one page each, in the event's main colour; a tap on a
 * header tells [onHeaderClick] its position.
 */
class AgendaGridHeadersViewPagerAdapter(
    private val eventColors: EventColorsDomainModel,
    private val onHeaderClick: (Int) -> Unit
) : ListAdapter<AgendaTagDomainModel, RecyclerView.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_agenda_grid_column_header, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val color = Color.parseColor(eventColors.primaryColor)
        val textView = holder.itemView.findViewById<TextView>(R.id.item_agenda_grid_column_text_view)
        textView.text = getItem(position).name
        textView.setTextColor(color)
        holder.itemView.findViewById<android.view.View>(R.id.item_agenda_grid_column_text_underline_color).setBackgroundColor(color)
        holder.itemView.setOnClickListener { onHeaderClick(holder.adapterPosition) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AgendaTagDomainModel>() {
            override fun areItemsTheSame(oldItem: AgendaTagDomainModel, newItem: AgendaTagDomainModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AgendaTagDomainModel, newItem: AgendaTagDomainModel) = oldItem == newItem
        }
    }
}
