package com.quaderel.domain.agenda.attendance;

import app.schedule.request.UpdateRemindersForAgendaSessionsDomainBody;
import com.quaderel.data.storage.agenda.AgendaStorage;
import domain.ModeratorAccessRequest;
import io.reactivex.internal.operators.single.c_2;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * With the attendances kept on this device for the event: none, nothing is sent (false); else they
 * are sent (the platform's answer replaces the stored schedule and clears the kept attendances)
 * and the session reminders are moved after the schedule changes.
 */
final class SendSessionAttendancesIfExistsUseCase$execute$1 extends Lambda<Object> implements mt.l_2 {
    private final SendSessionAttendancesIfExistsUseCase useCase;
    private final ModeratorAccessRequest request;

    SendSessionAttendancesIfExistsUseCase$execute$1(SendSessionAttendancesIfExistsUseCase useCase, ModeratorAccessRequest request) {
        super(1);
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public Object invoke(Object attendances) {
        List<?> kept = (List<?>) attendances;
        if (kept.isEmpty()) {
            return reactive.Single.just(Boolean.FALSE);
        }
        AgendaStorage storage = (AgendaStorage) useCase.sendSessionsAttendancesUseCase.sessionsRepository;
        Object sent = useCase.sendSessionsAttendancesUseCase.scheduleSingle(storage.sendSessionsAttendances(request.eventId, kept));
        return new c_2((io.reactivex.SingleSource) sent, (io.reactivex.functions.Function<Object, Object>) updates ->
                useCase.updateRemindersForAgendaSessionsUseCase.execute(
                        new UpdateRemindersForAgendaSessionsDomainBody((List) updates)), 0);
    }
}
