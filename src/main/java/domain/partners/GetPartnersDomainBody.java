/*
 * Value wrapping a list of partner components, with equality, hash and text delegated to that
 * list. A null list is rejected at construction.
 */
package domain.partners;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GetPartnersDomainBody {

    public final List partnerComponents;

    public GetPartnersDomainBody(@NotNull List partnerComponents) {
        Intrinsics.checkNotNullParameter(partnerComponents, "partnerComponents");
        this.partnerComponents = partnerComponents;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetPartnersDomainBody)) {
            return false;
        } else {
            GetPartnersDomainBody that = (GetPartnersDomainBody) other;
            // Equality comes from the list's own equals, so for standard lists two bodies match
            // when the elements match in order.
            return Intrinsics.areEqual(this.partnerComponents, that.partnerComponents);
        }
    }

    public int hashCode() {
        // The hash is read from the list on each call, so it changes if the list's contents
        // change.
        return this.partnerComponents.hashCode();
    }

    @NotNull
    public String toString() {
        return "GetPartnersDomainBody(partnerComponents=" + this.partnerComponents + ')';
    }
}
