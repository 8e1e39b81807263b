/*
 * A navigation action that carries one map location; two of them are equal exactly when their
 * locations are equal.
 */
package interactivemap2;

import kotlin.jvm.internal.Intrinsics;
import app.interactivemap.model.InteractiveMapLocationDomainModel;

public final class ShowExhibitorFromLocation extends InteractiveMapNavigationAction {

    public final InteractiveMapLocationDomainModel location;

    public ShowExhibitorFromLocation(InteractiveMapLocationDomainModel location) {
        this.location = location;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowExhibitorFromLocation)) return false;

        ShowExhibitorFromLocation that = (ShowExhibitorFromLocation) o;

        return Intrinsics.areEqual(location, that.location);
    }

    @Override
    public final int hashCode() {
        // location.hashCode() is called directly, so a null location throws here even though
        // equals handles it.
        return location.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowExhibitorFromLocation(" +
            "location=" + location +
            ")";
    }

}
