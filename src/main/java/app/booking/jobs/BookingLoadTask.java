/*
 * Use case that only holds a BookingRepository. Its base class is set up with the Android
 * main-thread scheduler, the IO scheduler from SchedulerProvider and the value 2, and the class
 * adds no methods of its own.
 */
package app.booking.jobs;

import repository.BookingRepository;

import usecase.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qr.b_2;

public final class BookingLoadTask extends BaseUseCase {

    public final BookingRepository bookingRepository;

    public BookingLoadTask(BookingRepository _bookingRepository, SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(_bookingRepository, "_bookingRepository");
        b_2.i(schedulersFacade, "schedulersFacade");
        this.bookingRepository = _bookingRepository;
    }

}
