/*
 * Shows a row of attendee avatars in a horizontal, touch-ignoring list, plus a label counting the
 * attendees beyond those. The constructor inflates the layout and wires the list's layout manager,
 * spacing decoration and PersonAvatarAdapter. setAttendees feeds that adapter, setAttendeesCount
 * registers a layout listener and fills the label, and setEventColors tints the label and arrow.
 * Child views are looked up through findCachedView and kept per id in viewCache.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import session.PersonAvatarAdapter
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import extensions.dpToPx
import extensions.show
import app.ui.common.AttendeesLayoutListener
import app.ui.common.SpacingItemDecoration

class SessionAttendeesView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Public as a plain JVM field so Java callers can reach the adapter directly; the same
     * instance is attached to the list in init.
     */
    @JvmField val adapter = PersonAvatarAdapter()

    init {

        val inflater = LayoutInflater.from(context)

        inflater.inflate(R.layout.layout_session_attendees, this, true)

        findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view).addItemDecoration(
            SpacingItemDecoration(
                8.dpToPx(),
                8.dpToPx(),
                8.dpToPx()
            )
        )

        findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view).adapter = adapter
    }

    // Finds a child view by id and caches it for later lookups.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /** The attendees whose avatars the row shows (the first three of them). */
    fun setAttendees(attendees: List<com.quaderel.domain.common.IPerson>) {
        adapter.setPersons(attendees)
    }

    fun setAttendeesCount(attendeesCount: Int?) {
        // Passes 0 to the listener when no count is given and 1 otherwise.
        findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view).viewTreeObserver.addOnGlobalLayoutListener(
            if (attendeesCount == null) AttendeesLayoutListener(
                findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view),
                this,
                0
            ) else AttendeesLayoutListener(
                findCachedView<UntouchableRecyclerView>(R.id.session_attendees_recycler_view),
                this,
                1
            )
        )

        // The label counts attendees past three: a count of 4 gives 1 and the singular string, and
        // 5 gives 2 and the plural one. A count of 3 or less, or null, leaves the label's text
        // unchanged.
        val amountToShow = attendeesCount?.let {
            it - 3
        }
        when {
            amountToShow == 1 -> findCachedView<TextView>(R.id.session_attendees_other_attendees_button).text =
                String.format(
                    context.getString(R.string.session_attendees_more),
                    amountToShow
                )

            amountToShow != null && amountToShow > 1 -> findCachedView<TextView>(R.id.session_attendees_other_attendees_button).text =
                String.format(
                    context.getString(R.string.session_attendees_more_plural),
                    amountToShow
                )
        }
        // Shown in every case, including when no branch above set its text.
        findCachedView<TextView>(R.id.session_attendees_other_attendees_button).show()
    }

    fun setEventColors(eventColors: EventColorsDomainModel) {
        // Color.parseColor throws IllegalArgumentException if the event colour string cannot be
        // parsed.
        val color = Color.parseColor(eventColors.color)
        findCachedView<TextView>(R.id.session_attendees_other_attendees_button).setTextColor(color)
        findCachedView<ImageView>(R.id.sessions_attendees_arrow_button).setColorFilter(color)
    }

    companion object {
        /** The value this row's click handlers start from. */
        const val DEFAULT_INT = 0
    }
}
