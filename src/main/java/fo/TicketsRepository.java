package fo;

/**
 * The user's tickets and ticket reservations (com.quaderel.data.storage.ticket.TicketStorage implements
 * it; its users cast to the storage). It extends the other names of the same repository, so that the one
 * storage can be handed to every user.
 */
public interface TicketsRepository extends repository.TicketsRepository, repositories.TicketsRepository {
}
