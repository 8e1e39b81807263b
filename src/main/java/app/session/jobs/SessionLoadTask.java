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

public final class SessionLoadTask extends BaseUseCase {
    public final SessionsRepository sessionsRepository;

    /**
     * Unlike the booking tasks, this constructor takes the scheduler provider first and the
     * repository second.
     */
    public SessionLoadTask(SchedulerProvider facade, SessionsRepository _sessionRepository) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        b_2.i(facade, "facade");
        b_2.i(_sessionRepository, "_sessionRepository");
        sessionsRepository = _sessionRepository;
    }
}
