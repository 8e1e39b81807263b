/*
 * Turns a session-selection request into a scheduled result. r.c first wraps the body into an a_2
 * source. A c_2 with mode 0 then pairs that source with an adapter, and the adapter passes the
 * body to a function that holds this whole use case. Through that function it can reach the
 * storage and authorization repositories and the schedule-change, buy and delete use cases stored
 * here. The base class's schedule step produces the e_2 that callers receive.
 */
package com.quaderel.domain.agenda.ticket;

import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;

import ds.r;

import app.schedulers.SchedulerProvider;

import fo.AuthorizationRepository;
import fo.StorageRepository;

import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jl.BuyDalteDexUseCase;
import jl.DeleteDalteDexUseCase;
import jl.HandleAgendaSessionSelectionDomainBody;

import jm.BaseUseCase;

import app.rx.LambdaAdapter;

import qr.b_2;

public final class HandleAgendaSessionSelectionUseCase extends BaseUseCase {

    /**
     * All five collaborators are public and final, and execute reads none of them itself. It gives
     * the function this whole object, so any of them can be reached from there.
     */
    public final StorageRepository storageRepository;

    public final AuthorizationRepository authorizationRepository;

    public final ChangeMyScheduleUseCase changeMyScheduleUseCase;

    public final BuyDalteDexUseCase buyDalteDexUseCase;

    public final DeleteDalteDexUseCase deleteDalteDexUseCase;

    public HandleAgendaSessionSelectionUseCase(
            final StorageRepository _storageRepository,
            final AuthorizationRepository _authorizationRepository,
            final ChangeMyScheduleUseCase _changeMyScheduleUseCase,
            final BuyDalteDexUseCase _buyDalteDexUseCase,
            final DeleteDalteDexUseCase _deleteDalteDexUseCase,
            final SchedulerProvider facade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(_storageRepository, "_storageRepository");
        b_2.i(_authorizationRepository, "_authorizationRepository");
        b_2.i(_changeMyScheduleUseCase, "_changeMyScheduleUseCase");
        b_2.i(_buyDalteDexUseCase, "_buyDalteDexUseCase");
        b_2.i(_deleteDalteDexUseCase, "_deleteDalteDexUseCase");
        b_2.i(facade, "facade");
        storageRepository = _storageRepository;
        authorizationRepository = _authorizationRepository;
        changeMyScheduleUseCase = _changeMyScheduleUseCase;
        buyDalteDexUseCase = _buyDalteDexUseCase;
        deleteDalteDexUseCase = _deleteDalteDexUseCase;
    }

    /**
     * Builds the chain without reading any field of the body. The body reaches the function only
     * through the a_2 source and the adapter.
     */
    public final e_2 execute(final HandleAgendaSessionSelectionDomainBody domainBody) {
        final a_2 source = r.c(domainBody);

        // The function captures this use case rather than the body, so the body it works on is the
        // one the adapter hands it.
        final HandleAgendaSessionSelectionUseCaseExecute1 function =
                new HandleAgendaSessionSelectionUseCaseExecute1(this);

        // The adapter casts its input back to HandleAgendaSessionSelectionDomainBody, the type
        // given to r.c above, before invoking the function.
        final LambdaAdapter adapter = new LambdaAdapter(23, body -> function.invoke((HandleAgendaSessionSelectionDomainBody) body));
        return schedule(
                new c_2(
                        source,
                        adapter,
                        0
                )
        );
    }
}
