/*
 * Describes the navigation from the PrivaRio fragment to its onboarding popup, carrying a
 * component id, the PrivaRio component info and the event colors. The arguments property packs
 * them into a Bundle under the keys component_id, component_info and event_colors. Two actions
 * with equal fields are equal and share a hash code.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class PrivaRioOnboardingPopupAction(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.PrivaRio,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    /**
     * Destination action id that the navigation graph resolves to the popup.
     */
    override val actionId: Int = R.id.action_privaRioFragment_to_privaRioOnboardingPopup

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so it repeats the type checks and casts
            // every time.
            val result = Bundle()
            result.putInt("component_id", this.componentId)
            // The class check runs at runtime, and Parcelable wins when a type implements both
            // interfaces. A type that implements neither makes every read of arguments throw,
            // after component_id has already been put into the discarded Bundle.
            if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.PrivaRio::class.java)) {
                result.putParcelable("component_info", this.componentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.PrivaRio::class.java)) {
                result.putSerializable("component_info", this.componentInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentInfoDomainModel.PrivaRio::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivaRioOnboardingPopupAction) return false

        // Fields are compared in order, and the first mismatch returns false.
        when {
            componentId != other.componentId -> return false
            componentInfo != other.componentInfo -> return false
            eventColors != other.eventColors -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the three fields; with componentId 2, the value runs 2,
        // then 62 plus the info hash, then 31 times that plus the colors hash, and Int overflow
        // simply wraps.
        var result = this.componentId
        result = 31 * result + this.componentInfo.hashCode()
        result = 31 * result + this.eventColors.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The label is the action's own name, not the class name.
        sb.append("ActionPrivaRioFragmentToPrivaRioOnboardingPopup(").append("componentId=").append(this.componentId).append(", ")
            .append("componentInfo=").append(this.componentInfo).append(", ").append("eventColors=").append(this.eventColors).append(")")
        return sb.toString()
    }
}
