// AndroidX ViewCompat.getElevation under the name compat.ElevationCompat.
package compat;

import android.view.View;

public final class ElevationCompat {
    private ElevationCompat() {
    }

    public static float getElevation(View view) {
        return androidx.core.view.ViewCompat.getElevation(view);
    }
}
