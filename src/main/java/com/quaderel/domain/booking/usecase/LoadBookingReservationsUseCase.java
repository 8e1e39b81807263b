/*
 * Loads reservations for a BookingDomainBody. The booking repository's loadReservations result is
 * paired in a c_2 with mode 0 with a ResultMapper around a function that holds only this use case.
 * The base class's schedule step produces the returned e_2. Unlike the cancel use case, the body
 * is not captured by the function. Anything the function needs beyond its input must come through
 * this object, for example from the reminder repository or the current-event use case.
 */
package com.quaderel.domain.booking.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import app.schedulers.SchedulerProvider;

import fo.BookingRepository;

import go.BookingReminderRepository;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import qr.b_2;

import booking.BookingDomainBody;

import app.booking.jobs.ResultMapper;

public final class LoadBookingReservationsUseCase extends BaseUseCase {

    public final BookingRepository bookingRepository;

    public final BookingReminderRepository bookingReminderRepository;

    /**
     * A nested use case stored for the function; execute itself never invokes it.
     */
    public final GetCurrentEventUseCase getCurrentEventUseCase;

    public LoadBookingReservationsUseCase(
            final BookingRepository _bookingRepository,
            final BookingReminderRepository _bookingReminderRepository,
            final GetCurrentEventUseCase _getCurrentEventUseCase,
            final SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(_bookingReminderRepository, "_bookingReminderRepository");
        b_2.i(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        b_2.i(schedulersFacade, "schedulersFacade");
        bookingRepository = _bookingRepository;
        bookingReminderRepository = _bookingReminderRepository;
        getCurrentEventUseCase = _getCurrentEventUseCase;
    }

    public final e_2 execute(final BookingDomainBody domainBody) {
        // The body is used only here; nothing else in execute reads it.
        final c_2 loadSingle = bookingRepository.loadReservations(domainBody);

        final LoadBookingReservationsUseCase$execute$1 function =
                new LoadBookingReservationsUseCase$execute$1(
                        this
                );

        // ResultMapper number 2 and c_2 mode 0 differ from the cancel use case's 1 and 2, so keep
        // each pair matched to its own function class.
        final ResultMapper mapper = new ResultMapper(2, function);
        return schedule(
                new c_2(
                        loadSingle,
                        mapper,
                        0
                )
        );
    }
}
