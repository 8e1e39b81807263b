package checkinrequests;

import checkinrequest.AgendaSessionTokenCheckInRequest;

/** An agenda-session check-in by the ticket reservation's token. */
public class StandardCheckInRequest extends AgendaSessionTokenCheckInRequest implements CheckInRequest {
    public StandardCheckInRequest(int eventId, int sessionId, String reservationToken) {
        super(eventId, sessionId, reservationToken);
    }
}
