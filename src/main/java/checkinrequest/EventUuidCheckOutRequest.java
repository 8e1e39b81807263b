package checkinrequest;

/**
 * Checks one attendee out of the event (POST events/{event_id}/checkout/user/{user_uuid});
 * checkin.CheckOutEventUuidDomainBody names it for the REST layer.
 */
public class EventUuidCheckOutRequest {
    public final int eventId;
    public final String userUuid;
    public final String ticketId;

    public EventUuidCheckOutRequest(int eventId, String userUuid, String ticketId) {
        this.eventId = eventId;
        this.userUuid = userUuid;
        this.ticketId = ticketId;
    }
}
