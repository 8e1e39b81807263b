/*
 * A BaseUseCase holding the check-in data source, set up with the main thread scheduler, the IO
 * scheduler and 2; schedulersFacade is not read.
 */
package app.usecases;

import app.schedulers.SchedulerProvider;

import checkin.CheckInDataSource;

import domain.BaseUseCase;

public final class CheckInStatusUseCase extends BaseUseCase
{
    public final CheckInDataSource checkInRepository;

    public CheckInStatusUseCase(CheckInDataSource checkInRepository,
                                SchedulerProvider schedulersFacade)
    {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.checkInRepository = checkInRepository;
    }
}
