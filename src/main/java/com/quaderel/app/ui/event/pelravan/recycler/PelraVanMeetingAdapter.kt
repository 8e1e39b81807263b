package com.quaderel.app.ui.event.pelravan.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.checkin2.ItemClickListener
import em.PelraVanSectionItem
import meetingitems.MeetingItem
import meetingitems.TimeHeaderItem
import pelravan.MeetingClickListener
import pelravan.PelraVanHostCallbacks
import pelravan.PelraVanMeetingUIModel

/**
 * The business matching meetings lists: hour headers and section titles, and a row per meeting
 * (item_business_meeting_accepted) with the other person, time, place and message. The row's
 * cancel button goes to [callbacks]' onMeetingClicked for the inviter (delete) and onMeetingInfo for
 * the invitee (decline), reschedule to onMeetingLeave, the video call button (accepted rows of a
 * component with video calls) to onMeetingJoin, "let's talk" the other person to onUserClicked
 * (the first commit's MeetingClickListener and ItemClickListener); a tap on the person goes to showError with their
 * id ([isForStrict]: the accepted list's row action, else the pending one's). [currentUserId] tells
 * the other person of a pending row apart (accepted rows carry it).
 */
class PelraVanMeetingAdapter(
    val componentInfo: ComponentInfoDomainModel.PelraVan,
    val isForStrict: Boolean,
    val eventColors: EventColorsDomainModel,
    val callbacks: PelraVanHostCallbacks,
    val currentUserId: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    fun setItems(newItems: List<Any>?) {
        items = newItems ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is TimeHeaderItem || items[position] is PelraVanSectionItem) HEADER else MEETING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == HEADER) R.layout.item_business_matching_section else R.layout.item_business_meeting_accepted
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        when (val item = items[position]) {
            is TimeHeaderItem -> (itemView as TextView).text = item.title
            is PelraVanSectionItem -> (itemView as TextView).text = item.title
            is MeetingItem -> bindMeeting(itemView, item.meeting, item.currentUserId, item.timeRange, null)
            is PelraVanMeetingUIModel -> bindMeeting(itemView, item.meeting, currentUserId, item.fullDateText, item.dateText)
        }
    }

    private fun bindMeeting(itemView: View, meeting: PelraVanMeetingDomainModel, userId: String?, time: String?, section: String?) {
        val sectionText = itemView.findViewById<TextView>(R.id.item_bm_accepted_section_text_view)
        sectionText.text = section
        sectionText.visibility = if (section == null) View.GONE else View.VISIBLE

        itemView.findViewById<TextView>(R.id.item_bm_accepted_time_text_view).text = time
        itemView.findViewById<TextView>(R.id.item_bm_accepted_place_text_view).text =
            meeting.placeTag?.name ?: meeting.placeName
        itemView.findViewById<View>(R.id.item_bm_accepted_time_place_group).visibility =
            if (time == null) View.GONE else View.VISIBLE

        val messageView = itemView.findViewById<TextView>(R.id.item_bm_accepted_message_text_view)
        messageView.text = meeting.message
        messageView.visibility = if (meeting.message.isNullOrBlank()) View.GONE else View.VISIBLE

        val otherUser = if (meeting.inviter.id == userId) meeting.invitee else meeting.inviter
        itemView.findViewById<PersonView>(R.id.item_bm_accepted_person_view).apply {
            bindPerson(otherUser, false, false)
            setOnViewClickListener(
                if (isForStrict) BindAcceptedMeetingCallback(callbacks, otherUser)
                else BindPendingMeetingCallback(callbacks, otherUser)
            )
        }
        itemView.findViewById<MaterialButton>(R.id.item_bm_accepted_lets_talk_button)
            .setOnClickListener { callbacks.onUserClicked(otherUser) }
        itemView.findViewById<MaterialButton>(R.id.item_bm_accepted_reschedule_button)
            .setOnClickListener(MeetingClickListener(callbacks, meeting, if (isForStrict) 2 else 3))
        itemView.findViewById<MaterialButton>(R.id.item_bm_accepted_cancel_button)
            .setOnClickListener(ItemClickListener(meeting, userId, callbacks, 1))
        itemView.findViewById<MaterialButton>(R.id.item_bm_accepted_video_call_button).apply {
            visibility = if (isForStrict && componentInfo.isVideoCallEnabled) View.VISIBLE else View.GONE
            setOnClickListener(MeetingClickListener(callbacks, meeting, 0))
        }
    }

    companion object {
        const val HEADER = 0
        const val MEETING = 1
    }
}
