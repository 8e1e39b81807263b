/*
 * Search list entry that wraps one partner. Equality and hash are taken from the partner, and the
 * text form reads PartnerResult(partner=...).
 */
package app.search;

import com.quaderel.domain.partners.model.PartnerDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerResult
extends ListItem {
    public final PartnerDomainModel partner;

    public PartnerResult(PartnerDomainModel eventComponentEntity) {
        // The check reports the argument as partner, so a null stops construction before the field
        // is set.
        Intrinsics.checkNotNullParameter(eventComponentEntity, "partner");
        this.partner = eventComponentEntity;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PartnerResult)) {
            return false;
        }
        PartnerResult other = (PartnerResult) object;
        if (!Intrinsics.areEqual(this.partner, other.partner)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.partner.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PartnerResult(partner=");
        stringBuilder.append(this.partner);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
