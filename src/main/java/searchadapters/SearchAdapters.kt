package searchadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.daltedex.DalteDexDiffCallback
import app.search.CheckInUserResult
import app.search.EventResult
import app.search.ListItem
import app.search.PersonResult
import app.ui.viewholder.EventViewHolder
import app.ui.viewholder.UserCheckInViewHolder
import com.quaderel.app.ui.global.search.viewholder.PersonSearchViewHolder
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R

/* The search screen's result lists: events, people and the attendees to check in, paged or whole. */

/** Search rows told apart as DalteDexDiffCallback compares search rows. */
@Suppress("UNCHECKED_CAST")
private fun searchRowDiff(): DiffUtil.ItemCallback<Any> = DalteDexDiffCallback(6) as DiffUtil.ItemCallback<Any>

private fun ViewGroup.inflateRow(layout: Int) = LayoutInflater.from(context).inflate(layout, this, false)

@Suppress("UNCHECKED_CAST")
private fun <T> ((T) -> Unit).asListener(): mt.l_2 = object : mt.l_2 {
    override fun invoke(value: Any?): Any? = this@asListener(value as T)
}

/** A person's click, as the person rows take it. */
private fun ((IPerson) -> Unit).asPersonCallback(): functions.Callback<Any?, Any?> = object : functions.Callback<Any?, Any?> {
    override fun invoke(person: Any?): Any? = this@asPersonCallback(person as IPerson)
}

/** Found events, page by page (EventResult rows); a tap hands on the event. */
class PaginatedEventsRecyclerAdapter(private val onEventClick: (EventDomainModel) -> Unit) :
    PagedListAdapter<Any, EventViewHolder>(searchRowDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventViewHolder(parent.inflateRow(R.layout.item_event_search))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val row = getItem(position) as? EventResult ?: return
        holder.bind(row.event, onEventClick.asListener())
    }
}

/** The user's own events that match (EventResult rows); a tap hands on the event. */
class EventsRecyclerAdapter(private val onEventClick: (EventDomainModel) -> Unit) : RecyclerView.Adapter<EventViewHolder>() {
    private var items: List<ListItem> = emptyList()

    fun setItemList(items: List<ListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventViewHolder(parent.inflateRow(R.layout.item_event_search))

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val row = items[position] as? EventResult ?: return
        holder.bind(row.event, onEventClick.asListener())
    }
}

/** Found people (friends, attendees), page by page (PersonResult rows); a tap hands on the person. */
class PaginatedPersonRecyclerAdapter(private val onPersonClick: (IPerson) -> Unit) :
    PagedListAdapter<Any, PersonSearchViewHolder>(searchRowDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PersonSearchViewHolder(parent.inflateRow(R.layout.item_person))

    override fun onBindViewHolder(holder: PersonSearchViewHolder, position: Int) {
        val row = getItem(position) as? PersonResult ?: return
        holder.bind(row.person, onPersonClick.asPersonCallback())
    }
}

/** Found speakers (PersonResult rows); a tap hands on the speaker. */
class SpeakersRecyclerAdapter(private val onSpeakerClick: (IPerson) -> Unit) : RecyclerView.Adapter<PersonSearchViewHolder>() {
    private var items: List<ListItem> = emptyList()

    fun setItemList(items: List<ListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PersonSearchViewHolder(parent.inflateRow(R.layout.item_person))

    override fun onBindViewHolder(holder: PersonSearchViewHolder, position: Int) {
        val row = items[position] as? PersonResult ?: return
        holder.bind(row.person, onSpeakerClick.asPersonCallback())
    }
}

/** Attendees found for check-in, page by page (CheckInUserResult rows), with their check-in state; a tap hands on the user. */
class UserCheckInRecyclerAdapter(private val onUserClick: (UserDomainModel) -> Unit) :
    PagedListAdapter<Any, UserCheckInViewHolder>(searchRowDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserCheckInViewHolder(parent.inflateRow(R.layout.item_user_with_checkbox))

    override fun onBindViewHolder(holder: UserCheckInViewHolder, position: Int) {
        val row = getItem(position) as? CheckInUserResult ?: return
        holder.bind(row.user, onUserClick.asListener())
    }
}
