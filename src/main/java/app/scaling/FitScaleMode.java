/*
 * The counterpart of FillScaleMode for non-negative offsets. It clamps into [0, limit], keeps the
 * scroll's sign in the ratio and returns scaled amounts without negation.
 */
package app.scaling;

import widget.ScaledLayout;

public final class FitScaleMode extends ScaleMode {

    public static final FitScaleMode INSTANCE = new FitScaleMode();

    @Override
    public final int clamp(int value, int limit) {
        // With limit 100, value 150 gives 100 and value -20 gives 0.
        return Math.max(0, Math.min(value, limit));
    }

    @Override
    public final void applyTo(ScaledLayout layout) {
        layout.scaleMode = 1;
    }

    @Override
    public final float ratio(int scroll, int range) {
        // Float division, so range 0 yields NaN or Infinity rather than an exception.
        return ((float) scroll) / ((float) range);
    }

    @Override
    public final int scaleWhenPositive(int scaled, float ratio) {
        return ratio > ((float) 0) ? scaled : 0;
    }

    @Override
    public final int scaleWhenAboveHalf(int scaled, float ratio) {
        return ratio > 0.5f ? scaled : 0;
    }

    @Override
    public final int scaleBy(int scaled, float ratio) {
        // Truncates toward zero: scaled 200 with ratio 0.4 gives 80.
        return (int) (((float) scaled) * ratio);
    }
}
