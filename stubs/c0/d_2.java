// AndroidX's ColorUtils under its short name c0.d_2 (d is setAlphaComponent).
package c0;

import androidx.core.graphics.ColorUtils;

public final class d_2 {
    private d_2() {
    }

    /** The colour with its alpha set to alpha (0 to 255). */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
