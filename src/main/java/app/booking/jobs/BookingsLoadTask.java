/*
 * Use case that only holds a BookingRepository. Its base class is built from the main-thread
 * scheduler, the IO scheduler from SchedulerProvider and the value 2.
 */
package app.booking.jobs;

import repository.BookingRepository;

import usecase.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qr.b_2;

public final class BookingsLoadTask extends BaseUseCase {

    public final BookingRepository bookingRepository;

    public BookingsLoadTask(BookingRepository _bookingRepository, SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        bookingRepository = _bookingRepository;
    }
}
