package rxadapters;

/**
 * The agenda's store of sessions, my schedule, tickets and session questions (AgendaStorage) as
 * the part that keeps them in step with the platform; the use cases call the storage itself.
 */
public interface AgendaSyncHandler {
}
