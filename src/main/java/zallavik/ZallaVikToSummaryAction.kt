/*
 * Describes the navigation from the ZallaVik screen to its summary, carrying a component plus
 * start and end taxi destinations. Each read of arguments builds a fresh Bundle. Every value is
 * stored as Parcelable or Serializable according to its declared class, and the build throws if
 * neither fits. equals and hashCode cover all three values, and a() hands back the same action id.
 */
package zallavik

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

class ZallaVikToSummaryAction(
    val component: ComponentDomainModel,
    val startPoint: TaxiDestinationDomainModel,
    val endPoint: TaxiDestinationDomainModel,
) : c1.v_2 {
    override val actionId: Int
        get() = R.id.action_zallaVikFragment_to_zallaVikSummaryFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the object, so each instance takes the same
            // branch; Parcelable is preferred when a class is both.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Start and end share one declared type, so both take the same branch. If that type
            // fits neither, the throw here ends the build before endPoint is stored.
            if (Parcelable::class.java.isAssignableFrom(TaxiDestinationDomainModel::class.java)) {
                result.putParcelable("startPoint", this.startPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TaxiDestinationDomainModel::class.java)) {
                result.putSerializable("startPoint", this.startPoint as Serializable)
            } else {
                throw UnsupportedOperationException(TaxiDestinationDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TaxiDestinationDomainModel::class.java)) {
                result.putParcelable("endPoint", this.endPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TaxiDestinationDomainModel::class.java)) {
                result.putSerializable("endPoint", this.endPoint as Serializable)
            } else {
                throw UnsupportedOperationException(TaxiDestinationDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZallaVikToSummaryAction) return false
        if (this.component != other.component) return false
        if (this.startPoint != other.startPoint) return false
        if (this.endPoint != other.endPoint) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes in field order, so swapping start and end usually changes the
        // result: hashes 1, 2, 3 give (31 * 1 + 2) * 31 + 3 = 1026.
        var result = component.hashCode()
        result = 31 * result + startPoint.hashCode()
        result = 31 * result + endPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionZallaVikFragmentToZallaVikSummaryFragment(component=$component, startPoint=$startPoint, endPoint=$endPoint)"
    }

    /** The action id under NavDirections' short name (the click dispatcher navigates with it). */
    override fun a(): Int = actionId
}
