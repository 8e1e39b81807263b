/*
 * Reads the photo booth onboarding popup's three arguments back from a navigation Bundle.
 * fromBundle throws IllegalArgumentException when a key is missing, or when one of the two object
 * keys holds null or a value of another type.
 */
package photoboothnav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * The photo booth onboarding popup's arguments, read from the bundle that
 * app.navigation.PrivaRioOnboardingPopupAction writes (component_id, component_info, event_colors).
 */
class PrivaRioOnBoardingArgs(
    val componentId: Int,
    val onboarding: ComponentInfoDomainModel.PrivaRio,
    val eventColors: EventColorsDomainModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivaRioOnBoardingArgs {
            bundle.classLoader = PrivaRioOnBoardingArgs::class.java.classLoader
            // require throws IllegalArgumentException on failure; the key is checked because
            // getInt would return 0 for a missing key.
            require(bundle.containsKey("component_id")) { "Required argument \"component_id\" is missing" }
            // The as? cast turns both a null value and a value of the wrong type into null, so
            // both take the same error.
            val onboarding = bundle.get("component_info") as? ComponentInfoDomainModel.PrivaRio
                ?: throw IllegalArgumentException("Required argument \"component_info\" is missing or null")
            val eventColors = bundle.get("event_colors") as? EventColorsDomainModel
                ?: throw IllegalArgumentException("Required argument \"event_colors\" is missing or null")
            return PrivaRioOnBoardingArgs(bundle.getInt("component_id"), onboarding, eventColors)
        }
    }
}
