package app.inbox;

/** The inbox messages DAO (InboxDao) under the name the conversation screen's view model reads it by. */
public interface InboxMessageDao {
}
