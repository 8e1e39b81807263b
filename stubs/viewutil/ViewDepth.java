// Stand-in for AndroidX ViewCompat's elevation members under the name viewutil.ViewDepth.
package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewDepth {
    private ViewDepth() {
    }

    /** ViewCompat.getElevation */
    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    /** ViewCompat.setElevation */
    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
