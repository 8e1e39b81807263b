package printer;

/**
 * The label printer as the check-in's print use cases (PrinterSettingsUseCase,
 * PrinterStatusUseCase) know it: it prints an attendee's name badge for an event with the event's
 * badge layout.
 */
public interface PrinterRepository {

    /** Prints a badge with the badge layout of the event; the Single ends when the label is printed. */
    io.reactivex.Single<Boolean> printBadge(int eventId);

    /** Prints the attendee's badge for the ticket with the badge layout of the ticket's event; the Single ends when the label is printed. */
    io.reactivex.Single<Boolean> printEventTicketReservation(com.quaderel.domain.user.UserDomainModel user,
            com.quaderel.domain.tickets.model.EventTicketReservationDomainModel reservation);
}
