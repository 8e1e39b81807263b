package checkinrequest;

/**
 * Checks one attendee in to an agenda session by the user's uuid and the ticket code (POST
 * events/{event_id}/checkin/agenda_session/{session_id}/{user_uuid}); checkin.CheckInUserDomainBody
 * names it for the REST layer.
 */
public class AgendaSessionUuidCheckInRequest {
    public final int eventId;
    public final String userUuid;
    public final int componentId;
    public final String ticketId;
    public final int sessionId;

    public AgendaSessionUuidCheckInRequest(int eventId, String userUuid, int componentId, String ticketId, int sessionId) {
        this.eventId = eventId;
        this.userUuid = userUuid;
        this.componentId = componentId;
        this.ticketId = ticketId;
        this.sessionId = sessionId;
    }
}
