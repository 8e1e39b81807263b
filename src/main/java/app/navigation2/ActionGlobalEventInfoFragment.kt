/*
 * Sends only a component to the destination bound to action_global_eventInfoFragment, with no deep
 * link or other keys.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

public data class ActionGlobalEventInfoFragment(
  public val component: ComponentDomainModel
) : NavDirections {
  public override val actionId: Int = R.id.action_global_eventInfoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each read of arguments creates a new Bundle and repeats this class check, so changes made
      // to one returned Bundle do not carry over to the next read.
      if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putParcelable("component", this.component as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putSerializable("component", this.component as Serializable)
      } else {
        throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
