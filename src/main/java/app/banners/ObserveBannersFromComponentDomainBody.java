/*
 * Immutable request value holding a single component id, compared and hashed by that id alone, so
 * two bodies for the same component are interchangeable as map keys.
 */
package app.banners;

public final class ObserveBannersFromComponentDomainBody {

    public final int componentId;

    public ObserveBannersFromComponentDomainBody(int componentId) {
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserveBannersFromComponentDomainBody) || this.componentId != ((ObserveBannersFromComponentDomainBody) obj).componentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the raw component id; e.g. component 7 hashes to 7.
        return this.componentId;
    }

    @Override
    public final String toString() {
        return "ObserveBannersFromComponentDomainBody(componentId=" + this.componentId + ')';
    }
}
