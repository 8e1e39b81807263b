/*
 * Search list entry for one location on the interactive map. Two entries are equal when their
 * locations are equal, and the hash is the location's hash, so the entry behaves like its location
 * in sets and maps.
 */
package app.search;

import app.interactivemap.model.InteractiveMapLocationDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveMapResult
extends ListItem {
    public final InteractiveMapLocationDomainModel location;

    public InteractiveMapResult(InteractiveMapLocationDomainModel interactiveMapLocationDomainModel) {
        // A null location fails here instead of in a later hashCode call.
        Intrinsics.checkNotNullParameter(interactiveMapLocationDomainModel, "location");
        this.location = interactiveMapLocationDomainModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InteractiveMapResult)) {
            return false;
        }
        InteractiveMapResult other = (InteractiveMapResult) object;
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.location.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InteractiveMapResult(location=");
        stringBuilder.append(this.location);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
