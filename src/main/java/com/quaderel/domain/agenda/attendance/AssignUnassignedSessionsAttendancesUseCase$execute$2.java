package com.quaderel.domain.agenda.attendance;

import kotlin.jvm.internal.Lambda;

/** The answer once the kept attendances were given to the signed-in user: true. */
final class AssignUnassignedSessionsAttendancesUseCase$execute$2 extends Lambda<Object> implements mt.l_2 {
    private final AssignUnassignedSessionsAttendancesUseCase useCase;

    AssignUnassignedSessionsAttendancesUseCase$execute$2(AssignUnassignedSessionsAttendancesUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object assigned) {
        return reactive.Single.just(Boolean.TRUE);
    }
}
