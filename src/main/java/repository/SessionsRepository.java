package repository;

/**
 * The agenda's sessions (AgendaStorage); the use cases call the storage directly, so the
 * interface only names it.
 */
public interface SessionsRepository {
}
