/*
 * Describes a navigation action to the PrivaRio destination, holding a component and an optional
 * deep link. Reading arguments creates a new Bundle from both fields each time. Equality, hashing
 * and the text form use the same pair, so actions built from equal values compare equal and hash
 * alike.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import c1.v_2
import java.io.Serializable

class ActionGlobalPrivaRioFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : v_2 {
    override val actionId: Int = R.id.action_global_privaRioFragment

    override fun a(): Int = actionId

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the declared ComponentDomainModel class, so every instance
        // takes the same path. If the class implements neither interface, the getter throws.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is written even when the deep link is null.
        result.putString("deep_link", this.deepLink)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalPrivaRioFragment) return false
        if (this.component != other.component) return false
        if (this.deepLink != other.deepLink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalPrivaRioFragment(component=${this.component}, deepLink=${this.deepLink})"
    }
}
