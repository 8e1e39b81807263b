package agendadata;

/**
 * The agenda store (AgendaStorage, through rxadapters.AgendaSyncHandler) as the session discussion's
 * view model takes it: its paged posts are read from the store's discussion-post DAO.
 */
public interface AgendaLiveDataProvider {
}
