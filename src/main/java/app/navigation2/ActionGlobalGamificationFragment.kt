/*
 * Describes a navigation action to the gamification destination that carries a component and an
 * optional deep link. a() returns actionId, and arguments builds a new Bundle on each read.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionGlobalGamificationFragment(
    val component: ComponentDomainModel,
    val deepLink: String?
) : v_2 {
    override val actionId: Int = R.id.action_global_gamificationFragment

    override fun a(): Int = actionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test runs on ComponentDomainModel's class, so the branch is fixed for all instances.
        // Parcelable takes priority over Serializable.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The "deep_link" key is written even when deepLink is null.
        result.putString("deep_link", this.deepLink)
        return result
    }
}
