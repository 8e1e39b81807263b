package socialmedialivedata;

/**
 * The store that the social media screen builds its live news list from (the social media storage,
 * whose news DAO it queries); SocialMediaStorage is one.
 */
public interface SocialMediaLiveDataProvider {
}
