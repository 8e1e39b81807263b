/*
 * Builds the navigation arguments for moving from the moderator screen to the exhibitor moderator
 * screen: a component, an exhibitor id and an optional deep link, each read back by key on the
 * receiving side.
 */
package app.moderator.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionModeratorToExhibitorModerator(
    val component: ComponentDomainModel,
    val exhibitorId: Int,
    val deepLink: String?
) : NavDirections {
    override val actionId = R.id.action_moderatorFragment_to_exhibitorModeratorFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This is the same class-level test as the exhibitor action: Parcelable wins over
            // Serializable, and a model implementing neither makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null deepLink is stored as a null value under the key, so the key is present
            // either way.
            result.putString("deep_link", this.deepLink)
            result.putInt("exhibitor_id", this.exhibitorId)
            return result
        }

    override fun toString(): String =
        "ActionModeratorFragmentToExhibitorModeratorFragment(component=$component, exhibitorId=$exhibitorId, deepLink=$deepLink)"
}
