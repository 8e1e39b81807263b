/*
 * Immutable value of an event id and a map of specific fields. Equality, hash and text form are
 * built from both.
 */
package app.domain.users;

import java.util.Map;

public final class UserSpecificFieldDomainModel {

    public final int eventId;
    public final Map specificFields;

    public UserSpecificFieldDomainModel(int eventId, Map specificFields) {
        // Only the map goes to qr.b_2.i. The reference is stored as given, so later changes to
        // that map show through this model and shift its hash.
        qr.b_2.i(specificFields, "specificFields");
        this.eventId = eventId;
        this.specificFields = specificFields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserSpecificFieldDomainModel)) return false;
        UserSpecificFieldDomainModel model = (UserSpecificFieldDomainModel) other;
        if (this.eventId != model.eventId) return false;
        // Both the id and the map take part; the map is compared through qr.b_2.b.
        if (!qr.b_2.b(this.specificFields, model.specificFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.eventId;
        result = result * 31;
        // Example: eventId 7 with a map hashing to 10 gives 7*31+10 = 227. Equal maps hash alike
        // by Map's contract.
        return result + this.specificFields.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSpecificFieldDomainModel(eventId=");
        sb.append(this.eventId);
        sb.append(", specificFields=");
        sb.append(this.specificFields);
        sb.append(')');
        return sb.toString();
    }
}
