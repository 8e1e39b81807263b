/*
 * A scale strategy that works in negative offsets. It clamps into [-limit, 0], takes its ratio
 * from the scroll's magnitude and negates every scaled amount it returns.
 */
package app.scaling;

import widget.ScaledLayout;

public final class FillScaleMode extends ScaleMode {

    public static final FillScaleMode INSTANCE = new FillScaleMode();

    @Override
    public final int clamp(int value, int limit) {
        // With limit 100, value 30 gives 0 and value -150 gives -100.
        return Math.max(-limit, Math.min(value, 0));
    }

    @Override
    public final void applyTo(ScaledLayout layout) {
        layout.scaleMode = 2;
    }

    @Override
    public final float ratio(int scroll, int range) {
        return ((float) Math.abs(scroll)) / ((float) range);
    }

    @Override
    public final int scaleWhenPositive(int scaled, float ratio) {
        // Returns 0 for a positive ratio, and -scaled for a zero or NaN ratio.
        return ratio > ((float) 0) ? 0 : -scaled;
    }

    @Override
    public final int scaleWhenAboveHalf(int scaled, float ratio) {
        return ratio > 0.5f ? -scaled : 0;
    }

    @Override
    public final int scaleBy(int scaled, float ratio) {
        // Truncates toward zero: scaled 200 with ratio 0.4 gives -80.
        return (int) (-(((float) scaled) * ratio));
    }
}
