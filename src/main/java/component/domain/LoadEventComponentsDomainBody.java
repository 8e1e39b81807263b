/*
 * Immutable request value carrying a list of components, compared and hashed through that list.
 */
package component.domain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadEventComponentsDomainBody {
    public final List components;

    public LoadEventComponentsDomainBody(List components) {
        Intrinsics.checkNotNullParameter(components, "components");
        // The list reference is stored as given, so later changes to that list also change this
        // body's equality and hash.
        this.components = components;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadEventComponentsDomainBody)) return false;
        LoadEventComponentsDomainBody o = (LoadEventComponentsDomainBody) other;
        // List equality goes element by element in order, so the same components in another order
        // make unequal bodies.
        if (!Intrinsics.areEqual(this.components, o.components)) return false;
        return true;
    }

    public final int hashCode() {
        return this.components.hashCode();
    }

    public final String toString() {
        return new StringBuilder().append("LoadEventComponentsDomainBody(components=").append(this.components).append(')').toString();
    }
}
