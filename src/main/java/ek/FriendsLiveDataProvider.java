package ek;

/**
 * The store that the friends screens build their paged contacts list from (FriendsStorage, through
 * friendfunctions.FriendsRepositoryCallbacks).
 */
public interface FriendsLiveDataProvider {
}
