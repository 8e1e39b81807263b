package graphics;

import colors.BlendColorsKt;

/** Blending of two colours as the database mapper names it (see colors/BlendColors.kt). */
public final class ColorBlender {

    private ColorBlender() {
    }

    /** color1 blended with color2: ratio 0 keeps color1, 1 gives color2. */
    public static int blend(int color1, float ratio, int color2) {
        return BlendColorsKt.blendColors(color1, ratio, color2);
    }
}
