/*
 * Builds the route and Bundle for the destination bound to action_global_bravanoFragment from a
 * component, an optional deep link and a boolean flag. It uses the same keys as the other
 * component actions and adds "pop_with_deeplink".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/**
 * Navigation directions for the global bravano action; adds a flag read by the destination
 * under "pop_with_deeplink".
 */
public data class ActionGlobalBravanoFragment(
  public val component: ComponentDomainModel,
  public val `deepLink`: String?,
  public val popWithDeeplink: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_global_bravanoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a class that implements both interfaces is written with
      // putParcelable. If it implements neither, reading arguments throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putParcelable("component", this.component as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putSerializable("component", this.component as Serializable)
      } else {
        throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("deep_link", this.deepLink)
      // The flag is always written, so the destination reads an explicit true or false here and
      // never a missing entry.
      result.putBoolean("pop_with_deeplink", this.popWithDeeplink)
      return result
    }
}
