/*
 * Binds an agenda session to its row's SessionItemLayout. In selection mode it wires the selection
 * listener and state, picks the unselected icon and scale type from the first ticket, and shows or
 * hides the video call button and nested indicator. Outside selection mode it hides all four of
 * those views. In both modes it then sets the path color, title, place subtitle, times and
 * speakers. Speaker clicks go through SpeakerClickCallback, which falls back to the session click
 * listener.
 */
package com.quaderel.app.ui.widget.session

import android.widget.ImageView
import android.widget.TextView
import agenda.domain.AgendaSessionDomainModel
import androidx.recyclerview.widget.d2_2
import extensions.hide
import extensions.show
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.quaderel.kongresmeblarstwa.R.id as ViewIds

class SessionViewHolder(itemView: android.view.View) : d2_2(itemView) {

    fun bind(
        session: AgendaSessionDomainModel,
        eventColors: EventColorsDomainModel,
        isSelectionMode: Boolean,
        onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
        speakerClickListener: ((SpeakerDomainModel) -> Unit)?,
        onSelectionChangeListener: (Boolean) -> Unit
    ) {
        // The cast throws ClassCastException unless the row view is a SessionItemLayout. A null
        // selected flag counts as not selected.
        val itemLayout = a as SessionItemLayout
        var isSelected = session.selected ?: false

        itemLayout.setOnClickListener { onSessionClickListener(session) }

        if (isSelectionMode) {
            itemLayout.setOnSelectionChangeListener(onSelectionChangeListener)
            itemLayout.setSelection(isSelected)

            val ticket = session.tickets.firstOrNull()
            val color = eventColors.color

            // The unselected icon depends on the first ticket's quantity and price
            if (ticket != null && ticket.quantity == 0 && ticket.price == 0) {
                itemLayout.run {
                    setSelectedButtonColor(color)
                    setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                    setUnselectedIcon(R.drawable.icon_ticket, color)
                }
            } else if (session.tickets.isNotEmpty() && session.tickets.first().price == 0 && session.tickets.first().quantity != 0) {
                itemLayout.run {
                    setSelectedButtonColor(color)
                    setUnselectedScaleType(ImageView.ScaleType.CENTER)
                    setUnselectedIcon(R.drawable.icon_ticket, color)
                }
            } else {
                itemLayout.run {
                    findCachedView<ImageView>(ViewIds.unselected_button).show()
                    findCachedView<ImageView>(ViewIds.selected_button).show()
                    setSelectedButtonColor(color)
                    setUnselectedScaleType(ImageView.ScaleType.FIT_XY)
                    setUnselectedIcon(R.drawable.icon_add_2, color)
                }
            }

            // setVideoCallButton returns Unit, which is non-null, so the elvis hide runs only when
            // videoCallUrl is null.
            session.videoCallUrl?.let {
                itemLayout.setVideoCallButton(it, color, VideoCallClickCallback(itemLayout, session))
            } ?: itemLayout.hideVideoCallButton()

            if (session.nestedAgendaSessions.isEmpty()) {
                itemLayout.hideNestedAgendaIndicator()
            } else {
                itemLayout.setNestedSessionsIndicator(color)
            }
        } else {
            // Hiding these here keeps a recycled row from showing controls bound in selection
            // mode.
            itemLayout.findCachedView<ImageView>(ViewIds.unselected_button).hide()
            itemLayout.findCachedView<ImageView>(ViewIds.selected_button).hide()
            itemLayout.hideNestedAgendaIndicator()
            itemLayout.hideVideoCallButton()
        }

        // The path color string falls back to transparent when it does not parse.
        itemLayout.setPathColor(session.pathTag.color)
        // setTitle and setSubtitle skip empty text, so a recycled row's texts are hidden first.
        itemLayout.findCachedView<TextView>(ViewIds.session_title_text_view).hide()
        itemLayout.findCachedView<TextView>(ViewIds.session_subtitle_text_view).hide()
        itemLayout.setTitle(session.name)
        session.placeTag?.let {
            itemLayout.setSubtitle(it.name)
        }
        itemLayout.setStartTime(session.formattedStartTime)
        itemLayout.setEndTime(session.formattedEndTime)
        // A speaker click goes to speakerClickListener, or to onSessionClickListener with this
        // session when that listener is null.
        itemLayout.setSpeakers(
            session.uniqueSpeakers,
            SpeakerClickCallback(speakerClickListener, onSessionClickListener, session)
        )
    }
}
