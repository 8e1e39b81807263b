package com.quaderel.domain.agenda.generalschedule.usecase;

/**
 * ObserveAgendaSessionsUseCase's combine step of the session reservations and the component's days
 * with sessions: the days with sessions as they are; the reservations stream only makes the
 * schedule come again when a ticket is reserved or given back (the sessions carry their tickets).
 */
public final class ObserveAgendaSessionsUseCase$execute$1 implements functions.SessionSelectionChangeCallback {
    public static final ObserveAgendaSessionsUseCase$execute$1 instance = new ObserveAgendaSessionsUseCase$execute$1();

    @Override
    public Object invoke(Object reservations, Object daysWithSessions) {
        return daysWithSessions;
    }
}
