/*
 * Supplies the route and Bundle for the destination bound to action_global_venuesFragment. The
 * Bundle carries a component under "component" and an optional deep link under "deep_link".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

public data class ActionGlobalVenuesFragment(
  public val component: ComponentDomainModel,
  public val `deepLink`: String?
) : NavDirections {
  public override val actionId: Int = R.id.action_global_venuesFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Which put method runs is fixed by ComponentDomainModel's declared interfaces, with
      // Parcelable checked first. If it has neither, reading arguments fails with an exception
      // instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putParcelable("component", this.component as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putSerializable("component", this.component as Serializable)
      } else {
        throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The deep link is written even when null, so the key is always present in the result.
      result.putString("deep_link", this.deepLink)
      return result
    }
}
