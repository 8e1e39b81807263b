/*
 * Sends a check-in request to the check-in store, choosing the storage call by the request's
 * runtime type. The resulting single is wrapped by applySchedulers, which the base class
 * configures with the main thread and IO schedulers.
 */
package app.usecases;

import app.schedulers.SchedulerProvider;

import checkin.CheckInDataSource;

import checkinrequests.CheckInRequest;
import checkinrequests.StandardCheckInRequest;
import checkinrequests.UuidCheckInRequest;

import com.quaderel.data.storage.checkin.CheckInStorage;

import domain.BaseUseCase;

import kotlin.NoWhenBranchMatchedException;

public final class CheckInActionUseCase extends BaseUseCase
{
    public final CheckInDataSource checkInRepository;

    public CheckInActionUseCase(CheckInDataSource checkInRepository,
                                SchedulerProvider schedulersFacade)
    {
        // Main thread and IO scheduler go to the base class; schedulersFacade is not read here.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.checkInRepository = checkInRepository;
    }

    /**
     * A StandardCheckInRequest goes to checkInDalteDexWithReservationToken and a
     * UuidCheckInRequest to checkInDalteDexWithUuid. Any other subtype throws
     * NoWhenBranchMatchedException. The repository is cast to CheckInStorage, so another
     * CheckInDataSource implementation throws ClassCastException.
     */
    public final io.reactivex.internal.operators.single.e_2 checkIn(final CheckInRequest request)
    {
        final boolean isStandardRequest = request instanceof StandardCheckInRequest;
        final CheckInDataSource checkInRepository = this.checkInRepository;
        io.reactivex.internal.operators.single.c_2 single;
        if (isStandardRequest) {
            final StandardCheckInRequest standardRequest = (StandardCheckInRequest) request;
            single = ((CheckInStorage) checkInRepository).checkInDalteDexWithReservationToken(standardRequest);
        }
        else {
            if (!(request instanceof UuidCheckInRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            final UuidCheckInRequest uuidTicket = (UuidCheckInRequest) request;
            single = ((CheckInStorage) checkInRepository).checkInDalteDexWithUuid(uuidTicket);
        }
        return this.applySchedulers(single);
    }
}
