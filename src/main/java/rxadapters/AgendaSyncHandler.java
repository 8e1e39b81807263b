package rxadapters;

/**
 * The agenda's store of sessions, my schedule, tickets and session questions (AgendaStorage) as
 * the part that keeps them in step with the platform; the use cases call the storage itself. The
 * session discussion takes it as agendadata.AgendaLiveDataProvider.
 */
public interface AgendaSyncHandler extends agendadata.AgendaLiveDataProvider {
}
