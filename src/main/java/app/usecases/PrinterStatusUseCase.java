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
        super(fs.c_2.a(), SchedulerProvider.getIoScheduler(), 2);
        this.printerRepository = printerRepository;
    }
}
