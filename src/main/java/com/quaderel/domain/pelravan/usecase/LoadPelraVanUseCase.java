/*
 * Loads a PelraVan component by first requesting its meeting sessions, then chaining a follow-up
 * step that receives both this use case and the original request. LoadEventComponentsUseCase calls
 * it for PelraVanComponent, passing the whole component inside LoadPelraVanDomainBody. The
 * sessions request uses only that component's eventId and id. Through this instance, the follow-up
 * object can reach loadPelraVanMeetingsUseCase.
 */
package com.quaderel.domain.pelravan.usecase;

import com.quaderel.domain.component.model.ComponentDomainModel;
import app.pelravan.request.LoadPelraVanDomainBody;
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import app.schedulers.SchedulerProvider;
import fm.FunctionAdapter;
import fm.LoadPelraVanMeetingSessionsUseCase;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

public final class LoadPelraVanUseCase extends BaseUseCase {

    public final LoadPelraVanMeetingSessionsUseCase
    loadPelraVanMeetingSessionsUseCase;

    public final LoadPelraVanMeetingsUseCase loadPelraVanMeetingsUseCase;

    /**
     * init
     */

    public LoadPelraVanUseCase(
        LoadPelraVanMeetingSessionsUseCase _loadPelraVanMeetingSessionsUseCase,
        LoadPelraVanMeetingsUseCase _loadPelraVanMeetingsUseCase,
        SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        loadPelraVanMeetingSessionsUseCase =
            _loadPelraVanMeetingSessionsUseCase;
        loadPelraVanMeetingsUseCase = _loadPelraVanMeetingsUseCase;
    }

    /**
     * public functions
     */

    public final e_2 execute(LoadPelraVanDomainBody body) {

        // A null body.component fails with NullPointerException when eventId is read, before any
        // source is built.
        ComponentDomainModel component = body.component;
        LoadPelraVanMeetingSessionsDomainBody sessionsBody =
            new LoadPelraVanMeetingSessionsDomainBody(component.eventId,
                component.id);

        e_2 sessions = loadPelraVanMeetingSessionsUseCase.execute(sessionsBody);
        // The request body is passed along so the follow-up step still has the full component, not
        // just the two ids used for the sessions.
        LoadPelraVanExecute instance1 =
            new LoadPelraVanExecute(this, body);
        FunctionAdapter function = new FunctionAdapter(10, instance1);

        return applySchedulers(new c_2(sessions, function, 0));
    }

}
