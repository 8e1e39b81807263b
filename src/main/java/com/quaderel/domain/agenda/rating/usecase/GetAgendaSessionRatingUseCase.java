/*
 * Reads the stored rating responses for one agenda session and hands them, as a list, to a
 * function built from the request body. The repository's result and an adapter wrapping that
 * function go into a c_2 with mode 2. The base class's schedule step then turns that c_2 into the
 * e_2 returned to callers, so no work is started here beyond building the chain.
 */
package com.quaderel.domain.agenda.rating.usecase;

import app.schedulers.SchedulerProvider;

import fo.AgendaSessionRatingRepository;

import lorbenor.GetAgendaSessionRatingDomainBody;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import app.rx.LambdaAdapter;

import qr.b_2;

public final class GetAgendaSessionRatingUseCase extends BaseUseCase {

    /**
     * Source of the rating responses, and the only collaborator this use case keeps after
     * construction.
     */
    public final AgendaSessionRatingRepository agendaSessionRatingRepository;

    public GetAgendaSessionRatingUseCase(
            final SchedulerProvider facade,
            final AgendaSessionRatingRepository _agendaSessionRatingRepository
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(facade, "facade");
        b_2.i(_agendaSessionRatingRepository, "_agendaSessionRatingRepository");
        agendaSessionRatingRepository = _agendaSessionRatingRepository;
    }

    public final e_2 execute(final GetAgendaSessionRatingDomainBody domainBody) {
        // Reads domainBody.agendaSessionId directly, so a null body throws a NullPointerException
        // here, before anything is scheduled.
        final c_2 singleMap = agendaSessionRatingRepository.getRatingResponses(
                domainBody.agendaSessionId
        );

        final GetAgendaSessionRatingUseCaseExecute1 function =
                new GetAgendaSessionRatingUseCaseExecute1(
                        domainBody
                );

        // Each emitted value is cast to a raw List before the function sees it; a value of any
        // other type fails with a ClassCastException inside this lambda.
        final LambdaAdapter adapter = new LambdaAdapter(22, responses -> function.invoke((java.util.List) responses));

        return schedule(
                new c_2(
                        singleMap,
                        adapter,
                        2
                )
        );
    }

}
