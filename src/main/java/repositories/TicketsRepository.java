package repositories;

/** The tickets store (com.quaderel.data.storage.ticket.TicketStorage) under the name app.rest.DependencyProvider casts to; fo.TicketsRepository extends it. */
public interface TicketsRepository {
}
