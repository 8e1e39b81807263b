/*
 * Immutable record for one drawable shape attached to a map location. It carries a type, a color,
 * a thickness, an optional rotation angle, a transparency flag and optional geometry: center,
 * size, radius and points. The primary constructor checks color and stores the values as given.
 * The second constructor takes a bit mask that forces chosen optional values to null, then
 * delegates to the first. Equality compares every field, and hashCode folds every field in the
 * same order, with a null optional counting as 0.
 */
package app.interactivemap.db;

import states.ShapeType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The interactive map shape db.
 */
public final class InteractiveMapShapeDB {

    /**
     * The id.
     */
    public final int id;

    /**
     * The interactive map location id.
     */
    public final int interactiveMapLocationId;

    /**
     * The type.
     */
    public final ShapeType type;

    /**
     * The color.
     */
    public final String color;

    /**
     * The thickness.
     */
    public final int thickness;

    /**
     * The angle.
     */
    public final Float angle;

    /**
     * If is transparent.
     */
    public final boolean isTransparent;

    /**
     * The center.
     */
    public final InteractiveMapVector2D center;

    /**
     * The size.
     */
    public final InteractiveMapVector2D size;

    /**
     * The radius.
     */
    public final InteractiveMapVector2D radius;

    /**
     * The points.
     */
    public final List points;

    /**
     * Creates a new instance of {@link InteractiveMapShapeDB}.
     *
     * @param id the id.
     * @param interactiveMapLocationId the interactive map location id.
     * @param type the type.
     * @param color the color.
     * @param thickness the thickness.
     * @param angle the angle.
     * @param isTransparent if is transparent.
     * @param center the center.
     * @param size the size.
     * @param radius the radius.
     * @param points the points.
     */
    public InteractiveMapShapeDB(
            int id,
            int interactiveMapLocationId,
            ShapeType type,
            String color,
            int thickness,
            Float angle,
            boolean isTransparent,
            InteractiveMapVector2D center,
            InteractiveMapVector2D size,
            InteractiveMapVector2D radius,
            List points
    ) {
        // Only color is checked here. type goes unchecked, but hashCode dereferences it without a
        // guard, so a shape must be built with a non-null type if it will ever be hashed.
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.interactiveMapLocationId = interactiveMapLocationId;
        this.type = type;
        this.color = color;
        this.thickness = thickness;
        this.angle = angle;
        this.isTransparent = isTransparent;
        this.center = center;
        this.size = size;
        this.radius = radius;
        // points is kept by reference, so a caller that changes its list afterwards changes this
        // shape's equality and hash too.
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapShapeDB)) return false;

        InteractiveMapShapeDB that = (InteractiveMapShapeDB) o;

        if (this.id != that.id) return false;
        if (this.interactiveMapLocationId != that.interactiveMapLocationId) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.color, that.color)) return false;
        if (this.thickness != that.thickness) return false;
        // The casts select the Object overload, so the angles are compared with Float.equals.
        // Under Float.equals, NaN equals NaN and 0.0f differs from -0.0f, which stays consistent
        // with Float.hashCode in hashCode.
        if (!Intrinsics.areEqual((Object) this.angle, (Object) that.angle)) return false;
        if (this.isTransparent != that.isTransparent) return false;
        if (!Intrinsics.areEqual(this.center, that.center)) return false;
        if (!Intrinsics.areEqual(this.size, that.size)) return false;
        if (!Intrinsics.areEqual(this.radius, that.radius)) return false;
        return Intrinsics.areEqual(this.points, that.points);
    }

    @Override
    public final int hashCode() {
        int result = this.id;
        result = 31 * result + this.interactiveMapLocationId;
        result = 31 * result + this.type.hashCode();
        result = 31 * result + color.hashCode();
        result = 31 * result + this.thickness;
        result = 31 * result + (this.angle == null ? 0 : this.angle.hashCode());
        // The flag adds 1 or 0 at this step, and later steps multiply that by 31 four more times.
        result = 31 * result + (this.isTransparent ? 1 : 0);
        result = 31 * result + (this.center == null ? 0 : this.center.hashCode());
        result = 31 * result + (this.size == null ? 0 : this.size.hashCode());
        result = 31 * result + (this.radius == null ? 0 : this.radius.hashCode());
        result = 31 * result + (this.points == null ? 0 : this.points.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapShapeDB(" +
                "id=" + this.id + ", " +
                "interactiveMapLocationId=" + this.interactiveMapLocationId + ", " +
                "type=" + this.type + ", " +
                "color=" + this.color + ", " +
                "thickness=" + this.thickness + ", " +
                "angle=" + this.angle + ", " +
                "isTransparent=" + this.isTransparent + ", " +
                "center=" + this.center + ", " +
                "size=" + this.size + ", " +
                "radius=" + this.radius + ", " +
                "points=" + this.points +
        ')';
    }

    /**
     * Leaves each optional value null where its bit is set in the defaults mask.
     */
    public InteractiveMapShapeDB(
            int id,
            int interactiveMapLocationId,
            ShapeType type,
            String color,
            int thickness,
            Float angle,
            boolean isTransparent,
            InteractiveMapVector2D center,
            InteractiveMapVector2D size,
            InteractiveMapVector2D radius,
            ArrayList points,
            int defaultsMask
    ) {
        // Bit 0x20 is 1 << 5, matching angle's zero-based parameter position 5. Likewise 0x80,
        // 0x100, 0x200 and 0x400 match positions 7 to 10. Bit 0x40 (isTransparent) and the lower
        // bits are never tested, so those arguments always pass through. Example: mask 0x180 makes
        // center and size null, while angle, radius and points keep the values passed.
        this(id, interactiveMapLocationId, type, color, thickness, (defaultsMask & 0x20) != 0 ? null : angle,
                isTransparent, (defaultsMask & 0x80) != 0 ? null : center, (defaultsMask & 0x100) != 0 ? null : size,
                (defaultsMask & 0x200) != 0 ? null : radius, (defaultsMask & 0x400) != 0 ? null : points);
    }
}
