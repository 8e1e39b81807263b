/*
 * Holds one AudioVisualDomainModel in state, which the download action of PhotoViewerClickListener
 * reads.
 */
package app.photoviewer;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

public final class PhotoViewerViewModel extends a1_2 {
    public final j0_2<AudioVisualDomainModel> state = new j0_2<>();
}
