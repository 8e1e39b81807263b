package speakers;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * A speaker capsule of a session row's speakers list (item_speaker_capsule): the speaker's avatar
 * and name; the list's adapter (app.diff.MultiTypeAdapter) binds it.
 */
public final class SpeakerCapsuleViewHolder extends d2_2 {

    public SpeakerCapsuleViewHolder(View itemView) {
        super(itemView);
    }
}
