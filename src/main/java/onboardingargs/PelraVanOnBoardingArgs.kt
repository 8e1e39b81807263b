package onboardingargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * Navigation arguments of the business-matching onboarding popup: the component, its onboarding
 * texts and picture, and the event colours that tint the popup. The keys are those of the other
 * onboarding popups (component_id, component_info, event_colors); all are required.
 */
data class PelraVanOnBoardingArgs(
    val componentId: Int,
    val onboarding: ComponentInfoDomainModel.PelraVan,
    val colors: EventColorsDomainModel
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("component_id", componentId)
        putSerializable("component_info", onboarding)
        putSerializable("event_colors", colors)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVanOnBoardingArgs {
            bundle.classLoader = PelraVanOnBoardingArgs::class.java.classLoader
            for (key in listOf("component_id", "component_info", "event_colors")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            val onboarding = requireNotNull(bundle.getSerializable("component_info") as ComponentInfoDomainModel.PelraVan?) {
                "Argument \"component_info\" is marked as non-null but was passed a null value."
            }
            val colors = requireNotNull(bundle.getSerializable("event_colors") as EventColorsDomainModel?) {
                "Argument \"event_colors\" is marked as non-null but was passed a null value."
            }
            return PelraVanOnBoardingArgs(bundle.getInt("component_id"), onboarding, colors)
        }
    }
}
