package com.quaderel.domain.agenda;

/**
 * ObserveNestedAgendaSessionsUseCase's combine step of the ticket reservations and the nested
 * sessions: the sessions as they are; the reservations stream only makes them come again when a
 * ticket is reserved or given back (the sessions carry their tickets).
 */
public final class ObserveNestedAgendaSessionsUseCase$execute$1 implements functions.SessionSelectionChangeCallback {
    public static final ObserveNestedAgendaSessionsUseCase$execute$1 instance = new ObserveNestedAgendaSessionsUseCase$execute$1();

    @Override
    public Object invoke(Object reservations, Object nestedSessions) {
        return nestedSessions;
    }
}
