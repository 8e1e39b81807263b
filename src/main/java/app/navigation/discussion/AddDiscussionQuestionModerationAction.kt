/*
 * Describes one navigation step, from the screen that adds a discussion question to its moderation
 * dialog, as a value object that carries a session id and the event's colour model. Each read of
 * arguments builds a fresh Bundle. Equality, hashing and toString all use the same two fields.
 */
package app.navigation.discussion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class AddDiscussionQuestionModerationAction(
    val sessionId: Int,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        putInt("session_id", this@AddDiscussionQuestionModerationAction.sessionId)
        // The check runs at run time on the declared class, and Parcelable is tried before
        // Serializable. If the class implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            putParcelable("event_colors", this@AddDiscussionQuestionModerationAction.eventColors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            putSerializable("event_colors", this@AddDiscussionQuestionModerationAction.eventColors as Serializable)
        } else throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
    }

    override val actionId: Int get() = R.id.action_addDiscussionQuestionFragment_to_addDiscussionQuestionModerationDialog

    override fun hashCode(): Int {
        // Uses the standard 31-multiplier combine: sessionId 2 with an eventColors hash of 5 gives
        // 31*2+5 = 67.
        var result = sessionId
        result = 31 * result + eventColors.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddDiscussionQuestionModerationAction) return false
        if (sessionId != other.sessionId) return false
        if (eventColors != other.eventColors) return false
        return true
    }

    override fun toString(): String {
        return StringBuilder("ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog(sessionId=")
                .append(sessionId)
                .append(", eventColors=").append(eventColors)
                .append(')').toString()
    }
}
