/*
 * Some calls come in pairs that differ by a Local prefix, such as deleteComment with
 * deleteLocalComment and deleteThread with deleteLocalThread; the Local comment and thread deletes
 * take a bare id instead of a request object. Reads split into stored lookups, page loads and one
 * observer of channels. Most calls answer a c_2 single result, while
 * getPaginatedThreadsForChannel, getThread and observeChannels each answer a different stream
 * type.
 */
package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.internal.operators.single.c_2;
import requests.ChannelRequest;
import requests.ChannelsRequest;
import requests.CommentRequest;
import requests.DeleteChannelRequest;
import requests.DeleteCommentRequest;
import requests.DeleteThreadRequest;
import requests.EditCommentRequest;
import requests.EditThreadRequest;
import requests.FeedWallRequest;
import requests.FeedWallThreadsRequest;
import requests.LoadCommentsPageRequest;
import requests.LoadThreadsPageRequest;
import requests.PostCommentRequest;
import requests.PostThreadRequest;
import requests.ThreadLikeStatusRequest;
import requests.ThreadRequest;
import requests.UpdateCommentsRequest;

/**
 * The feed wall (BralaVo): channels, threads and comments, kept in the database and synced with
 * the platform (BralaVoStorage).
 */
public interface FeedWallRepository {
    c_2 deleteComment(DeleteCommentRequest request);

    c_2 deleteLocalChannel(DeleteChannelRequest request);

    /**
     * Takes only the comment id, where deleteComment needs the full DeleteCommentRequest with
     * component, event, channel and thread ids.
     */
    c_2 deleteLocalComment(int commentId);

    c_2 deleteLocalThread(int threadId);

    c_2 deleteThread(DeleteThreadRequest request);

    c_2 editComment(EditCommentRequest request);

    c_2 editThread(EditThreadRequest request);

    c_2 getLocalChannels(int componentId);

    c_2 getLocalComment(int commentId);

    io.reactivex.internal.operators.single.e_2 getPaginatedThreadsForChannel(FeedWallThreadsRequest request);

    io.reactivex.internal.operators.mixed.a_2 getThread(ThreadRequest request);

    c_2 isChannelDataLoaded(ChannelRequest request);

    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    c_2 loadChannels(FeedWallRequest request);

    /**
     * LoadCommentsPageRequest carries a nullable cursor; the thread screen builds it as
     * FeedWallCommentsPageRequest.
     */
    c_2 loadCommentsPage(LoadCommentsPageRequest request);

    c_2 loadRemoteThread(ThreadRequest request);

    c_2 loadThreadsPage(LoadThreadsPageRequest request);

    qs.g_2 observeChannels(ChannelsRequest request);

    c_2 postComment(PostCommentRequest request);

    c_2 postThread(PostThreadRequest request);

    c_2 resendComment(CommentRequest request);

    c_2 updateComments(UpdateCommentsRequest request);

    c_2 updateThreadIsLikedStatus(ThreadLikeStatusRequest request);

    /**
     * Takes the same FeedWallThreadsRequest as getPaginatedThreadsForChannel.
     */
    c_2 updateThreads(FeedWallThreadsRequest request);
}
