package repository;

/** The tickets store (com.quaderel.data.storage.ticket.TicketStorage) under the name the agenda use cases take; fo.TicketsRepository extends it. */
public interface TicketsRepository {
}
