package checkinrequest;

/**
 * Checks one attendee in to the event by the user's uuid and the ticket code read from the QR code
 * (POST events/{event_id}/checkin/user/{user_uuid}); checkin.CheckInEventUuidDomainBody names it
 * for the REST layer.
 */
public class EventUuidCheckInRequest {
    public final int eventId;
    public final String userUuid;
    public final String ticketId;

    public EventUuidCheckInRequest(int eventId, String userUuid, String ticketId) {
        this.eventId = eventId;
        this.userUuid = userUuid;
        this.ticketId = ticketId;
    }
}
