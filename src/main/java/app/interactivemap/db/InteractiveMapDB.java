package app.interactivemap.db;

import app.db.core.AttachmentDB;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable map row; equality and hash use every field, with a nullable image.
 */
public final class InteractiveMapDB {

    /**
     * The id.
     */
    public final int id;
    /** The same value as id, under the name other code reads. */
    public final int interactiveMapId;

    /**
     * The component id.
     */
    public final int componentId;

    /**
     * The name.
     */
    public final String name;

    /**
     * The order.
     */
    public final int order;

    /**
     * The image.
     */
    public final AttachmentDB image;

    /**
     * Creates a new instance of {@link InteractiveMapDB}.
     *
     * @param id the id.
     * @param componentId the component id.
     * @param name the name.
     * @param order the order.
     * @param image the image.
     */
    public InteractiveMapDB(int id, int componentId, String name, int order, AttachmentDB image) {
        // Only name is checked; image may be null and is hashed as 0.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.interactiveMapId = this.id;
        this.componentId = componentId;
        this.name = name;
        this.order = order;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapDB)) return false;

        InteractiveMapDB that = (InteractiveMapDB) o;

        if (this.id != that.id) return false;
        if (this.componentId != that.componentId) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.order != that.order) return false;
        return Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public final int hashCode() {
        int result = id;
        result = 31 * result + componentId;
        // Throws if name is null, which the constructor check prevents.
        result = 31 * result + name.hashCode();
        result = 31 * result + order;
        result = 31 * result + (image == null ? 0 : image.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapDB(" +
                "id=" + this.id + ", " +
                "componentId=" + this.componentId + ", " +
                "name=" + this.name + ", " +
                "order=" + this.order + ", " +
                "image=" + this.image +
        ')';
    }
}
