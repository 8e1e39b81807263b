/*
 * Builds the navigation action from the photo gallery to the photo viewer, carrying the component,
 * the whole set of audio-visual files and the file that was selected. arguments puts each value
 * into a new Bundle under a fixed key, which the viewer must read with the same key. For each of
 * the three types the class is checked at run time, with Parcelable tried before Serializable; a
 * type that is neither makes reading arguments throw UnsupportedOperationException.
 */
package jalvetec

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

data class ActionJalveTecPhotoGalleryFragmentToJalveTecPhotoViewerFragment(val component: ComponentDomainModel, val audioVisualFiles: JalveTecParcelable, val selectedAudioVisualFile: AudioVisualDomainModel) : NavDirections {
    /**
     * The navigation controller looks up this action in the navigation graph to find the viewer
     * destination.
     */
    override val actionId: Int
        get() = R.id.action_jalveTecPhotoGalleryFragment_to_jalveTecPhotoViewerFragment

    /**
     * Each cast is guarded only by the run-time check above it, which is why the compile-time cast
     * warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the value's own class, so the same branch is
            // taken for every instance.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The whole file set travels as one entry, so the viewer gets every file along with
            // the selected one.
            if (Parcelable::class.java.isAssignableFrom(JalveTecParcelable::class.java)) {
                result.putParcelable("audio_visual_files", this.audioVisualFiles as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(JalveTecParcelable::class.java)) {
                result.putSerializable("audio_visual_files", this.audioVisualFiles as Serializable)
            } else {
                throw UnsupportedOperationException(JalveTecParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(AudioVisualDomainModel::class.java)) {
                result.putParcelable("selected_audio_visual_file", this.selectedAudioVisualFile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AudioVisualDomainModel::class.java)) {
                result.putSerializable("selected_audio_visual_file", this.selectedAudioVisualFile as Serializable)
            } else {
                throw UnsupportedOperationException(AudioVisualDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A new Bundle is built on each read, so changes to it do not affect later reads.
            return result
        }
}
