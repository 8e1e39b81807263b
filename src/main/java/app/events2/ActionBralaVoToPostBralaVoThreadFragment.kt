/*
 * Describes the navigation step to the post-thread screen, carrying a channel id, a thread id and
 * a component. a() returns the action id from R, and arguments builds a fresh Bundle on each read.
 * equals and hashCode compare these same three values.
 */
package app.events2

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ActionBralaVoToPostBralaVoThreadFragment(
    val channelId: Int,
    val threadId: Int,
    val component: ComponentDomainModel
) : v_2 {
    override val actionId: Int = R.id.action_bralaVoFragment_to_postBralaVoThreadFragment

    override fun a(): Int {
        return actionId
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // Only the declared type is tested, so the cast matches the branch taken. A
        // ComponentDomainModel that is neither Parcelable nor Serializable makes every read of
        // arguments throw.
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
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionBralaVoToPostBralaVoThreadFragment

        if (component != other.component) return false
        if (channelId != other.channelId) return false
        if (threadId != other.threadId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from component and folds in each int with multiplier 31. For example,
        // component hash 1, channel 2 and thread 3 give (31*1+2)*31+3 = 1026.
        var result = component.hashCode()
        result = 31 * result + channelId
        result = 31 * result + threadId
        return result
    }

    override fun toString(): String {
        return "ActionBralaVoFragmentToPostBralaVoThreadFragment(component=$component, channelId=$channelId, threadId=$threadId)"
    }
}
