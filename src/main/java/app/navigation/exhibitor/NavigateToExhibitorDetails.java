/*
 * Value object holding an exhibitor id and its component, equal to another when both fields match.
 */
package app.navigation.exhibitor;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToExhibitorDetails {

    public final int exhibitorId;

    public final ComponentDomainModel component;

    public NavigateToExhibitorDetails(int exhibitorId, ComponentDomainModel componentDomainModel) {
        this.exhibitorId = exhibitorId;
        this.component = componentDomainModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToExhibitorDetails)) {
            return false;
        }
        NavigateToExhibitorDetails navigateToExhibitorDetails = (NavigateToExhibitorDetails) obj;
        if (this.exhibitorId != navigateToExhibitorDetails.exhibitorId || !Intrinsics.areEqual(this.component, navigateToExhibitorDetails.component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Expects a non-null component. The hash is the component's hash plus 31 times the id; for
        // example, id 2 with a component hash of 5 gives 67.
        return this.component.hashCode() + (this.exhibitorId * 31);
    }

    public final String toString() {
        return "NavigateToExhibitorDetails(exhibitorId=" + this.exhibitorId + ", component=" + this.component + ')';
    }
}
