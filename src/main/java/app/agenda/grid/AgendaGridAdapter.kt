/*
 * Feeds a RecyclerView agenda grid in which each item is either an empty spacer or a session cell.
 * Heights are scaled from agenda_grid_hour_section_height: spacers by their heightFactor, sessions
 * by their duration in hours. Assigning agendaSessions triggers a full rebind. Binding a session
 * cell sets its title, path colour, click and attend listeners and fresh flip animators. It also
 * picks the attend button's icon and padding from the session's first and last tickets.
 */
package app.agenda.grid

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import extensions.dpToPx
import extensions.makeGone
import extensions.makeVisible

import agendagrid.AgendaItem

import agenda.domain.AgendaSessionDomainModel

import kotlin.math.max
import kotlin.properties.Delegates

class AgendaGridAdapter(
    private val eventColors: EventColorsDomainModel,
    private val onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
    private val onSessionSelectionChangeListener: (AgendaSessionDomainModel, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for items without a session, while sessions use 0. getItemViewType and
     * onCreateViewHolder must agree on both values, or creation throws IllegalArgumentException.
     */
    private val emptyViewType = 1

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so the whole grid is
     * rebound with no per-item diffing.
     */
    var agendaSessions: List<AgendaItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return agendaSessions.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (agendaSessions[position].agendaSession == null) {
            emptyViewType
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SessionGridViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_agenda_grid_session, parent, false)
            )
            emptyViewType -> EmptyHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_agenda_grid_empty_space, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view holder type.")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = agendaSessions[position]
        // A spacer is sized to the hour height times heightFactor, truncated. For example, 60px
        // and a factor of 1.5 give 90px. The early return keeps the session code below from
        // casting an EmptyHeaderViewHolder.
        if (item.agendaSession == null) {
            val view = viewHolder as EmptyHeaderViewHolder
            val height = view.itemView.resources.getDimensionPixelOffset(R.dimen.agenda_grid_hour_section_height)
            view.itemView.layoutParams.height = (height * item.heightFactor).toInt()
            return
        }
        // Copying the session into a local non-null value lets the rest of the method use it
        // without further null checks.
        val agendaSession = item.agendaSession ?: return
        val view = viewHolder as SessionGridViewHolder
        val root = view.itemView

        // Any flip still running from the previous binding is cancelled before alpha and
        // rotation are reset, so it cannot overwrite the state set below. A holder bound for the
        // first time has no animators yet.
        view.flipInAnimator?.cancel()
        view.flipOutAnimator?.cancel()

        // New animator sets are inflated on every bind, replacing the ones just cancelled, so a
        // recycled holder never reuses animators from an earlier item.
        view._flipInAnimation = AnimatorInflater.loadAnimator(root.context, R.animator.flip_in_animation) as AnimatorSet

        view._flipOutAnimation = AnimatorInflater.loadAnimator(root.context, R.animator.flip_out_animation) as AnimatorSet

        view.onSelectionChangeListener = functions.SessionSelectionChangeCallback { s, b -> onSessionSelectionChangeListener(s as AgendaSessionDomainModel, b as Boolean) }
        // One listener object is shared by both attend buttons, so a tap on either goes through
        // the same handler built for this item.
        view._onSelectionChangeOuterListener = ClickDispatcher(0, view, item)

        root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
            .setOnClickListener(view._onSelectionChangeOuterListener)
        root.findViewById<ImageView>(R.id.session_grid_attend_selected_button)
            .setOnClickListener(view._onSelectionChangeOuterListener)

        val sessionHourHeight = root.resources.getDimensionPixelOffset(R.dimen.agenda_grid_hour_section_height)
        // Timestamps are divided by 3,600,000, so they are taken as milliseconds, and the result
        // has a floor of half an hour. For example, a span of 5,400,000 ms gives 1.5 hours, while
        // a 20-minute session gives 0.33, which is raised to 0.5 so the cell keeps a minimum
        // height.
        val sessionHours = max(0.5, (agendaSession.dateEndTimestamp.toDouble() - agendaSession.dateStartTimestamp.toDouble()) / (1000 * 60 * 60)) // Calculate hours of session duration
        root.layoutParams.height = (sessionHourHeight * sessionHours).toInt()

        ViewCompat.setBackgroundTintList(
            root.findViewById<View>(R.id.session_grid_path_rectangle_view),
            ColorStateList.valueOf(Color.parseColor(agendaSession.pathTag.color))
        )

        root.findViewById<TextView>(R.id.session_grid_title_text_view).text = agendaSession.name

        root.setOnClickListener(
            SessionClickListener(
                { s: Any? -> onSessionClickListener(s as AgendaSessionDomainModel) },
                agendaSession,
                0
            )
        )

        // A null selected flag is treated as not selected.
        val isSelected = agendaSession.selected ?: false

        val alternateColor = eventColors.mainColor

        with(view) {
            // The button for the current state gets alpha 1 and rotationY 0, and the other gets
            // alpha 0. This clears any half-finished flip left on a recycled holder.
            if (isSelected) {
                root.findViewById<ImageView>(R.id.session_grid_attend_selected_button).apply {
                    makeVisible()
                    alpha = 1f
                    rotationY = 0f
                }

                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .alpha = 0f
            } else {
                root.findViewById<ImageView>(R.id.session_grid_attend_selected_button)
                    .alpha = 0f

                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button).apply {
                    makeVisible()
                    alpha = 1f
                    rotationY = 0f
                }
            }
        }

        view.selected = isSelected

        val ticket = agendaSession.tickets.firstOrNull()
        when {
            // The branch order matters. A sold-out first ticket with priceCategory 0 gets the
            // ticket icon with 4dp padding. Otherwise, an available last ticket with priceCategory
            // 0 gets the ticket icon with 2dp padding. Anything else gets the add icon. For
            // example, a single ticket with priceCategory 0 and availableCount 3 fails the first
            // test and matches the second.
            ticket != null && ticket.availableCount == 0 && ticket.priceCategory == 0 -> {
                view.showSelected(
                    alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .scaleType = ImageView.ScaleType.FIT_XY
                view.showUnselected(
                    iconResId = R.drawable.icon_ticket,
                    alternateColor = alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
            }
            // Checking isNotEmpty first keeps last() from throwing NoSuchElementException when the
            // session has no tickets.
            agendaSession.tickets.isNotEmpty() && agendaSession.tickets.last().priceCategory == 0 && agendaSession.tickets.last().availableCount != 0 -> {
                view.showSelected(
                    alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .scaleType = ImageView.ScaleType.FIT_XY
                view.showUnselected(
                    iconResId = R.drawable.icon_ticket,
                    alternateColor = alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .setPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2))
            }
            else -> {
                // Only this fallback branch calls makeVisible on both attend buttons. The ticket
                // branches rely on the visibility set in the selection block above.
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .makeVisible()
                root.findViewById<ImageView>(R.id.session_grid_attend_selected_button)
                    .makeVisible()
                view.showSelected(
                    alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .scaleType = ImageView.ScaleType.FIT_XY
                view.showUnselected(
                    iconResId = R.drawable.icon_add_2,
                    alternateColor = alternateColor
                )
                root.findViewById<ImageView>(R.id.session_grid_attend_unselected_button)
                    .setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
            }
        }

        // The nested-sessions indicator is hidden when the list is empty. Otherwise both its image
        // and background are tinted with the event's main colour, and parseColor throws if that
        // colour string cannot be parsed.
        if (agendaSession.nestedAgendaSessions.isEmpty()) {
            root.findViewById<ImageView>(R.id.session_grid_nested_agenda_sessions_indicator)
                .makeGone()
        } else {
            with(root.findViewById<ImageView>(R.id.session_grid_nested_agenda_sessions_indicator)) {
                makeVisible()
                val tint = ColorStateList.valueOf(Color.parseColor(alternateColor))
                imageTintList = tint
                backgroundTintList = tint
            }
        }
    }
}
