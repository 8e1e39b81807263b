/*
 * Carries the map component and the location that the interactive map needs to open. Both values
 * are required, and equality, hashing and text form all depend on the pair.
 */
package app.exhibitor.details;

import com.quaderel.domain.component.model.ComponentDomainModel;

import app.interactivemap.model.InteractiveMapLocationDomainModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToInteractiveMap extends ExhibitorDetailsUIModel {

    public final ComponentDomainModel component;

    public final InteractiveMapLocationDomainModel interactiveMapLocation;

    public NavigateToInteractiveMap(ComponentDomainModel component, InteractiveMapLocationDomainModel interactiveMapLocation) {
        super();
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactiveMapLocation, "interactiveMapLocation");
        this.component = component;
        this.interactiveMapLocation = interactiveMapLocation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToInteractiveMap)) {
            return false;
        }
        NavigateToInteractiveMap toInteractiveMap = (NavigateToInteractiveMap) other;
        // The component is compared first, and the location only when the components are equal.
        if (!Intrinsics.areEqual(this.component, toInteractiveMap.component)) {
            return false;
        }
        return Intrinsics.areEqual(this.interactiveMapLocation, toInteractiveMap.interactiveMapLocation);
    }

    @Override
    public final int hashCode() {
        // For example, a component hash of 2 and a location hash of 3 give 3 + 2 * 31 = 65.
        return this.interactiveMapLocation.hashCode() + (this.component.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NavigateToInteractiveMap(component=" + this.component + ", interactiveMapLocation=" + this.interactiveMapLocation + ")";
    }
}
