/*
 * List row model that wraps one speaker and is tagged with row type 2. The constructor rejects
 * null, and equality, hash and text follow the wrapped speaker.
 */
package app.ui.listitem;

import com.quaderel.domain.speakers.SpeakerDomainModel;

public final class SpeakerItem extends ListItem {

    public final SpeakerDomainModel speaker;

    public SpeakerItem(SpeakerDomainModel speakerDomainModel) {
        // 2 is the row type, kept distinct from SectionItem's 0 and ExhibitorItem's 1.
        super(2);
        // Rejecting null here is what lets hashCode dereference speaker directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speakerDomainModel, "speaker");
        this.speaker = speakerDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerItem)) {
            return false;
        }
        SpeakerItem speakerItem = (SpeakerItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.speaker, speakerItem.speaker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.speaker.hashCode();
    }

    @Override
    public final String toString() {
        return "SpeakerItem(speaker=" + this.speaker + ")";
    }
}
