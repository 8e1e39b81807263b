/*
 * Shows exhibitors in a RecyclerView, choosing a regular or VIP row layout from each item's
 * viewType. A tap on a row is passed as an Exhibitor to the onItemClick lambda given at
 * construction. Assigning itemList redraws the whole list, because the observable delegate calls
 * notifyDataSetChanged on every assignment, including one with an equal list. onCreateViewHolder
 * and onBindViewHolder both depend on viewType matching the item's subclass.
 */
package com.quaderel.app.ui.event.interactivemap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bravano.Exhibitor
import bravano.ExhibitorListItem
import com.quaderel.kongresmeblarstwa.R
import app.exhibitor.ExhibitorViewHolder
import app.exhibitor.VipExhibitorViewHolder
import kotlin.properties.Delegates

class InteractiveMapBravanoRecyclerAdapter(val onItemClick: (Exhibitor) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list starts empty, so getItemCount returns 0 and nothing is bound until a list is
     * assigned.
     */
    var itemList: List<ExhibitorListItem> by Delegates.observable(
        emptyList()
    ) { _, _, _ -> notifyDataSetChanged() }
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExhibitorViewHolder -> {
                // The cast assumes that a viewType 1 row holds an ExhibitorItem; if an item
                // reports that type from another subclass, this line throws ClassCastException.
                holder.bind((itemList[position] as ExhibitorListItem.ExhibitorItem).exhibitor, null, false) {
                    onItemClick(it as Exhibitor)
                }
            }
            is VipExhibitorViewHolder -> {
                holder.bind((itemList[position] as ExhibitorListItem.ExhibitorVipItem).exhibitor, null, false) {
                    onItemClick(it as Exhibitor)
                }
            }
        }
    }

    // View type 1 is a regular exhibitor, 2 a VIP exhibitor
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> ExhibitorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor, parent, false))
        2 -> VipExhibitorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_vip, parent, false))
        else -> throw IllegalArgumentException("Unknown type!")
    }
}
