// Kotlin's Double.roundToInt (kotlin.math) under the name rounding.MathUtils.
package rounding;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
