/*
 * Sends a check-out request to the check-in store, choosing the event ticket call by the request's
 * runtime type, and wraps the result with applySchedulers on the main thread and IO schedulers.
 */
package app.usecases;

import app.schedulers.SchedulerProvider;

import checkin.CheckInDataSource;

import checkinrequests.StandardCheckOutRequest;
import checkinrequests.UuidCheckOutRequest;

import com.quaderel.data.storage.checkin.CheckInStorage;

import domain.BaseUseCase;

import h1.u_2;

import kotlin.NoWhenBranchMatchedException;

public final class CheckInUpdateUseCase extends BaseUseCase
{
    public final CheckInDataSource checkInRepository;

    public CheckInUpdateUseCase(CheckInDataSource checkInRepository,
                                SchedulerProvider schedulersFacade)
    {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.checkInRepository = checkInRepository;
    }

    /**
     * A StandardCheckOutRequest goes to checkInEventTicketWithReservationToken and a
     * UuidCheckOutRequest to checkInEventTicketWithUuid. Any other u_2 throws
     * NoWhenBranchMatchedException. The cast to CheckInStorage throws ClassCastException for other
     * data sources.
     */
    public final io.reactivex.internal.operators.single.e_2 checkIn(final u_2 request)
    {
        final boolean isStandardRequest = request instanceof StandardCheckOutRequest;
        final CheckInDataSource checkInRepository = this.checkInRepository;
        io.reactivex.internal.operators.single.c_2 single;
        if (isStandardRequest) {
            final StandardCheckOutRequest standardRequest = (StandardCheckOutRequest) request;
            single = ((CheckInStorage) checkInRepository).checkInEventTicketWithReservationToken(standardRequest);
        }
        else {
            if (!(request instanceof UuidCheckOutRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            final UuidCheckOutRequest uuidTicket = (UuidCheckOutRequest) request;
            single = ((CheckInStorage) checkInRepository).checkInEventTicketWithUuid(uuidTicket);
        }
        return this.applySchedulers(single);
    }
}
