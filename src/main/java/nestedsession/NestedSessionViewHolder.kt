/*
 * Binds one session nested inside another into a SessionItemLayout row. Padding indents the row
 * and spaces out the nested group. Selection mode decides whether the add and selected buttons and
 * the video call button appear, and row and speaker clicks go to the given callbacks.
 */
package nestedsession

import agenda.domain.AgendaSessionDomainModel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.session.NestedSpeakerClickCallback
import com.quaderel.app.ui.widget.session.NestedVideoCallClickCallback
import com.quaderel.app.ui.widget.session.SessionItemLayout
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * A session held inside another session (item_session, indented): bound like a session row, with
 * the selection button only in selection mode and no indicator of further nesting. The first and
 * last of the nested rows get the outer spacing.
 */
class NestedSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        session: AgendaSessionDomainModel,
        isFirst: Boolean,
        isLast: Boolean,
        isSelectionMode: Boolean,
        onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
        speakerClickListener: ((com.quaderel.domain.speakers.SpeakerDomainModel) -> Unit)?,
        eventColors: EventColorsDomainModel,
        eventTimezone: String,
        onSelectionChangeCallback: (AgendaSessionDomainModel, Boolean) -> Unit
    ) {
        val itemLayout = itemView as SessionItemLayout
        val density = itemView.resources.displayMetrics.density
        // Spacing is converted from dp to pixels and truncated. At density 2.0, outer is 16, inner
        // is 4 and the start padding is 48; at density 1.5, outer is 12 and inner is 3.
        val outer = (8 * density).toInt()
        val inner = (2 * density).toInt()
        // At density 2.0 the first row gets 16 on top and the last row 16 at the bottom, while
        // rows in between get 4. A lone nested row, being both first and last, gets 16 on both
        // sides.
        itemLayout.setPaddingRelative((24 * density).toInt(), if (isFirst) outer else inner, outer, if (isLast) outer else inner)
        itemLayout.setOnClickListener { onSessionClickListener(session) }
        itemLayout.hideNestedAgendaIndicator()
        if (isSelectionMode) {
            itemLayout.setOnSelectionChangeListener { selected -> onSelectionChangeCallback(session, selected) }
            // A null isInMySchedule shows as not selected.
            itemLayout.setSelection(session.isInMySchedule ?: false)
            itemLayout.setSelectedButtonColor(eventColors.color)
            itemLayout.setUnselectedIcon(R.drawable.icon_add_2, eventColors.color)
            // With a video call link the button is shown in the event colour; without one it is
            // hidden.
            session.videoCallUrl?.let {
                itemLayout.setVideoCallButton(it, eventColors.color, NestedVideoCallClickCallback(itemLayout, session))
            } ?: itemLayout.hideVideoCallButton()
        } else {
            // Outside selection mode both selection buttons and the video call button are hidden,
            // so a reused row keeps none of them from an earlier bind in selection mode.
            itemLayout.findCachedView<ImageView>(R.id.unselected_button).visibility = View.GONE
            itemLayout.findCachedView<ImageView>(R.id.selected_button).visibility = View.GONE
            itemLayout.hideVideoCallButton()
        }
        session.pathTag?.let { itemLayout.setPathColor(it.color) }
        itemLayout.findCachedView<TextView>(R.id.session_title_text_view).visibility = View.GONE
        itemLayout.findCachedView<TextView>(R.id.session_subtitle_text_view).visibility = View.GONE
        itemLayout.setTitle(session.name)
        session.placeTag?.let { itemLayout.setSubtitle(it.name) }
        itemLayout.setStartTime(session.formattedStartTime)
        itemLayout.setEndTime(session.formattedEndTime)
        // speakerClickListener may be null; the callback also receives the row's click listener
        // and the session.
        itemLayout.setSpeakers(session.uniqueSpeakers, NestedSpeakerClickCallback(speakerClickListener, onSessionClickListener, session))
    }
}
