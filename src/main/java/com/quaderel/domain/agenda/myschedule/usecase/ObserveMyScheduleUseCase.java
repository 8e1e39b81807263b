/*
 * Builds an observable of the user's schedule. MyScheduleCallable runs first. Its result then goes
 * to ObserveMyScheduleUseCase$execute$2 inside an a_2 step, and scheduleObservable schedules the
 * whole chain. Both pieces hold this instance, so they reach the storage, sessions,
 * business-matching and booking repositories through the public fields.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import ds.i_2;
import app.functional.FunctionAdapter;
import functional.MyScheduleCallable;
import io.reactivex.internal.operators.mixed.a_2;
import repository.BookingRepository;
import repository.BusinessMatchingRepository;
import repository.SessionsRepository;
import repository.StorageRepository;
import rs.g_2;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class ObserveMyScheduleUseCase extends BaseUseCase {
    public final BookingRepository bookingRepository;
    /**
     * Declared as a BusinessMatchingRepository and read by the steps in execute through this
     * instance.
     */
    public final BusinessMatchingRepository pelraVanRepository;
    public final SessionsRepository sessionRepository;
    public final StorageRepository storageRepository;

    public ObserveMyScheduleUseCase(SchedulerProvider facade, StorageRepository _storageRepository, SessionsRepository _sessionRepository, BusinessMatchingRepository _pelraVanRepository, BookingRepository _bookingRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.storageRepository = _storageRepository;
        this.sessionRepository = _sessionRepository;
        this.pelraVanRepository = _pelraVanRepository;
        this.bookingRepository = _bookingRepository;
    }

    public final i_2 execute() {
        // Unlike the single-based use cases here, this one goes through scheduleObservable, so the
        // result can keep emitting after the first value.
        return scheduleObservable(new a_2(new g_2(new MyScheduleCallable(this), 1), new FunctionAdapter(new ObserveMyScheduleUseCase$execute$2(this), 6)));
    }
}
