/*
 * List row with type 0 that wraps one audio-visual model. equals compares only that model between
 * two FileItems, hashCode returns the model's hash, and toString prints the model inside
 * File(...).
 */
package app.jalvetec;

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import qr.b_2;

public final class FileItem extends ContentItem {
    public final AudioVisualDomainModel audioVisual;

    public FileItem(AudioVisualDomainModel audioVisual) {
        super(0);
        b_2.i(audioVisual, "audioVisual");
        this.audioVisual = audioVisual;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem fileItem = (FileItem) obj;
        if (!b_2.b(this.audioVisual, fileItem.audioVisual)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The row's hash is exactly the model's hash, so it depends on how the model defines
        // hashCode.
        return this.audioVisual.hashCode();
    }

    public final String toString() {
        return "File(audioVisual=" + this.audioVisual + ")";
    }
}
