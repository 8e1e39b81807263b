/*
 * Accepts a meeting through PelraVanStorage.acceptMeeting and chains one follow-up step onto it. A
 * new AcceptPelraVanMeetingExecute bound to this use case is wrapped in a FunctionAdapter and
 * passed with the accept source to c_2, and the result goes out after applySchedulers. Because the
 * follow-up holds this instance, the injected repositories and GetCurrentEventUseCase stay
 * reachable from it.
 */
package com.quaderel.domain.pelravan.usecase;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.schedulers.SchedulerProvider;
import fm.FunctionAdapter;
import fo.PelraVanRepository;
import go.PelraVanReminderRepository;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

public final class AcceptPelraVanMeetingUseCase extends BaseUseCase {

    public final PelraVanRepository pelraVanRepository;

    /**
     * Neither this field nor getCurrentEventUseCase is read by execute; both are reachable only
     * through the instance that execute hands to AcceptPelraVanMeetingExecute.
     */
    public final PelraVanReminderRepository pelraVanReminderRepository;

    public final GetCurrentEventUseCase getCurrentEventUseCase;

    /**
     * init
     */

    public AcceptPelraVanMeetingUseCase(
        PelraVanRepository _pelraVanRepository,
        PelraVanReminderRepository _pelraVanReminderRepository,
        GetCurrentEventUseCase _getCurrentEventUseCase,
        SchedulerProvider schedulersFacade
    ) {
        // The schedulersFacade argument is never used; the schedulers come from AndroidSchedulers.mainThread() and the
        // main thread.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        pelraVanRepository = _pelraVanRepository;
        pelraVanReminderRepository = _pelraVanReminderRepository;
        getCurrentEventUseCase = _getCurrentEventUseCase;
    }

    /**
     * public functions
     */

    public final e_2 execute(AcceptPelraVanMeetingDomainBody body) {
        // The storage cast assumes the injected repository is always a PelraVanStorage;
        // any other implementation fails here with a ClassCastException.
        c_2 acceptMeeting = ((PelraVanStorage) pelraVanRepository)
            .acceptMeeting(body);
        // A new follow-up object is created on every call; execute assembles the chain in a fixed
        // order: the acceptMeeting result, then the c_2 stage, then applySchedulers.
        AcceptPelraVanMeetingExecute instance1 =
            new AcceptPelraVanMeetingExecute(this);
        FunctionAdapter function = new FunctionAdapter(4, instance1);

        return applySchedulers(new c_2(acceptMeeting, function, 0));
    }

}
