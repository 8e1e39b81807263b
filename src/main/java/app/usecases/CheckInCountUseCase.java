/*
 * A BaseUseCase holding the check-in data source, on the main thread and IO schedulers. It passes
 * 1 as the third base argument, where the other check-in use cases here pass 2.
 */
package app.usecases;

import app.schedulers.SchedulerProvider;

import checkin.CheckInDataSource;

import domain.BaseUseCase;

public final class CheckInCountUseCase extends BaseUseCase
{
    public final CheckInDataSource checkInRepository;

    public CheckInCountUseCase(CheckInDataSource checkInRepository,
                               SchedulerProvider schedulersFacade)
    {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.checkInRepository = checkInRepository;
    }
}
