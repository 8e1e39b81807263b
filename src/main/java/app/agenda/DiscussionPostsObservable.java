package app.agenda;

import discussion.DiscussionPostsDataSourceFactory;

/**
 * The paged discussion posts' factory ({@link DiscussionPostsDataSourceFactory}) under the name the
 * session discussion's live-data mapper builds it by: kind 1 for newest first, 0 for most liked.
 */
public final class DiscussionPostsObservable extends DiscussionPostsDataSourceFactory {
    public DiscussionPostsObservable(AlreNorPostDao dao, h1.x_2 query, int kind) {
        super(dao, query, kind);
    }
}
