package checkinrequest;

/**
 * Checks a ticket reservation in to the event by its reservation token (POST
 * events/{event_id}/checkin/reservation/{id}); checkin.CheckInEventReservationDomainBody names it
 * for the REST layer.
 */
public class EventTokenCheckInRequest {
    public final int eventId;
    public final int componentId;
    public final String reservationToken;

    public EventTokenCheckInRequest(int eventId, int componentId, String reservationToken) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.reservationToken = reservationToken;
    }
}
