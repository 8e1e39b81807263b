/*
 * Immutable value wrapping one partners component id, so two bodies are equal exactly when their
 * ids are equal. The text form names the id.
 */
package domain.partners;

import org.jetbrains.annotations.NotNull;

public final class ObservePartnerCategoriesDomainBody {
    public final int partnersComponentId;

    public ObservePartnerCategoriesDomainBody(int partnersComponentId) {
        this.partnersComponentId = partnersComponentId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObservePartnerCategoriesDomainBody) {
                ObservePartnerCategoriesDomainBody that = (ObservePartnerCategoriesDomainBody) other;
                if (this.partnersComponentId == that.partnersComponentId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is the id itself, so id 7 hashes to 7, which keeps it consistent with equals.
        return this.partnersComponentId;
    }

    @NotNull
    public String toString() {
        return "ObservePartnerCategoriesDomainBody(partnersComponentId=" + this.partnersComponentId + ')';
    }
}
