package app.jalvetec;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * View holder built with a null view for a placeholder row.
 */
public final class AudioVisualPlaceholderViewHolder extends d2_2 {
    protected AudioVisualPlaceholderViewHolder() {
        super(null);
    }

    /** The row inflated by the audio-visual list. */
    public AudioVisualPlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
