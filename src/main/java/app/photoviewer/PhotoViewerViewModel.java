package app.photoviewer;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

/**
 * Holds the photo that is currently selected. The click listener reads it to decide what to
 * download.
 */
public final class PhotoViewerViewModel extends a1_2 {
    public final h0_2 state = new h0_2(1);
}
