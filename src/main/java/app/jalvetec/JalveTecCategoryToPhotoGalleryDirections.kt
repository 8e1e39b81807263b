/*
 * Carries the arguments for the navigation action from the category screen to the photo gallery
 * screen. It packs the component, the category id and name, and the files into a Bundle under
 * fixed keys.
 */
package app.jalvetec

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R.id as ViewIds
import java.io.Serializable

/**
 * As a data class, two directions with equal fields compare equal.
 */
data class ActionJalveTecCategoryFragmentToJalveTecPhotoGalleryFragment(
    val component: ComponentDomainModel,
    val jalveTecCategoryId: Int,
    val jalveTecCategoryName: String,
    val audioVisualFiles: JalveTecParcelable
) : NavDirections {

    override val actionId: Int = ViewIds.action_jalveTecCategoryFragment_to_jalveTecPhotoGalleryFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle do not show up in
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime object. Parcelable is tried
            // first, so a type that implements both is stored as Parcelable, and a type that
            // implements neither throws UnsupportedOperationException when the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", component as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ComponentDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // These key strings are the only link to whoever reads the bundle; changing one here
            // stores the value under a different key.
            result.putInt("audio_visuals_category_id", jalveTecCategoryId)
            result.putString("audio_visuals_category_name", jalveTecCategoryName)
            // The files use the same Parcelable-then-Serializable choice as the component.
            if (Parcelable::class.java.isAssignableFrom(JalveTecParcelable::class.java)) {
                result.putParcelable("audio_visual_files", audioVisualFiles as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JalveTecParcelable::class.java)) {
                result.putSerializable("audio_visual_files", audioVisualFiles as Serializable)
            } else {
                throw UnsupportedOperationException(
                    JalveTecParcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
