/*
 * The checks run in a fixed order and each throws on failure: first a missing "component" key,
 * then a component type that is neither Parcelable nor Serializable, then a null component value.
 * Only after all three pass is the link read and both values packed into BralaVoFragmentArgs.
 */
package navargs

import android.os.Bundle
import android.os.Parcelable
import app.events2.BralaVoFragmentArgs
import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

/**
 * Reads the feed wall screen's arguments from its bundle: the required "component" and the
 * optional "deep_link" (null when the key is absent).
 */
object FeedWallFragmentArgsParser {

    @JvmStatic
    fun parse(bundle: Bundle): BralaVoFragmentArgs {
        bundle.classLoader = BralaVoFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("component")) {
            throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
        }
        // This tests the declared class, not the stored value, so its outcome is the same for
        // every bundle.
        if (!Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java) &&
            !Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)
        ) {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val component = bundle.get("component") as ComponentDomainModel?
            ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
        // A "deep_link" key that is present but holds null also gives null here.
        val deepLink = if (bundle.containsKey("deep_link")) bundle.getString("deep_link") else null
        return BralaVoFragmentArgs(component, deepLink)
    }
}
