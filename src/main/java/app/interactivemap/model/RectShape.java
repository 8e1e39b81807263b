/*
 * A Figure bounded by top-left and bottom-right Pair corners plus a float corner radius; color,
 * which must be non-null, and three other arguments go to the Figure constructor.
 */
package app.interactivemap.model;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class RectShape extends Figure {
    public final Pair topLeft;
    public final Pair bottomRight;
    public final float cornerRadius;

    public RectShape(Pair topLeft, Pair bottomRight, float cornerRadius, int i, int i2, String color, int i3, boolean z) {
        super(i2, color, i3, z);
        Intrinsics.checkNotNullParameter(color, "color");
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.cornerRadius = cornerRadius;
    }
}
