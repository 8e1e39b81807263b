package fk;

/**
 * The store that the inbox screens build their live lists from (the inbox storage, whose DAOs they
 * query); InboxStorage is one through inboxfunctions.InboxRepositoryCallbacks.
 */
public interface InboxLiveDataProvider {
}
