/*
 * Builds the navigation arguments for moving from the gamification timer screen to the friend
 * dialog. It packs the event colors and the user into a Bundle and always adds is_friend as false.
 * The arguments getter picks Parcelable or Serializable storage for each model type at runtime,
 * and a() supplies the destination id that goes with that bundle. Equality, hashing and toString
 * are written by hand and include isFriend alongside the two constructor values.
 */
package gamification

import android.os.Bundle
import android.os.Parcelable

import c1.v_2

import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R

import java.io.Serializable

data class ActionGamificationTimerToFriendDialog(
    val eventColors: EventColorsDomainModel,
    val user: UserDomainModel
) : v_2 {

    /**
     * Declared in the body, so data-class generation would leave it out. The hand-written equals,
     * hashCode and toString below include it, and it is false for every instance.
     */
    val isFriend: Boolean = false

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If the model is neither Parcelable nor Serializable, reading arguments
        // throws instead of returning a partial bundle.
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            bundle.putParcelable("event_colors", this.eventColors as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                throw UnsupportedOperationException("${EventColorsDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("event_colors", this.eventColors as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
            bundle.putParcelable("user", this.user as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
                throw UnsupportedOperationException("${UserDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("user", this.user as Serializable)
        }
        // This writes a literal false rather than reading isFriend. Both are false, so the bundle
        // and equals agree.
        bundle.putBoolean("is_friend", false)
        return bundle
    }

    override fun a(): Int {
        return R.id.action_gamificationTimerFragment_to_gamificationFriendDialogFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGamificationTimerToFriendDialog) return false
        return eventColors == other.eventColors && user == other.user && isFriend == other.isFriend
    }

    override fun hashCode(): Int {
        var result = eventColors.hashCode()
        result = result * 31 + user.hashCode()
        // After the times-31 mixing, the boolean is folded in as 1 or 0.
        result = result * 31 + (if (isFriend) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionGamificationTimerFragmentToGamificationFriendDialogFragment(eventColors=$eventColors, user=$user, isFriend=$isFriend)"
    }
}
