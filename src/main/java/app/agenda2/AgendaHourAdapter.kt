/*
 * Shows a list of hour chips in a RecyclerView and styles each chip by the kind of progress item
 * it holds. onCreateViewHolder inflates item_hour into an AgendaHourViewHolder. Both
 * onBindViewHolder overloads then pass the holder to bindHour. bindHour reads the item from the
 * adapter's list, hands its indicator and the shared click callback to the holder, and then colors
 * the chip's text, border and fill.
 */
package app.agenda2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import b3.ViewUtils
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import f1.BaseListAdapter
import mt.Callback

/**
 * Takes the event colors, whose primaryColor styles RefreshProgress items, and one Callback shared
 * by every row; item diffing comes from the single DIFF_CALLBACK.
 */
class AgendaHourAdapter(
    val eventColors: EventColorsDomainModel,
    val onClickListener: Callback
) : BaseListAdapter<ProgressBase, RecyclerView.ViewHolder>(DIFF_CALLBACK, 1) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        bindHour(
            holder as AgendaHourViewHolder,
            position
        )
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        bindHour(
            holder as AgendaHourViewHolder,
            position
        )
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(
            R.layout.item_hour,
            parent,
            false
        )
        return AgendaHourViewHolder(
            itemView
        )
    }

    private fun bindHour(
        holder: AgendaHourViewHolder,
        position: Int
    ) {
        val item = getItem(
            position
        )
        val onClickListener = onClickListener
        val colors = eventColors
        val itemView = holder.itemView
        // The row's background must be a GradientDrawable, since both branches cast it and would
        // throw ClassCastException otherwise.
        when (item) {
            is RefreshProgress -> {
                holder.bind(
                    item.indicator,
                    onClickListener
                )
                // primaryColor is a color string; Color.parseColor throws IllegalArgumentException
                // if it is not in a form it accepts, such as #RRGGBB.
                val color = Color.parseColor(colors.primaryColor)
                itemView.findViewById<TextView>(R.id.item_hour_text_view).setTextColor(color)
                val background = itemView.background as GradientDrawable
                background.setStroke(
                    ViewUtils.dpToPx(1),
                    ColorStateList.valueOf(color)
                )
                // The fill reuses the primary color's RGB with alpha 42 of 255, about 16% opacity,
                // so a primary of #FF0000 gives a faint red fill inside a solid red 1 dp border.
                background.setColor(
                    Color.argb(
                        42,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                )
            }
            is SyncProgress -> {
                holder.bind(
                    item.indicator,
                    onClickListener
                )
                // Sync items use a fixed grey for text and border and a white fill, whatever the
                // event colors are.
                val color = ContextCompat.getColor(
                    itemView.context,
                    R.color.agenda_grid_grey_color
                )
                itemView.findViewById<TextView>(R.id.item_hour_text_view).setTextColor(color)
                val background = itemView.background as GradientDrawable
                background.setStroke(
                    ViewUtils.dpToPx(1),
                    ColorStateList.valueOf(color)
                )
                background.setColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white_100
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Kept in the companion because it is passed to the superclass constructor, where instance
         * members are not yet available.
         */
        val DIFF_CALLBACK = HourDiffCallback()
    }
}
