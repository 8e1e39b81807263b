/*
 * Search list entry that wraps one audio-visual item. Two entries are equal when their wrapped
 * items are equal, and the hash is the item's own hash.
 */
package app.search;

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioVisualResult
extends ListItem {
    public final AudioVisualDomainModel audioVisual;

    public AudioVisualResult(AudioVisualDomainModel audioVisualDomainModel) {
        // A null item is rejected at construction, which is why hashCode and toString can use the
        // field without a null check.
        Intrinsics.checkNotNullParameter(audioVisualDomainModel, "audioVisual");
        this.audioVisual = audioVisualDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioVisualResult)) {
            return false;
        }
        AudioVisualResult other = (AudioVisualResult) object;
        if (!Intrinsics.areEqual(this.audioVisual, other.audioVisual)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.audioVisual.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AudioVisualResult(audioVisual=");
        stringBuilder.append(this.audioVisual);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
