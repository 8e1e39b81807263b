package checkinrequest;

/**
 * Checks one attendee out of an agenda session; checkin.CheckOutUserDomainBody names it for the
 * REST layer.
 */
public class AgendaSessionUuidCheckOutRequest {
    public final int eventId;
    public final String userUuid;
    public final int componentId;
    public final String ticketId;
    public final int sessionId;

    public AgendaSessionUuidCheckOutRequest(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        this.eventId = eventId;
        this.userUuid = userUuid;
        this.componentId = componentId;
        this.ticketId = ticketId;
        this.sessionId = sessionId;
    }
}
