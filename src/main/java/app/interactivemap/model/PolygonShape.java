/*
 * A Figure outlined by a list of float pairs, stored uncopied; color and three other arguments go
 * to Figure, and color must be non-null.
 */
package app.interactivemap.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PolygonShape extends Figure {
    public final List<kotlin.Pair<Float, Float>> points;

    public PolygonShape(ArrayList points, int i, int i2, String color, int i3, boolean z) {
        super(i2, color, i3, z);
        Intrinsics.checkNotNullParameter(color, "color");
        this.points = points;
    }
}
