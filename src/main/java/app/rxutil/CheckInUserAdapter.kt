/*
 * Shows check-in search results as rows with a checkbox. onCreateViewHolder inflates each row into
 * a UserCheckInViewHolder, and both bind methods take the CheckInUserResult at the position and
 * hand its user, together with the one clickListener given to the constructor, to the holder.
 * Every instance diffs through the single companion diffCallback.
 */
package app.rxutil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.kongresmeblarstwa.R
import app.daltedex.DalteDexDiffCallback
import recycler.BaseListAdapter
import app.ui.viewholder.UserCheckInViewHolder
import app.search.CheckInUserResult

class CheckInUserAdapter(@JvmField val clickListener: (Any) -> Unit) : BaseListAdapter<Any>(diffCallback, 0) {

	companion object Factory {
		@JvmField
		val diffCallback = DalteDexDiffCallback(7)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        holder as UserCheckInViewHolder
        // The list is typed Any, so every item must be a CheckInUserResult; any other item makes
        // this cast throw ClassCastException.
        val item = getItem(position) as CheckInUserResult
        holder.bind(item.user, clickListener)
    }

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>){
        holder as UserCheckInViewHolder
        // Payloads give no partial update here: both branches rebind the whole row from the
        // current item.
        if (payloads.isNotEmpty()){
            val item = getItem(position) as CheckInUserResult
            holder.bind(item.user, clickListener)
        } else {
            val item = getItem(position) as CheckInUserResult
            holder.bind(item.user, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// attachToRoot is false because RecyclerView attaches the row itself, while parent still
		// supplies its layout params.
		return UserCheckInViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_with_checkbox, parent, false))
	}

}
