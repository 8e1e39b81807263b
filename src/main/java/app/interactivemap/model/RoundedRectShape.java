/*
 * Same layout as RectShape: a Figure given by top-left and bottom-right Pair corners and a float
 * corner radius, with non-null color and three more arguments forwarded to Figure.
 */
package app.interactivemap.model;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedRectShape extends Figure {
    public final Pair topLeft;
    public final Pair bottomRight;
    public final float cornerRadius;

    public RoundedRectShape(Pair topLeft, Pair bottomRight, float cornerRadius, int i, int i2, String color, int i3, boolean z) {
        super(i2, color, i3, z);
        Intrinsics.checkNotNullParameter(color, "color");
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.cornerRadius = cornerRadius;
    }
}
