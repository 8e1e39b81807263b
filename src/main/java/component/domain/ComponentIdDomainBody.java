/*
 * Immutable value wrapping one component id, with equality, hash and text built from that id
 * alone.
 */
package component.domain;

public final class ComponentIdDomainBody {
    public final int componentId;

    public ComponentIdDomainBody(int componentId) {
        this.componentId = componentId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentIdDomainBody)) return false;
        ComponentIdDomainBody o = (ComponentIdDomainBody) other;
        if (this.componentId != o.componentId) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the id itself; for instance componentId 7 gives hash 7, consistent with
        // equals.
        return this.componentId;
    }

    public final String toString() {
        return new StringBuilder().append("ComponentIdDomainBody(componentId=").append(this.componentId).append(')').toString();
    }
}
