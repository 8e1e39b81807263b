// AndroidX's ColorUtils.setAlphaComponent under the name colorutils.ColorAlpha (withAlpha).
package colorutils;

import androidx.core.graphics.ColorUtils;

public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour with its alpha set to alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
