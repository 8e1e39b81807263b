/*
 * Deletes a meeting through PelraVanStorage.deleteMeeting and chains one follow-up step built from
 * the same request. Unlike the other meeting use cases, it joins the delete source and its
 * FunctionAdapter with rs.d_2 and argument 3 instead of c_2, then applies the base class's
 * schedulers. The repository cast requires a PelraVanStorage implementation.
 */
package com.quaderel.domain.pelravan.usecase;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import app.pelravan.request.DeletePelraVanMeetingDomainBody;
import app.schedulers.SchedulerProvider;
import fm.FunctionAdapter;
import fo.PelraVanRepository;
import go.PelraVanReminderRepository;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

public final class DeletePelraVanMeetingUseCase extends BaseUseCase {

    public final PelraVanRepository pelraVanRepository;

    public final PelraVanReminderRepository pelraVanReminderRepository;

    /**
     * init
     */

    public DeletePelraVanMeetingUseCase(
        PelraVanRepository _pelraVanRepository,
        PelraVanReminderRepository _pelraVanReminderRepository,
        SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        pelraVanRepository = _pelraVanRepository;
        pelraVanReminderRepository = _pelraVanReminderRepository;
    }

    /**
     * public functions
     */

    public final e_2 execute(DeletePelraVanMeetingDomainBody body) {

        // deleteMeeting
        c_2 deleteMeeting = ((PelraVanStorage) pelraVanRepository)
            .deleteMeeting(body);

        // function
        DeletePelraVanMeetingExecute instance1 =
            new DeletePelraVanMeetingExecute(this, body);
        // DeletePelraVanMeetingExecute receives the request body as well as this, so the step
        // after deleteMeeting can reuse the same request and reach pelraVanReminderRepository
        // through the use case.
        FunctionAdapter function = new FunctionAdapter(5, instance1);

        return applySchedulers(new rs.d_2(deleteMeeting, function, 3));
    }

}
