/*
 * Shows person search results like PersonResultAdapter, with the same layout, section-title
 * styling and PersonSearchViewHolder. It passes a different diffCallback and 1 rather than 0 as
 * the second argument to BaseListAdapter. Binding casts each item to PersonResult and gives its
 * person and the shared clickListener to the holder.
 */
package app.rxutil

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.global.search.viewholder.PersonSearchViewHolder
import com.quaderel.kongresmeblarstwa.R
import app.daltedex.DalteDexDiffCallback
import recycler.BaseListAdapter
import app.search.PersonResult
import viewutil.ViewUtils

class PersonResultStickyAdapter(@JvmField val clickListener: (Any) -> Unit) :
	BaseListAdapter<Any>(diffCallback, 1) {

	companion object Factory {
		@JvmField
		val diffCallback = DalteDexDiffCallback(10)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        holder as PersonSearchViewHolder
        // Any item that is not a PersonResult makes this cast throw.
        val item = getItem(position) as PersonResult
        holder.bind(item.person, clickListener)
    }

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: List<Any>
	){
        holder as PersonSearchViewHolder
        // Both branches rebind the row in full, so payloads change nothing here.
        if (payloads.isNotEmpty()){
            val item = getItem(position) as PersonResult
            holder.bind(item.person, clickListener)
        } else {
            val item = getItem(position) as PersonResult
            holder.bind(item.person, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_person,
            parent,
            false
        )
        // The title is styled once when the holder is created; binding a recycled holder does not
        // repeat it.
        val sectionTitleView = view.findViewById<TextView>(R.id.item_person_section_title_text_view)
        ViewUtils.styleSectionTitle(sectionTitleView)
        return PersonSearchViewHolder(view)
	}

}
