/*
 * Shows event search results with the same view holder and layout as EventResultAdapter. It
 * differs from that adapter only in the diffCallback argument and the second argument passed to
 * BaseListAdapter. Binding casts each item to EventResult and gives its event and the shared
 * clickListener to the EventViewHolder.
 */
package app.rxutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.kongresmeblarstwa.R
import app.daltedex.DalteDexDiffCallback
import recycler.BaseListAdapter
import app.ui.viewholder.EventViewHolder
import app.search.EventResult

class EventResultCompactAdapter(@JvmField val clickListener: (Any) -> Unit) :
	BaseListAdapter<Any>(diffCallback, 0) {

	companion object Factory {
		@JvmField
		val diffCallback = DalteDexDiffCallback(8)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        holder as EventViewHolder
        // A holder or item of any other type fails these casts with ClassCastException.
        val item = getItem(position) as EventResult
        holder.bind(item.event, clickListener)
    }

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: List<Any>
	){
        holder as EventViewHolder
        // Both branches do the same full bind, so a payload-only change costs as much as a fresh
        // bind.
        if (payloads.isNotEmpty()){
            val item = getItem(position) as EventResult
            holder.bind(item.event, clickListener)
        } else {
            val item = getItem(position) as EventResult
            holder.bind(item.event, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event_search, parent, false))
	}

}
