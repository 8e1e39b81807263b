/*
 * Use case that keeps a BookingRepository and, through execute, passes a given reservations value
 * to the inherited applySchedulers. Its base class gets the main-thread scheduler and the IO
 * scheduler from SchedulerProvider.
 */
package app.booking.jobs;

import repository.BookingRepository;

import usecase.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qr.b_2;

public final class BookingSaveTask extends BaseUseCase {

    public final BookingRepository bookingRepository;

    public BookingSaveTask(BookingRepository _bookingRepository, SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 0);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        bookingRepository = _bookingRepository;
    }

    /** The storage's accepted reservations stream on this use case's schedulers (the booking screen's lists). */
    public final <R> R execute(Object reservations) {
        // R is chosen by the caller; nothing here checks the type returned by applySchedulers.
        return applySchedulers(reservations);
    }
}
