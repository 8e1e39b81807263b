/*
 * Shows a flat list as section headers, regular exhibitors and VIP exhibitors. Each item's type
 * chooses the holder built in onCreateViewHolder, and onBindViewHolder casts the item back to the
 * matching ExhibitorListItem subclass, so an item's type and its subclass must agree. Assigning a
 * new itemList redraws every row.
 */
package com.quaderel.app.ui.event.bravano.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.exhibitor.ExhibitorViewHolder
import app.exhibitor.VipExhibitorViewHolder
import bravano.Exhibitor
import bravano.ExhibitorListItem
import sectionholder.SectionViewHolder
import kotlin.properties.Delegates

class BravanoRecyclerAdapter(
    val eventColors: EventColorsDomainModel,
    val showVip: Boolean,
    val onItemClick: (Exhibitor) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassignment notifies, and every assignment redraws all rows, even when the new list is
     * equal to the old one.
     */
    var itemList by Delegates.observable(emptyList<ExhibitorListItem>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].type

    /**
     * Type codes are 0 for a section, 1 for an exhibitor and 2 for a VIP exhibitor; any other type
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
        )
        1 -> ExhibitorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor, parent, false)
        )
        2 -> VipExhibitorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_vip, parent, false)
        )
        else -> throw IllegalArgumentException("Unknown type!")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExhibitorViewHolder -> {
                // If an item has type 1 but is not an ExhibitorItem, this cast throws
                // ClassCastException.
                val exhibitorItem = itemList[position] as ExhibitorListItem.ExhibitorItem
                // The click value is cast back to Exhibitor before it reaches onItemClick.
                holder.bind(exhibitorItem.exhibitor, eventColors, showVip) { onItemClick.invoke(it as Exhibitor) }
            }
            is VipExhibitorViewHolder -> {
                val exhibitorVipItem = itemList[position] as ExhibitorListItem.ExhibitorVipItem
                holder.bind(exhibitorVipItem.exhibitor, eventColors, showVip) { onItemClick.invoke(it as Exhibitor) }
            }
            is SectionViewHolder -> {
                val section = itemList[position] as ExhibitorListItem.SectionItem
                holder.bind(section.title)
            }
        }

    }

}
