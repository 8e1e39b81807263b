/*
 * Immutable value pairing a component id with a search query. Equality, hash and text are built
 * from both fields, and a null query is rejected when the body is constructed.
 */
package domain.partners;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPartnersFromComponentDomainBody {
    public final int componentId;
    @NotNull
    public final String searchQuery;

    public SearchPartnersFromComponentDomainBody(int componentId, @NotNull String searchQuery) {
        // A null query throws here, so hashCode can call searchQuery.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.componentId = componentId;
        this.searchQuery = searchQuery;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchPartnersFromComponentDomainBody)) {
            return false;
        } else {
            SearchPartnersFromComponentDomainBody that = (SearchPartnersFromComponentDomainBody) other;
            // The int ids are compared first, and the query strings are compared only when the ids
            // match.
            if (this.componentId != that.componentId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.searchQuery, that.searchQuery);
            }
        }
    }

    public int hashCode() {
        // With componentId 2 and query "a" (hash 97) the result is 2*31+97 = 159.
        int result = this.componentId * 31;
        return result + this.searchQuery.hashCode();
    }

    @NotNull
    public String toString() {
        return "SearchPartnersFromComponentDomainBody(componentId=" + this.componentId + ", searchQuery=" + this.searchQuery + ')';
    }
}
