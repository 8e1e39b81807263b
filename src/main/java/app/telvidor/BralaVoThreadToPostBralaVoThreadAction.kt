/*
 * Describes a navigation from the BralaVo thread screen to the post screen, carrying a channel id,
 * a thread id and a component. The arguments getter packs them into a fresh Bundle under
 * component, channel_id and thread_id. It chooses putParcelable or putSerializable for the
 * component by its declared class. Equality and hashing cover all three values.
 */
package app.telvidor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class BralaVoThreadToPostBralaVoThreadAction(
    val channelId: Int,
    val threadId: Int,
    val component: ComponentDomainModel
) : NavDirections {

    override val actionId = R.id.action_bralaVoThreadFragment_to_postBralaVoThreadFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BralaVoThreadToPostBralaVoThreadAction

        if (component != other.component) return false
        if (channelId != other.channelId) return false
        if (threadId != other.threadId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from component and folds in channelId, then threadId, with multiplier
        // 31, matching the fields equals compares.
        var result = component.hashCode()
        result = 31 * result + channelId
        result = 31 * result + threadId
        return result
    }

    override fun toString() =
        "ActionBralaVoThreadFragmentToPostBralaVoThreadFragment(component=$component, channelId=$channelId, threadId=$threadId)"

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a class implementing both interfaces is stored as a
            // parcel. If neither applies, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ComponentDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("channel_id", this.channelId)
            result.putInt("thread_id", this.threadId)
            return result
        }
}
