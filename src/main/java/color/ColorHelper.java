package color;

import theme.HexColorsKt;

/** The event colour helpers as the database mapper names them (see theme/HexColors.kt). */
public final class ColorHelper {

    private ColorHelper() {
    }

    /** The colour as "#RRGGBB" without its alpha (the event's disabled main colour). */
    public static String toOpaqueHex(String color) {
        return HexColorsKt.toHexString(color);
    }
}
