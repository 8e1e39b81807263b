/*
 * Describes navigation from the taxi fragment to the taxi onboarding popup, carrying a component
 * id, the taxi component info and the event colors. The argument Bundle is built anew each time
 * `arguments` is read. Each object argument is stored as a Parcelable or a Serializable, depending
 * on what its declared class implements. `equals` and `hashCode` compare by value over all three
 * fields, so two actions built from equal data are interchangeable.
 */
package app.taxi

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import java.io.Serializable

class TaxiOnboardingPopupAction(
    val componentId: kotlin.Int,
    val componentInfo: ComponentInfoDomainModel.Taxi,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    /**
     * Fixed navigation action id that the NavController resolves to the destination.
     */
    override val actionId: kotlin.Int = R.id.action_taxiFragment_to_taxiOnboardingPopup

    /**
     * The keys "component_id", "component_info" and "event_colors" must match the argument names
     * the destination reads back.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("component_id", this.componentId)
            // The check runs against the declared class, not the runtime instance. If a class
            // implements both interfaces, Parcelable wins because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.Taxi::class.java)) {
                result.putParcelable("component_info",
                        this.componentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.Taxi::class.java)) {
                result.putSerializable("component_info", this.componentInfo as Serializable)
            } else {
                // Thrown only when `arguments` is read, never when the action is constructed.
                throw UnsupportedOperationException(ComponentInfoDomainModel.Taxi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` makes an instance of a subclass never equal to an instance of this
        // class.
        if (other?.javaClass != javaClass) return false

        other as TaxiOnboardingPopupAction

        if (this.componentId != other.componentId) return false
        if (this.componentInfo != other.componentInfo) return false
        if (this.eventColors != other.eventColors) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: componentId 2, componentInfo hash 5 and eventColors hash 7 give 31*2+5 =
        // 67, then 31*67+7 = 2084. Larger values wrap around as Int.
        var result = componentId
        result = 31 * result + componentInfo.hashCode()
        result = 31 * result + eventColors.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return "ActionTaxiFragmentToTaxiOnboardingPopup(componentId=$componentId, componentInfo=$componentInfo, eventColors=$eventColors)"
    }
}
