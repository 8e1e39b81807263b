/*
 * Shows time slots as MaterialButtons in a RecyclerView, styling each as selected (event colors)
 * or unselected (resource colors). The button text comes from `TimeSlotViewHolder.formatTimeSlot`
 * in the event's timezone. A full bind stores the slot, the event colors and the timezone on the
 * holder. A payload bind later reads those fields to reformat the text or recolor the button
 * without rebinding. A holder therefore needs a full bind before any payload update, and a click
 * passes the holder's current slot to the callback.
 */
package slots

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import adapter.BaseListAdapter
import callback.Callback
import app.diff.ItemDiffCallback
import model.BusinessMatchingTimeSlotDomainModel

class PelraVanTimeSlotAdapter(
    val eventColors: EventColorsDomainModel,
    val eventTimezone: String,
    val onClickListener: Callback<BusinessMatchingTimeSlotDomainModel>
) : BaseListAdapter<TimeSlotItem, TimeSlotViewHolder>(diffCallback, 1) {

    companion object {
        /**
         * One diff callback in the companion is shared by all adapter instances.
         */
        val diffCallback = ItemDiffCallback(14)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        bindTimeSlot(holder, position)
    }

    override fun onBindViewHolder(
        holder: TimeSlotViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // All updates arrive together as one list in the first payload
            val newPayloads = payloads[0] as List<TimeSlotUpdatePayload>
            val actualButton = holder.itemView as MaterialButton

            newPayloads.forEach {
                when (it) {
                    is TimeSlotTextPayload -> {
                        // Replacing the slot on the holder means the existing click listener
                        // reports the new slot from now on.
                        holder.timeSlot = it.timeSlot
                        // The text is formatted with the timezone stored on the holder by the last
                        // full bind, not with this adapter's `eventTimezone`.
                        actualButton.text = TimeSlotViewHolder.formatTimeSlot(
                            it.timeSlot,
                            actualButton.context,
                            holder._eventTimezone
                        )
                    }
                    is TimeSlotColorPayload -> {
                        // The selected style parses the holder's stored event colors. A malformed
                        // color string makes `Color.parseColor` throw.
                        if (it.isSelected) {
                            val textColor = Color.parseColor(holder._eventColors.accentColor)
                            val backgroundColor = Color.parseColor(holder._eventColors.backgroundColor)

                            actualButton.setTextColor(textColor)
                            actualButton.strokeColor = ColorStateList.valueOf(textColor)
                            actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                        } else {
                            // In the unselected style the stroke and the fill share one color,
                            // which hides the border.
                            val textColor = ContextCompat.getColor(actualButton.context, R.color.text_secondary)
                            val backgroundColor = ContextCompat.getColor(actualButton.context, R.color.white_100)

                            actualButton.setTextColor(textColor)
                            actualButton.strokeColor = ColorStateList.valueOf(backgroundColor)
                            actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                        }
                    }
                }
            }
        } else {
            // With no payloads the row is fully rebound, which also reinstalls the click listener.
            bindTimeSlot(holder, position)
        }
    }

    /**
     * `viewType` is ignored. Every row inflates the same button layout, left unattached for
     * RecyclerView to add.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): TimeSlotViewHolder {
        return TimeSlotViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_business_matching_time_slot,
                parent,
                false
            )
        )
    }

    private fun bindTimeSlot(holder: TimeSlotViewHolder, position: Int) {
        // A null item throws NullPointerException. Any item type other than the two handled leaves
        // the recycled view as it was.
        when (val element = getItem(position)!!) {
            is SelectedTimeSlot -> {
                val actualTimeSlot = element.timeSlot
                val actualButton = holder.itemView as MaterialButton

                // All three holder fields must be set here, because the payload path depends on
                // them.
                holder.timeSlot = actualTimeSlot
                holder._eventColors = eventColors
                holder._eventTimezone = eventTimezone

                val textColor = Color.parseColor(eventColors.accentColor)
                val backgroundColor = Color.parseColor(eventColors.backgroundColor)

                actualButton.text =
                    TimeSlotViewHolder.formatTimeSlot(actualTimeSlot, actualButton.context, eventTimezone)
                actualButton.setTextColor(textColor)
                actualButton.strokeColor = ColorStateList.valueOf(textColor)
                actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                // The listener reads `holder.timeSlot` when the click happens, so slots replaced
                // by text payloads are the ones reported.
                actualButton.setOnClickListener {
                    onClickListener.invoke(holder.timeSlot)
                }

            }
            is SessionListItem -> {
                // SessionListItem gets the unselected style, using the text_secondary and
                // white_100 resource colors.
                val actualTimeSlot = element.timeSlot
                val actualButton = holder.itemView as MaterialButton

                holder.timeSlot = actualTimeSlot
                holder._eventColors = eventColors
                holder._eventTimezone = eventTimezone

                actualButton.text =
                    TimeSlotViewHolder.formatTimeSlot(actualTimeSlot, actualButton.context, eventTimezone)
                // The resource colors are resolved through the button's context on every bind.
                actualButton.setTextColor(ContextCompat.getColor(actualButton.context, R.color.text_secondary))
                actualButton.strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(actualButton.context, R.color.white_100))
                actualButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(actualButton.context, R.color.white_100))
                actualButton.setOnClickListener {
                    onClickListener.invoke(holder.timeSlot)
                }

            }
        }
    }

}
