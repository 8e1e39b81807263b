/*
 * Reads the session attendances stored for the request's event and passes them to
 * SendSessionAttendancesIfExistsUseCase$execute$1. That step holds this use case and the request.
 * Through the public fields it can reach the attendance sender, the storage repository and the
 * reminder updater, so any sending or reminder work follows the read in the same single chain.
 */
package com.quaderel.domain.agenda.attendance;

import attendances.AttendanceFunctionAdapter;
import attendances.SendSessionsAttendancesUseCase;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import ds.r;
import io.reactivex.internal.operators.single.c_2;
import domain.ModeratorAccessRequest;
import repository.SessionsRepository;
import repository.StorageRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class SendSessionAttendancesIfExistsUseCase extends BaseUseCase {
    public final SendSessionsAttendancesUseCase sendSessionsAttendancesUseCase;
    public final SessionsRepository sessionsRepository;
    public final StorageRepository storageRepository;
    public final UpdateRemindersForAgendaSessionsUseCase updateRemindersForAgendaSessionsUseCase;

    /**
     * Every collaborator is stored in a public final field, because the follow-up step reads them
     * from this instance rather than receiving them as arguments.
     */
    public SendSessionAttendancesIfExistsUseCase(final SchedulerProvider facade, SendSessionsAttendancesUseCase _sendSessionsAttendancesUseCase, StorageRepository _storageRepository, SessionsRepository _sessionsRepository, UpdateRemindersForAgendaSessionsUseCase _updateRemindersForAgendaSessionsUseCase) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.sendSessionsAttendancesUseCase = _sendSessionsAttendancesUseCase;
        this.storageRepository = _storageRepository;
        this.sessionsRepository = _sessionsRepository;
        this.updateRemindersForAgendaSessionsUseCase = _updateRemindersForAgendaSessionsUseCase;
    }

    public final r execute(ModeratorAccessRequest moderatorAccessRequest) {
        // Only eventId is read here; the full request is captured for the next step.
        // sessionsRepository must be an AgendaStorage for the cast to succeed.
        return scheduleSingle(new c_2(((AgendaStorage) this.sessionsRepository).getSessionsAttendancesFromEvent(moderatorAccessRequest.eventId), new AttendanceFunctionAdapter(3, new SendSessionAttendancesIfExistsUseCase$execute$1(this, moderatorAccessRequest)), 0));
    }
}
