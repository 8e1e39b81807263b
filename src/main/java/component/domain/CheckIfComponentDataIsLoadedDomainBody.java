/*
 * Immutable request value carrying one component model, compared and hashed through that model
 * alone.
 */
package component.domain;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckIfComponentDataIsLoadedDomainBody {
    public final ComponentDomainModel component;

    public CheckIfComponentDataIsLoadedDomainBody(ComponentDomainModel component) {
        // A null component is rejected here, which lets hashCode call component.hashCode with no
        // null check.
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckIfComponentDataIsLoadedDomainBody)) return false;
        CheckIfComponentDataIsLoadedDomainBody o = (CheckIfComponentDataIsLoadedDomainBody) other;
        // Two bodies are equal exactly when their components are equal by the component's own
        // equals.
        if (!Intrinsics.areEqual(this.component, o.component)) return false;
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return new StringBuilder().append("CheckIfComponentDataIsLoadedDomainBody(component=").append(this.component).append(')').toString();
    }
}
