package postmapper;

import androidx.arch.core.util.Function;

import app.data.model.AlreNorPostDB;
import app.data.model.AlreNorPostWithUserDB;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.agenda.SessionPostDomainModel;

/**
 * Maps a stored discussion post with its author to the post the discussion list shows; a post
 * without an author row (an anonymous question) keeps a null user.
 */
public final class DiscussionPostMapper implements Function<AlreNorPostWithUserDB, SessionPostDomainModel> {

    @Override
    public SessionPostDomainModel apply(AlreNorPostWithUserDB postWithUser) {
        AlreNorPostDB post = postWithUser.alreNorPost;
        // The author is mapped without a group, as the feed wall's comment authors are.
        return new SessionPostDomainModel(post.postId, post.sessionId, post.message,
                postWithUser.user == null ? null : DataModelMapper.toUserDomainModel(postWithUser.user, null),
                post.createdAtTimestamp, post.likesCount, post.isLiked);
    }
}
