package app.agenda.grid

import android.animation.AnimatorSet
import sessionticket.SessionTicket

// The agenda grid's session cell and ticket under the names the grid's adapter reads.

/** The animator that turns the face being shown in. */
var SessionGridViewHolder._flipInAnimation: AnimatorSet
    get() = flipInAnimator
    set(value) {
        flipInAnimator = value
    }

/** The animator that turns the face being hidden out. */
var SessionGridViewHolder._flipOutAnimation: AnimatorSet
    get() = flipOutAnimator
    set(value) {
        flipOutAnimator = value
    }

/** The click listener that both attend buttons of the cell share. */
var SessionGridViewHolder._onSelectionChangeOuterListener: ClickDispatcher
    get() = clickListener
    set(value) {
        clickListener = value
    }

/** Shows the unselected face with [iconResId], tinted with [alternateColor] when there is one. */
fun SessionGridViewHolder.showUnselected(iconResId: Int, alternateColor: String?) =
    showUnselected(iconResId, alternateColor)

/** The ticket's price (0 for a free ticket). */
val SessionTicket.priceCategory: Int get() = price

/** Whether the session is chosen (in my schedule). */
internal val agenda.domain.AgendaSessionDomainModel.selected: Boolean? get() = isInMySchedule
