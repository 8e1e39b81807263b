package app.usecases;

import app.schedulers.SchedulerProvider;

import domain.BaseUseCase;

import printer.PrinterRepository;

/**
 * Holds the printer repository; it runs on the IO scheduler.
 */
public final class PrinterStatusUseCase extends BaseUseCase
{
    public final PrinterRepository printerRepository;

    public PrinterStatusUseCase(PrinterRepository printerRepository,
                                SchedulerProvider schedulersFacade)
    {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.printerRepository = printerRepository;
    }

    /** The print call on this use case's schedulers, as the Single type that the QR reader subscribes to. */
    public final <T> io.reactivex.internal.operators.single.e_2<T> prepare(io.reactivex.Single<T> single) {
        return prepareSingle(single);
    }
}
