/*
 * Holds one agenda session's display fields: ids, name, start and end times and an optional place
 * tag, with value equality over those fields. The constructor rejects a null name, stores every
 * argument as given, and copies placeTag into place, so both fields always hold the same
 * reference. equals, hashCode and toString read placeTag and never place, so the alias cannot
 * change how two instances compare.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaSessionDisplayData {
    public final int id;
    public final int agendaComponentId;
    public final int eventId;
    public final String name;
    public final long startTimestamp;
    public final long endTimestamp;
    /**
     * May be null; it is the only reference field the constructor does not check.
     */
    public final AgendaTagDB placeTag;
    /** The same value as placeTag, under the name other code reads. */
    public final AgendaTagDB place;

    public AgendaSessionDisplayData(int id, int agendaComponentId, int eventId, String name, long startTimestamp, long endTimestamp, AgendaTagDB placeTag) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.agendaComponentId = agendaComponentId;
        this.eventId = eventId;
        this.name = name;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.placeTag = placeTag;
        this.place = this.placeTag;
    }

    /**
     * Compares every constructor argument; Intrinsics.areEqual treats two null place tags as
     * equal, and place is skipped because it always matches placeTag.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaSessionDisplayData)) {
            return false;
        }
        AgendaSessionDisplayData agendaSessionDisplayData = (AgendaSessionDisplayData) other;
        if (this.id == agendaSessionDisplayData.id && this.agendaComponentId == agendaSessionDisplayData.agendaComponentId && this.eventId == agendaSessionDisplayData.eventId && Intrinsics.areEqual(this.name, agendaSessionDisplayData.name) && this.startTimestamp == agendaSessionDisplayData.startTimestamp && this.endTimestamp == agendaSessionDisplayData.endTimestamp && Intrinsics.areEqual(this.placeTag, agendaSessionDisplayData.placeTag)) {
            return true;
        }
        return false;
    }

    /**
     * Mixes the fields in the order equals compares them, multiplying by 31 between steps. Each
     * long is folded as (int)(t ^ (t >>> 32)); for t = 4294967301 (high word 1, low word 5) that
     * gives 4. A null placeTag adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = ((this.id * 31) + this.agendaComponentId) * 31;
        AgendaTagDB placeTag = this.placeTag;
        return (placeTag == null ? 0 : placeTag.hashCode()) + ((((HashUtils.combineHash(this.name, (hash + this.eventId) * 31, 31) + ((int) (this.startTimestamp ^ (this.startTimestamp >>> 32)))) * 31) + ((int) (this.endTimestamp ^ (this.endTimestamp >>> 32)))) * 31);
    }

    /**
     * The output label reads AgendaSessionDisplayDataDB, so searches through logs must match that
     * text rather than the class name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgendaSessionDisplayDataDB(id=");
        sb.append(this.id);
        sb.append(", agendaComponentId=");
        sb.append(this.agendaComponentId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", startTimestamp=");
        sb.append(this.startTimestamp);
        sb.append(", endTimestamp=");
        sb.append(this.endTimestamp);
        sb.append(", placeTag=");
        sb.append(this.placeTag);
        sb.append(')');
        return sb.toString();
    }
}
