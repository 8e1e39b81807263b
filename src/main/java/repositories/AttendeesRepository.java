package repositories;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;

import io.reactivex.internal.operators.single.c_2;

import observables.FlowableSourceOperator;

/**
 * The attendees' store (AttendeeStorage): who attends an event, a component or an agenda session,
 * fetched from the platform and kept in the database, and read back from there on every change.
 */
public interface AttendeesRepository {

    c_2 loadAttendeesFromEvent(LoadAttendeesFromEventDomainBody body);

    c_2 loadAttendeesFromComponent(LoadAttendeesFromComponentDomainBody body);

    c_2 loadAttendeesFromAgendaSession(LoadAttendeesFromAgendaSessionDomainBody body);

    FlowableSourceOperator observeAttendeesFromEvent(ObserveAttendeesFromEventDomainBody body);

    FlowableSourceOperator observeAttendeesFromComponent(ObserveAttendeesFromComponentDomainBody body);

    FlowableSourceOperator observeAttendeesFromAgendaSession(ObserveAttendeesFromAgendaSessionDomainBody body);

    /** Searches the people with access to the event by the body's query, or those of its agenda session when the body names one (REST). */
    Object searchAttendees(app.attendees.domain.SearchAttendeesDomainBody body);

    /** Searches the people of an event's attendee component by the body's query (REST). */
    Object searchComponentAttendees(app.attendees.domain.SearchComponentAttendeesDomainBody body);
}
