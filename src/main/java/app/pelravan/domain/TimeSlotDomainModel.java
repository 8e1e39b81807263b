package app.pelravan.domain;

/**
 * A business-matching meeting slot as the meeting screen's send button reads it: the session it
 * belongs to (id) and its start and end (epoch millis). The server's suggested slots
 * (com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel) are such slots.
 */
public abstract class TimeSlotDomainModel {
    public final int id;
    public final long start;
    public final long end;

    protected TimeSlotDomainModel(int id, long start, long end) {
        this.id = id;
        this.start = start;
        this.end = end;
    }
}
