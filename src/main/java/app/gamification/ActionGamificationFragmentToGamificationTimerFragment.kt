/*
 * Carries a user and a component from the gamification screen to the timer fragment as one
 * navigation request. Reading arguments builds a new Bundle and stores each value under its own
 * key, the user first and then the component. Each is stored through Parcelable or Serializable,
 * whichever its declared class implements. If either class implements neither, the read throws and
 * no Bundle is returned.
 */
package app.gamification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionGamificationFragmentToGamificationTimerFragment(
    val user: UserDomainModel,
    val component: ComponentDomainModel
) : NavDirections {
    override val actionId = R.id.action_gamificationFragment_to_gamificationTimerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
                result.putParcelable("user", user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
                result.putSerializable("user", user as Serializable)
            } else {
                throw UnsupportedOperationException(UserDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This step runs only after the user was stored. Its check is separate, so the user
            // and the component may be stored through different put methods.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class
                            .java)) {
                result.putParcelable("component", component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class
                            .java)) {
                result.putSerializable("component", component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            return result
        }
}
