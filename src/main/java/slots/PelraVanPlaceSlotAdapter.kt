/*
 * Shows place tags as MaterialButtons in a RecyclerView, styling each one as selected (event
 * accent and background colors) or unselected (resource colors). A full bind sets the text, the
 * colors and a click listener, and it stores the slot and event colors on the view holder. A
 * payload bind changes only the text or the colors, and it reads the event colors from the holder.
 * Because of that, a holder must have had a full bind before it gets payload updates. A click
 * passes whatever slot the holder holds at that moment to the callback.
 */
package slots

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import adapter.BaseListAdapter
import callback.Callback
import app.diff.ItemDiffCallback

class PelraVanPlaceSlotAdapter(
    val eventColors: EventColorsDomainModel,
    val onClickListener: Callback<PelraVanPlaceTagDomainModel>
) : BaseListAdapter<PelraVanItem, PlaceSlotViewHolder>(diffCallback, 1) {

    companion object {
        /**
         * One diff callback in the companion is shared by every adapter instance and passed to the
         * base constructor.
         */
        val diffCallback = ItemDiffCallback(13)
    }

    /**
     * The bind without payloads always does a full rebind.
     */
    override fun onBindViewHolder(holder: PlaceSlotViewHolder, position: Int) {
        bindPlaceSlot(holder, position)
    }

    override fun onBindViewHolder(
        holder: PlaceSlotViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and it is cast on the assumption that it is a list of
        // PlaceSlotUpdatePayload. Any later payload entries are ignored.
        if (payloads.isNotEmpty()) {
            // All updates arrive together as one list in the first payload
            val newPayloads = payloads[0] as List<PlaceSlotUpdatePayload>
            // The item layout's root view is taken to be the button itself.
            val actualButton = holder.itemView as MaterialButton

            newPayloads.forEach {
                when (it) {
                    is PlaceSlotColorPayload -> {
                        // The colors come from `holder._eventColors`, which the last full bind
                        // set. `Color.parseColor` throws IllegalArgumentException on a malformed
                        // color string.
                        if (it.isSelected) {
                            val textColor = Color.parseColor(holder._eventColors.accentColor)
                            val backgroundColor = Color.parseColor(holder._eventColors.backgroundColor)

                            actualButton.setTextColor(textColor)
                            actualButton.strokeColor = ColorStateList.valueOf(textColor)
                            actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                        } else {
                            // In the unselected style the stroke uses the background color, so the
                            // border blends into the fill.
                            val textColor = ContextCompat.getColor(actualButton.context, R.color.text_secondary)
                            val backgroundColor = ContextCompat.getColor(actualButton.context, R.color.white_100)

                            actualButton.setTextColor(textColor)
                            actualButton.strokeColor = ColorStateList.valueOf(backgroundColor)
                            actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                        }
                    }
                    is PlaceSlotTextPayload -> {
                        // Updating `holder.placeSlot` is enough to redirect clicks, because the
                        // existing listener reads the field when the click happens.
                        holder.placeSlot = it.placeSlot
                        actualButton.text = it.placeSlot.name
                    }
                }
            }
        } else {
            // An empty payload list means a full rebind, which also resets the click listener.
            bindPlaceSlot(holder, position)
        }
    }

    /**
     * `viewType` is ignored, so every row uses the same time-slot button layout. The view is not
     * attached here, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): PlaceSlotViewHolder {
        return PlaceSlotViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_business_matching_time_slot,
                parent,
                false
            )
        )
    }

    private fun bindPlaceSlot(holder: PlaceSlotViewHolder, position: Int) {
        // A null item at this position throws NullPointerException. An item that matches neither
        // branch leaves the recycled view unchanged.
        when (val element = getItem(position)!!) {
            is PlaceSlotSelectedItem -> {
                val actualPlaceSlot = element.placeSlot
                val actualButton = holder.itemView as MaterialButton

                holder.placeSlot = actualPlaceSlot
                // The event colors stored here are what later color payloads read.
                holder._eventColors = eventColors

                actualButton.text = actualPlaceSlot.name

                val textColor = Color.parseColor(eventColors.accentColor)
                val backgroundColor = Color.parseColor(eventColors.backgroundColor)

                actualButton.setTextColor(textColor)
                actualButton.strokeColor = ColorStateList.valueOf(textColor)
                actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                // The listener reads `holder.placeSlot` at click time rather than capturing
                // `actualPlaceSlot`, so later text payloads stay in effect.
                actualButton.setOnClickListener {
                    onClickListener.invoke(holder.placeSlot)
                }

            }
            is PlaceSlotUnselectedItem -> {
                val actualPlaceSlot = element.placeSlot
                val actualButton = holder.itemView as MaterialButton

                holder.placeSlot = actualPlaceSlot
                holder._eventColors = eventColors

                actualButton.text = actualPlaceSlot.name

                val textColor = ContextCompat.getColor(actualButton.context, R.color.text_secondary)
                val backgroundColor = ContextCompat.getColor(actualButton.context, R.color.white_100)

                actualButton.setTextColor(textColor)
                actualButton.strokeColor = ColorStateList.valueOf(backgroundColor)
                actualButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                actualButton.setOnClickListener {
                    onClickListener.invoke(holder.placeSlot)
                }
            }
        }
    }

}
