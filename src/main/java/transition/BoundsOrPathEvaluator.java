/*
 * Interpolates animation values in one of two modes picked by the constructor's type. Mode 0
 * blends two Rect bounds edge by edge, and any other mode blends two arrays of path segments value
 * by value. The path mode reuses one cached segment array across frames and replaces it with a
 * copy of the start data only when the compatibility check fails. Otherwise each call writes into
 * and returns that same array object.
 */
package transition;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class BoundsOrPathEvaluator implements TypeEvaluator {
    public final int type;
    /**
     * Reused result buffer for the path mode; it starts null and is replaced by a copy of the
     * start data whenever the compatibility check against the start data fails.
     */
    public graphics.PathSegment[] cachedPathData;

    public BoundsOrPathEvaluator(int type) {
        this.type = type;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (type) {
            case 0:
                Rect startRect = (Rect) startValue;
                Rect endRect = (Rect) endValue;
                // Each edge moves by the truncated share of its distance; e.g. left 10 to 30 at
                // fraction 0.25 gives 10 + (int) 5.0 = 15, and a negative span truncates toward
                // zero.
                int left = startRect.left + ((int) ((endRect.left - startRect.left) * fraction));
                int top = startRect.top + ((int) ((endRect.top - startRect.top) * fraction));
                int right = startRect.right + ((int) ((endRect.right - startRect.right) * fraction));
                int bottom = startRect.bottom + ((int) ((endRect.bottom - startRect.bottom) * fraction));
                Rect cached = (Rect) (Object) cachedPathData;
                if (cached == null) {
                    return new Rect(left, top, right, bottom);
                }
                cached.set(left, top, right, bottom);
                return (Rect) (Object) cachedPathData;
            default:
                graphics.PathSegment[] startData = (graphics.PathSegment[]) startValue;
                graphics.PathSegment[] endData = (graphics.PathSegment[]) endValue;

                // Start and end arrays must pass the compatibility check before their values are
                // paired index by index below.
                if (!util.DbUtil.isCompatible(startData, endData)) {
                    throw new IllegalArgumentException(
                            "Can't interpolate between two incompatible pathData");
                }
                if (!util.DbUtil.isCompatible(cachedPathData, startData)) {
                    cachedPathData = util.DbUtil.copyPathData(startData);
                }
                for (int i = 0; i < startData.length; i++) {
                    graphics.PathSegment segment = cachedPathData[i];
                    // Throws NullPointerException if the cached slot is null, before any field is
                    // written.
                    segment.getClass();
                    segment.type = startData[i].type;
                    for (int j = 0; j < startData[i].data.length; j++) {
                        // Linear blend of each coordinate: fraction 0 yields the start value and 1
                        // the end value, e.g. 2 and 6 at 0.5 give 4.
                        segment.data[j] = startData[i].data[j] * (1 - fraction) + endData[i].data[j] * fraction;
                    }
                }
                return cachedPathData;
        }
    }
}
