/*
 * Wraps one ComponentDomainModel and delegates equality, hashing and the string form to it.
 */
package app.pelravan.request;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPelraVanDomainBody {
    public final ComponentDomainModel component;

    public LoadPelraVanDomainBody(ComponentDomainModel component) {
        // Throws on a null component, so hashCode below can call component.hashCode() directly.
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadPelraVanDomainBody)) return false;
        // Equality is whatever ComponentDomainModel's equals decides.
        if (!Intrinsics.areEqual(this.component, ((LoadPelraVanDomainBody) other).component))
            return false;
        return true;
    }

    public final int hashCode() {
        return this.component.hashCode();
    }

    public final String toString() {
        return "LoadPelraVanDomainBody(component=" + this.component + ")";
    }
}
