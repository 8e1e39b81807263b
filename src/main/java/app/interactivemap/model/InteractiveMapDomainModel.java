/*
 * Immutable value holder for one interactive map: its two ids, display name, sort order, optional
 * image attachment and list of locations. Equality and hashing cover all six fields, and toString
 * prints them in declaration order, so two instances built from the same data compare equal and
 * hash alike. getMapId returns id under a second name.
 */
package app.interactivemap.model;

import com.quaderel.domain.attachment.AttachmentDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;
import views.ViewInflater;

/**
 * @property id Interactive map ID
 * @property componentId Interactive map component ID
 */
public final class InteractiveMapDomainModel {
    public final int id;
    public final int componentId;
    public final String name;
    public final int order;
    public final AttachmentDomainModel image;
    public final List<InteractiveMapLocationDomainModel> locations;

    /** The map's id (id) under the name the map screen's steps read. */
    public final int getMapId() {
        return id;
    }

    /**
     * Only name is checked for null; image may be null. The locations list is stored as given, not
     * copied, so later changes to it show through equals, hashCode and toString.
     */
    public InteractiveMapDomainModel(int id, int componentId, String name, int order, AttachmentDomainModel image, ArrayList locations) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.componentId = componentId;
        this.name = name;
        this.order = order;
        this.image = image;
        this.locations = locations;
    }

    /**
     * Compares the int fields directly and name, image and locations through the null-safe
     * Intrinsics.areEqual; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveMapDomainModel)) {
            return false;
        }
        InteractiveMapDomainModel interactiveMapDomainModel = (InteractiveMapDomainModel) obj;
        int otherId = interactiveMapDomainModel.id;
        if (this.id != otherId) {
            return false;
        }
        if (this.componentId != interactiveMapDomainModel.componentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, interactiveMapDomainModel.name)) {
            return false;
        }
        if (this.order != interactiveMapDomainModel.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, interactiveMapDomainModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, interactiveMapDomainModel.locations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in order with multiplier 31; e.g. id 2 and componentId 5 give (5 + 2*31) *
        // 31 = 2077 before name and order are added.
        int idHash = (this.componentId + (this.id * 31)) * 31;
        int orderHash = (HashUtils.combineHash(this.name, idHash, 31) + this.order) * 31;
        AttachmentDomainModel attachmentDomainModel = this.image;
        // A null image adds zero, matching equals treating two null images as equal.
        return this.locations.hashCode() + ((orderHash + (attachmentDomainModel == null ? 0 : attachmentDomainModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InteractiveMapDomainModel(id=");
        builder.append(this.id);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", locations=");
        return ViewInflater.finishString(builder, this.locations, ')');
    }
}
