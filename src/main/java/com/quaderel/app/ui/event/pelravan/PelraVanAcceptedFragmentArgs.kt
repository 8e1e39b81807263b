package com.quaderel.app.ui.event.pelravan

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * The accepted meetings page's arguments. The page is given the meetings screen's own arguments
 * (BusinessMatchingFragmentArgs), so the room of a deep link is that screen's route.
 */
data class PelraVanAcceptedFragmentArgs(
    val component: ComponentDomainModel,
    val roomId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVanAcceptedFragmentArgs {
            bundle.classLoader = PelraVanAcceptedFragmentArgs::class.java.classLoader
            val component = bundle.getSerializable("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            return PelraVanAcceptedFragmentArgs(component, bundle.getString("route"))
        }
    }
}
