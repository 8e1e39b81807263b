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
        super(fs.c_2.a(), SchedulerProvider.getIoScheduler(), 2);
        this.printerRepository = printerRepository;
        this.printerService = printerRepository;
    }
}
