package app.usecases;

import app.schedulers.SchedulerProvider;

import domain.BaseUseCase;

import printer.PrinterRepository;

/**
 * Holds the printer repository; it runs on the IO scheduler.
 */
public final class PrinterSettingsUseCase extends BaseUseCase
{
    public final PrinterRepository printerRepository;
    /** The printer (printerRepository, under the name the QR reader's print call reads). */
    public final PrinterRepository printerService;

    public PrinterSettingsUseCase(PrinterRepository printerRepository,
                                  SchedulerProvider schedulersFacade)
    {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.printerRepository = printerRepository;
        this.printerService = printerRepository;
    }

    /**
     * Prints the attendee's badge for the ticket (the printer's printEventTicketReservation), on
     * the IO scheduler; the value is whether the label was printed.
     */
    public final async.AsyncValue<Boolean> execute(com.quaderel.domain.user.UserDomainModel user,
            com.quaderel.domain.tickets.model.EventTicketReservationDomainModel reservation) {
        io.reactivex.Single<Boolean> print = applySchedulers(printerRepository.printEventTicketReservation(user, reservation));
        return async.AsyncValue.from(print);
    }
}
