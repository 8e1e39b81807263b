package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * The business matching meetings screen's arguments: its component and the deep link route that
 * opened it (its fifth segment picks the accepted or pending tab), null when none.
 */
data class BusinessMatchingFragmentArgs(
    val component: ComponentDomainModel,
    val route: String?
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("component", component)
        putString("route", route)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessMatchingFragmentArgs {
            bundle.classLoader = BusinessMatchingFragmentArgs::class.java.classLoader
            val component = bundle.getSerializable("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            return BusinessMatchingFragmentArgs(component, bundle.getString("route"))
        }
    }
}
