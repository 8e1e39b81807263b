package printer;

/**
 * The label printer as the check-in's print use cases (PrinterSettingsUseCase,
 * PrinterStatusUseCase) know it: it prints an attendee's name badge for an event with the event's
 * badge layout.
 */
public interface PrinterRepository {

    /** Prints a badge with the badge layout of the event; the Single ends when the label is printed. */
    io.reactivex.Single<Boolean> printBadge(int eventId);
}
