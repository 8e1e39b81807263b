/*
 * Groups one map location with its shape rows and exhibitor rows into a single value. Equality and
 * hashing run over the location and then both lists. They rely on the lists' own element-wise
 * equals and hashCode, so two instances match only when both lists hold equal elements in the same
 * order.
 */
package app.interactivemap.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * A location with its shapes and bravano; the lists are stored without copying.
 */
public final class InteractiveMapLocationWithJoinsDB {

    /**
     * The location.
     */
    public final InteractiveMapLocationDB location;

    /**
     * The shape.
     */
    public final List shape;

    /**
     * The bravano.
     */
    public final List<bravano.Exhibitor> bravano;

    /**
     * The parameters are ArrayLists, but the fields expose them only as List.
     */
    public InteractiveMapLocationWithJoinsDB(
            InteractiveMapLocationDB location,
            ArrayList shape,
            ArrayList bravano
    ) {
        // Only location is checked; shape and bravano must still be non-null or hashCode
        // throws.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
        this.shape = shape;
        this.bravano = bravano;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InteractiveMapLocationWithJoinsDB)) return false;

        InteractiveMapLocationWithJoinsDB that = (InteractiveMapLocationWithJoinsDB) o;

        // areEqual tolerates null on either side, so equals still answers when a list is null.
        if (!Intrinsics.areEqual(this.location, that.location)) return false;
        if (!Intrinsics.areEqual(this.shape, that.shape)) return false;
        return Intrinsics.areEqual(this.bravano, that.bravano);
    }

    @Override
    public final int hashCode() {
        int result = location.hashCode();
        result = 31 * result + shape.hashCode();
        result = 31 * result + bravano.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InteractiveMapLocationWithJoinsDB(" +
                "location=" + this.location + ", " +
                "shape=" + this.shape + ", " +
                "bravano=" + this.bravano +
        ')';
    }
}
