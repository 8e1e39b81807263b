/*
 * Use case that only holds a SessionsRepository. Its base class gets the main-thread scheduler,
 * the IO scheduler from SchedulerProvider and the value 2.
 */
package app.session.jobs;

import repository.SessionsRepository;

import usecase.BaseUseCase;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import qr.b_2;

public final class SessionsSaveTask extends BaseUseCase {
    public final SessionsRepository sessionsRepository;

    /**
     * The provider is the first argument and the repository the second, the reverse of the booking
     * tasks.
     */
    public SessionsSaveTask(SchedulerProvider facade, SessionsRepository _sessionsRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(facade, "facade");
        b_2.i(_sessionsRepository, "_sessionsRepository");
        sessionsRepository = _sessionsRepository;
    }
}
