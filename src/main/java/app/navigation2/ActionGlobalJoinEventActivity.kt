/*
 * Describes a navigation action to the join-event activity, carrying an event, a callbacks object
 * and an optional transition key. Each read of arguments builds a new Bundle under the keys
 * "event", "transition_key" and "main_activity_callbacks". For each value it picks Parcelable or
 * Serializable storage from the declared type. equals, hashCode and toString all cover the three
 * fields.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainActivityCallbacks
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.kongresmeblarstwa.R
import c1.v_2
import java.io.Serializable

class ActionGlobalJoinEventActivity(
    val event: EventDomainModel,
    mainActivityCallbacks: MainActivity.Callbacks,
    val transitionKey: String?
) : v_2 {
    /**
     * The constructor receives a MainActivity.Callbacks and stores it under the
     * MainActivityCallbacks type, which is the type the argument check below inspects.
     */
    val mainActivityCallbacks: MainActivityCallbacks = mainActivityCallbacks

    override val actionId: Int = R.id.action_global_joinEventActivity

    override fun a(): Int = actionId

    override val arguments: Bundle get() {
        val result = Bundle()
        // If EventDomainModel is neither Parcelable nor Serializable, the getter throws before the
        // transition key or the callbacks are added.
        if (Parcelable::class.java.isAssignableFrom(EventDomainModel::class.java)) {
            result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventDomainModel::class.java)) {
            result.putSerializable("event", this.event as Serializable)
        } else {
            throw UnsupportedOperationException(EventDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transition_key", this.transitionKey)
        if (Parcelable::class.java.isAssignableFrom(MainActivityCallbacks::class.java)) {
            result.putParcelable("main_activity_callbacks", this.mainActivityCallbacks as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainActivityCallbacks::class.java)) {
            result.putSerializable("main_activity_callbacks", this.mainActivityCallbacks as Serializable)
        } else {
            throw UnsupportedOperationException(MainActivityCallbacks::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalJoinEventActivity) return false
        if (this.event != other.event) return false
        // The callbacks object takes part in equality, so two actions that differ only in
        // callbacks are unequal unless its own equals says otherwise.
        if (this.mainActivityCallbacks != other.mainActivityCallbacks) return false
        if (this.transitionKey != other.transitionKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + mainActivityCallbacks.hashCode()
        // Folds the hashes in the order event, callbacks, transition key, multiplying by 31 at
        // each step. A null key adds 0.
        result = 31 * result + (transitionKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalJoinEventActivity(event=${this.event}, mainActivityCallbacks=${this.mainActivityCallbacks}, transitionKey=${this.transitionKey})"
    }
}
