/*
 * Represents a tag with an id, a text value, a hex string, an owning event id and an order,
 * compared by value. The constructor rejects a null value or hex, so equals and hashCode can treat
 * both as non-null.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaTagDB {
    public final int id;
    public final String value;
    public final String hex;
    public final int eventId;
    public final int order;

    public AgendaTagDB(int id, String value, String hex, int eventId, int order) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(hex, "hex");
        this.id = id;
        this.value = value;
        this.hex = hex;
        this.eventId = eventId;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaTagDB)) {
            return false;
        }
        AgendaTagDB agendaTagDB = (AgendaTagDB) other;
        if (this.id == agendaTagDB.id && Intrinsics.areEqual(this.value, agendaTagDB.value) && Intrinsics.areEqual(this.hex, agendaTagDB.hex) && this.eventId == agendaTagDB.eventId && this.order == agendaTagDB.order) {
            return true;
        }
        return false;
    }

    /**
     * Threads id * 31 through HashUtils.combineHash with value and then hex, adds eventId,
     * multiplies by 31 and adds order, following the field order equals compares.
     */
    @Override
    public final int hashCode() {
        return ((HashUtils.combineHash(this.hex, HashUtils.combineHash(this.value, this.id * 31, 31), 31) + this.eventId) * 31) + this.order;
    }

    /**
     * The order value and closing parenthesis are appended by HashUtils.appendAndClose, which
     * returns the final string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgendaTagDB(id=");
        sb.append(this.id);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", hex=");
        sb.append(this.hex);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", order=");
        return HashUtils.appendAndClose(sb, this.order, ')');
    }
}
