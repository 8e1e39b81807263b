/*
 * Describes navigation from the login screen to the GDPR screen. actionId names the destination,
 * and each read of arguments builds a new Bundle. That Bundle holds viewTag under
 * "source_view_tag" and gdprSourceType under "gdpr_source_type".
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class LoginToGdprAction(
    val viewTag: ViewTag?,
    val gdprSourceType: GdprSourceType
) : NavDirections {
    override val actionId: Int get() = R.id.action_loginFragment_to_gdprFragment

    override val arguments: Bundle get() =
        Bundle().apply {
            // The branch is chosen from the declared class, not from the value, so a null viewTag
            // is still stored through the Parcelable or Serializable branch. If ViewTag implements
            // neither, reading arguments throws.
            when {
                Parcelable::class.java.isAssignableFrom(ViewTag::class.java) -> {
                    putParcelable("source_view_tag", viewTag)
                }

                Serializable::class.java.isAssignableFrom(ViewTag::class.java) -> {
                    putSerializable("source_view_tag", viewTag as Serializable?)
                }

                else -> {
                    throw UnsupportedOperationException(ViewTag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            when {
                // gdprSourceType is non-null, and the cast only runs after its class has passed
                // the matching check, so the cast succeeds.
                Parcelable::class.java.isAssignableFrom(GdprSourceType::class.java) -> {
                    putParcelable("gdpr_source_type", gdprSourceType as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(GdprSourceType::class.java) -> {
                    putSerializable("gdpr_source_type", gdprSourceType as Serializable)
                }

                else -> {
                    throw UnsupportedOperationException(GdprSourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String =
        "ActionLoginFragmentToGdprFragment(sourceViewTag=$viewTag, gdprSourceType=$gdprSourceType)"
}
