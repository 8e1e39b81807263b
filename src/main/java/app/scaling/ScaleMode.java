/*
 * Strategy for clamping, ratio and scaled-offset arithmetic. FillScaleMode implements it for
 * negative offsets, and FitScaleMode implements it for non-negative ones.
 */
package app.scaling;

import widget.ScaledLayout;

public abstract class ScaleMode {
    public abstract int clamp(int value, int limit);

    /** Stores this mode's flag on the layout. */
    public abstract void applyTo(ScaledLayout layout);

    public abstract float ratio(int scroll, int range);

    public abstract int scaleWhenPositive(int scaled, float ratio);

    public abstract int scaleWhenAboveHalf(int scaled, float ratio);

    public abstract int scaleBy(int scaled, float ratio);
}
