/*
 * Describes navigation from the taxi fragment to the ZallaVik fragment, carrying a component and
 * an optional deep link. The Bundle is rebuilt on every read of `arguments`. `equals` and
 * `hashCode` compare both fields by value.
 */
package app.taxi

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R

import java.io.Serializable

class ZallaVikAction(
    val component: ComponentDomainModel,
    val deepLink: kotlin.String?
) : NavDirections {
    override val actionId: kotlin.Int = R.id.action_taxiFragment_to_zallaVikFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is chosen over Serializable when the declared class implements both. If
            // it implements neither, reading `arguments` throws.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // `putString` accepts null, so a null deep link is stored as a null value under
            // "deep_link" rather than left out.
            result.putString("deep_link", this.deepLink)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ZallaVikAction

        if (this.component != other.component) return false
        if (this.deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = component.hashCode()
        // Kotlin's nullable `hashCode()` returns 0 for null. With no deep link, the result is
        // simply 31 * component.hashCode().
        result = 31 * result + deepLink.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return "ActionTaxiFragmentToZallaVikFragment(component=$component, deepLink=$deepLink)"
    }
}
