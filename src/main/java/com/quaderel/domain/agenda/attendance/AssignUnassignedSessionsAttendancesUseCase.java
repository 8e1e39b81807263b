/*
 * Assigns unassigned session attendances and reports the outcome as a Boolean. execute starts from
 * AssignAttendancesCallable and passes its result through
 * AssignUnassignedSessionsAttendancesUseCase$execute$2. Both get this use case, so they reach the
 * storage and sessions repositories through its public fields.
 */
package com.quaderel.domain.agenda.attendance;

import attendances.AssignAttendancesCallable;
import attendances.AttendanceFunctionAdapter;
import ds.r;
import io.reactivex.internal.operators.single.c_2;
import repository.SessionsRepository;
import repository.StorageRepository;
import rs.g_2;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class AssignUnassignedSessionsAttendancesUseCase extends BaseUseCase {
    public final SessionsRepository sessionsRepository;
    public final StorageRepository storageRepository;

    public AssignUnassignedSessionsAttendancesUseCase(StorageRepository _storageRepository, SessionsRepository _sessionsRepository, SchedulerProvider schedulersFacade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 3);
        this.storageRepository = _storageRepository;
        this.sessionsRepository = _sessionsRepository;
    }

    public final r<Boolean> execute() {
        // scheduleSingle wraps the whole chain once, so the callable and the follow-up step run
        // under the schedulers given to the base class.
        return scheduleSingle(new c_2(new g_2(new AssignAttendancesCallable(this), 1), new AttendanceFunctionAdapter(2, new AssignUnassignedSessionsAttendancesUseCase$execute$2(this)), 0));
    }
}
