package com.quaderel.domain.agenda;

/**
 * ObserveSessionUseCase's combine step of the ticket reservations and the observed session: the
 * session as it is; the reservations stream only makes it come again when a ticket of it is
 * reserved or given back (the session carries its tickets).
 */
public final class ObserveSessionUseCase$execute$1 implements functions.SessionSelectionChangeCallback {
    public static final ObserveSessionUseCase$execute$1 instance = new ObserveSessionUseCase$execute$1();

    @Override
    public Object invoke(Object reservations, Object session) {
        return session;
    }
}
