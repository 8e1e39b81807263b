/*
 * Wraps a component and an optional deep link as the route and Bundle for the destination bound to
 * action_global_speakersFragment. They go under "component" and "deep_link".
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

public data class ActionGlobalSpeakersFragment(
  public val component: ComponentDomainModel,
  public val `deepLink`: String?
) : NavDirections {
  public override val actionId: Int = R.id.action_global_speakersFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The serialization path depends on which interface ComponentDomainModel declares, and
      // Parcelable takes priority. If it declares neither, reading arguments throws, so navigating
      // with this object fails at that point.
      if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putParcelable("component", this.component as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
        result.putSerializable("component", this.component as Serializable)
      } else {
        throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("deep_link", this.deepLink)
      return result
    }
}
