/*
 * Describes one navigation step to the thread screen, holding a component, a channel id, a thread
 * id and an optional shared transition key. a() returns the action id taken from R, and arguments
 * packs the four values into a new Bundle each time it is read. equals, hashCode and toString all
 * cover the same four properties, so two instances with equal values act as the same action.
 */
package app.events2

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ActionBralaVoToBralaVoThreadFragment(
    val component: ComponentDomainModel,
    val channelId: Int,
    val threadId: Int,
    val sharedTransitionKey: String?
) : BralaVoDirections {
    override val actionId: Int = R.id.action_bralaVoFragment_to_bralaVoThreadFragment

    override fun a(): Int {
        return actionId
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the branch is the same for
        // every call. If ComponentDomainModel implements neither interface, every read of
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("channel_id", this.channelId)
        result.putInt("thread_id", this.threadId)
        // A null key is still written under its name, as a null string entry.
        result.putString("shared_transition_key", this.sharedTransitionKey)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionBralaVoToBralaVoThreadFragment

        if (component != other.component) return false
        if (channelId != other.channelId) return false
        if (threadId != other.threadId) return false
        if (sharedTransitionKey != other.sharedTransitionKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        result = 31 * result + channelId
        result = 31 * result + threadId
        result = 31 * result + (sharedTransitionKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBralaVoFragmentToBralaVoThreadFragment(component=$component, channelId=$channelId, threadId=$threadId, sharedTransitionKey=$sharedTransitionKey)"
    }
}
