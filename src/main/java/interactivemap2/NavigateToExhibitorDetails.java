/*
 * A navigation action that carries an exhibitor id, a map location id and a component, and
 * compares equal only when all three match.
 */
package interactivemap2;

import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.component.model.ComponentDomainModel;

public final class NavigateToExhibitorDetails extends InteractiveMapNavigationAction {

    public final int exhibitorId;
    public final ComponentDomainModel component;
    public final int interactiveMapLocationId;

    /**
     * The constructor takes the location id before the component, which is a different order from
     * the fields; the two int arguments sit next to each other, so swapping them still compiles.
     */
    public NavigateToExhibitorDetails(
        int exhibitorId,
        int interactiveMapLocationId,
        ComponentDomainModel component) {
        this.exhibitorId = exhibitorId;
        this.component = component;
        this.interactiveMapLocationId = interactiveMapLocationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToExhibitorDetails)) return false;

        NavigateToExhibitorDetails that = (NavigateToExhibitorDetails) o;

        if (exhibitorId != that.exhibitorId) return false;
        if (!Intrinsics.areEqual(component, that.component)) return false;
        return interactiveMapLocationId == that.interactiveMapLocationId;
    }

    @Override
    public final int hashCode() {
        int result = exhibitorId;
        // component.hashCode() is called with no null check, so a null component throws here even
        // though equals accepts it through areEqual.
        result = 31 * result + component.hashCode();
        result = 31 * result + interactiveMapLocationId;
        return result;
    }

    @Override
    public final String toString() {
        return "NavigateToExhibitorDetails(" +
            "exhibitorId=" + exhibitorId + ", " +
            "component=" + component + ", " +
            "interactiveMapLocationId=" + interactiveMapLocationId +
            ")";
    }
}
