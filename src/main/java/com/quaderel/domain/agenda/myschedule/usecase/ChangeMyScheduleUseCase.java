/*
 * Applies a change to the user's schedule on one of two paths picked from the request body. The
 * first path sends attendances remotely and then runs two follow-up steps. The other path saves
 * attendances and the schedule change locally and then runs one follow-up step. Each path borrows
 * another use case's repository and scheduleSingle directly rather than calling its execute. This
 * class then schedules the whole chain again through its own scheduleSingle. Every follow-up step
 * holds this instance, so it can reach the reminder updater and the other collaborators.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import attendances.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendances.SendSessionsAttendancesUseCase;
import com.quaderel.data.storage.agenda.AgendaStorage;
import app.functional.FunctionAdapter;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import app.schedule.request.ChangeMyScheduleDomainBody;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class ChangeMyScheduleUseCase extends BaseUseCase {
    public final SendSessionsAttendancesUseCase sendSessionsAttendancesUseCase;
    public final SaveAttendancesAndChangeMyScheduleLocallyUseCase saveAttendancesAndChangeMyScheduleLocallyUseCase;
    public final UpdateRemindersForAgendaSessionsUseCase updateRemindersForAgendaSessionsUseCase;

    public ChangeMyScheduleUseCase(SchedulerProvider facade, SendSessionsAttendancesUseCase _sendSessionsAttendancesUseCase, SaveAttendancesAndChangeMyScheduleLocallyUseCase _saveAttendancesAndChangeMyScheduleLocallyUseCase, UpdateRemindersForAgendaSessionsUseCase _updateRemindersForAgendaSessionsUseCase) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.sendSessionsAttendancesUseCase = _sendSessionsAttendancesUseCase;
        this.saveAttendancesAndChangeMyScheduleLocallyUseCase = _saveAttendancesAndChangeMyScheduleLocallyUseCase;
        this.updateRemindersForAgendaSessionsUseCase = _updateRemindersForAgendaSessionsUseCase;
    }

    public final e_2 execute(final ChangeMyScheduleDomainBody changeMyScheduleDomainBody) {
        e_2 result;
        // With a user id the attendances are sent, otherwise the change is only saved locally
        if (changeMyScheduleDomainBody.userId != null) {
            SendSessionsAttendancesUseCase sendSessionsAttendancesUseCase = this.sendSessionsAttendancesUseCase;
            // The send call reads the event id and the attendances from the body. The sender's
            // sessionsRepository must be an AgendaStorage. The sender schedules this request, and
            // this class schedules the whole chain again.
            e_2 sentAttendances = sendSessionsAttendancesUseCase.scheduleSingle(((AgendaStorage) sendSessionsAttendancesUseCase.sessionsRepository).sendSessionsAttendances(changeMyScheduleDomainBody.eventId, changeMyScheduleDomainBody.attendances));
            // Captures the body so the step after the send can use its fields again.
            ChangeMyScheduleUseCase$execute$1 changeMyScheduleUseCase$execute$1 = new ChangeMyScheduleUseCase$execute$1(this, changeMyScheduleDomainBody);
            // The inner c_2 pairs the send result with ChangeMyScheduleUseCase$execute$1, and the
            // outer one pairs that with ChangeMyScheduleUseCase$execute$2.
            result = scheduleSingle(new c_2(new c_2(sentAttendances, new FunctionAdapter(changeMyScheduleUseCase$execute$1, 2), 1), new FunctionAdapter(new ChangeMyScheduleUseCase$execute$2(this), 3), 0));
        } else {
            SaveAttendancesAndChangeMyScheduleLocallyUseCase saveAttendancesAndChangeMyScheduleLocallyUseCase = this.saveAttendancesAndChangeMyScheduleLocallyUseCase;
            // The whole body goes to saveAttendancesAndChangeMyScheduleLocally, followed by a
            // single step, ChangeMyScheduleUseCase$execute$3. This is the only path taken when
            // userId is null.
            result = scheduleSingle(new c_2(saveAttendancesAndChangeMyScheduleLocallyUseCase.scheduleSingle(((AgendaStorage) saveAttendancesAndChangeMyScheduleLocallyUseCase.sessionsRepository).saveAttendancesAndChangeMyScheduleLocally(changeMyScheduleDomainBody)), new FunctionAdapter(new ChangeMyScheduleUseCase$execute$3(this), 4), 0));
        }
        return result;
    }
}
