/*
 * Cancels a reservation through the booking repository. cancelReservation's result is combined in
 * a c_2 (mode 2) with a ResultMapper around a function that holds this use case and the request
 * body. The base class's schedule step produces the returned e_2. The body is used twice: once to
 * build the request and once captured by the function. That lets the follow-up step see the same
 * reservation data without relying on what the repository emits.
 */
package com.quaderel.domain.booking.usecase;

import app.schedulers.SchedulerProvider;

import fo.BookingRepository;

import go.BookingReminderRepository;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import qr.b_2;

import booking.CancelBookingReservationDomainBody;

import app.booking.jobs.ResultMapper;

public final class CancelBookingReservationUseCase extends BaseUseCase {

    public final BookingRepository bookingRepository;

    /**
     * Execute does not read this repository; it is reachable by the function through the use case
     * passed to it.
     */
    public final BookingReminderRepository bookingReminderRepository;

    public CancelBookingReservationUseCase(
            final BookingRepository _bookingRepository,
            final BookingReminderRepository _bookingReminderRepository,
            final SchedulerProvider schedulersFacade
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(_bookingReminderRepository, "_bookingReminderRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        bookingRepository = _bookingRepository;
        bookingReminderRepository = _bookingReminderRepository;
    }

    public final e_2 execute(final CancelBookingReservationDomainBody domainBody) {
        final c_2 cancelSingle = bookingRepository.cancelReservation(domainBody);

        // Capturing domainBody here is what separates this from the load use case, whose function
        // gets only the use case.
        final CancelBookingReservationUseCase$execute$1 function =
                new CancelBookingReservationUseCase$execute$1(
                        this,
                        domainBody
                );

        // ResultMapper gets 1 here and 2 in the load use case, and the c_2 mode is 2 here against
        // 0 there. These pairs differ between the two use cases, so change them together with
        // their functions.
        final ResultMapper resultMapper = new ResultMapper(1, function);
        return schedule(
                new c_2(
                        cancelSingle,
                        resultMapper,
                        2
                )
        );
    }
}
