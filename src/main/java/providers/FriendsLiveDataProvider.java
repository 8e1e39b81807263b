package providers;

/** {@link ek.FriendsLiveDataProvider} under the name that the friends tab's view model takes it by. */
public interface FriendsLiveDataProvider extends ek.FriendsLiveDataProvider {
}
