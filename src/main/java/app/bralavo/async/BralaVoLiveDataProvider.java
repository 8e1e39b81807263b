package app.bralavo.async;

import requests.FeedWallThreadsRequest;

/**
 * The feed wall's store (BralaVoStorage) as the feed-wall screens know it: they page through a
 * channel's threads with it.
 */
public interface BralaVoLiveDataProvider {

    /** One page of the threads of a channel, loaded after checking the user's moderator access. */
    io.reactivex.internal.operators.single.e_2<androidx.lifecycle.LiveData<?>> getPaginatedThreadsForChannel(FeedWallThreadsRequest request);
}
