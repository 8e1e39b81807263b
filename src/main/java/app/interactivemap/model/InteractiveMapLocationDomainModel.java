/*
 * Immutable value holder for one location on an interactive map: its own id, the owning map's id,
 * a name, an optional Figure shape and a list of bravano.Exhibitor entries. equals and hashCode
 * both use all five fields, and toString lists them in declaration order. getLocationId returns id
 * under a second name.
 */
package app.interactivemap.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;
import views.ViewInflater;

public final class InteractiveMapLocationDomainModel {
    public final int id;
    public final int interactiveMapId;
    public final String name;
    public final Figure shape;
    public final List<bravano.Exhibitor> bravano;

    /**
     * Name and bravano must be non-null; shape is not checked.
     */
    public InteractiveMapLocationDomainModel(int id, int interactiveMapId, String name, Figure shape, List bravano) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bravano, "bravano");
        this.id = id;
        this.interactiveMapId = interactiveMapId;
        this.name = name;
        this.shape = shape;
        // The bravano list is kept by reference, so edits made through the caller's list change
        // equality and hash afterwards.
        this.bravano = bravano;
    }

    /** The location's id under the name the interactive map screen reads. */
    public final int getLocationId() {
        return this.id;
    }

    /**
     * Checks the two ints first, then name, shape and bravano through Intrinsics.areEqual, which
     * treats two nulls as equal, so two shapeless locations can still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveMapLocationDomainModel)) {
            return false;
        }
        InteractiveMapLocationDomainModel interactiveMapLocationDomainModel = (InteractiveMapLocationDomainModel) obj;
        if (this.id != interactiveMapLocationDomainModel.id) {
            return false;
        }
        if (this.interactiveMapId != interactiveMapLocationDomainModel.interactiveMapId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, interactiveMapLocationDomainModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, interactiveMapLocationDomainModel.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bravano, interactiveMapLocationDomainModel.bravano)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: id 3 and interactiveMapId 7 seed (3*31 + 7) * 31 = 3100, which goes into
     * combineHash with the name before shape and bravano are folded in.
     */
    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as the map model; a null shape contributes zero to the hash.
        return this.bravano.hashCode() + (((this.shape == null ? 0 : this.shape.hashCode()) + HashUtils.combineHash(this.name, ((this.id * 31) + this.interactiveMapId) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InteractiveMapLocationDomainModel(id=");
        builder.append(this.id);
        builder.append(", interactiveMapId=");
        builder.append(this.interactiveMapId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", bravano=");
        return ViewInflater.finishString(builder, this.bravano, ')');
    }
}
