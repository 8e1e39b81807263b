/*
 * Use case that keeps a BookingRepository and, through execute, passes a given reservations value
 * to the inherited applySchedulers. The base class is set up with the Android main-thread
 * scheduler and the IO scheduler from SchedulerProvider.
 */
package app.booking.jobs;

import repository.BookingRepository;

import usecase.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qr.b_2;

public final class BookingDeleteTask extends BaseUseCase {

    public final BookingRepository bookingRepository;

    public BookingDeleteTask(BookingRepository _bookingRepository, SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        bookingRepository = _bookingRepository;
    }

    /** The storage's pending reservations stream on this use case's schedulers (the booking screen's lists). */
    public final <R> R execute(Object reservations) {
        // The caller chooses R; this method adds no check of its own and returns whatever
        // applySchedulers produces.
        return applySchedulers(reservations);
    }
}
