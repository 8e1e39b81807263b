package checkinrequest;

/**
 * Checks a session ticket reservation in by its reservation token (POST
 * events/{event_id}/checkin/agenda_session/{reservation_id}); checkin.CheckInReservationDomainBody
 * names it for the REST layer.
 */
public class AgendaSessionTokenCheckInRequest {
    public final int eventId;
    public final int sessionId;
    public final String reservationToken;

    public AgendaSessionTokenCheckInRequest(int eventId, int sessionId, String reservationToken) {
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.reservationToken = reservationToken;
    }
}
