package forms

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * The forms list screen's arguments, as the side menu's ActionGlobalFormsFragment writes them: the
 * forms component (required) and an optional deep-link path ("deep_link").
 */
data class FormsFragmentArgs(
    val component: ComponentDomainModel,
    val path: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormsFragmentArgs {
            bundle.classLoader = FormsFragmentArgs::class.java.classLoader
            val component = bundle.getSerializable("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing or null")
            return FormsFragmentArgs(component, bundle.getString("deep_link"))
        }
    }
}
