package discussion;

import app.agenda.AlreNorPostDao;
import app.velvelix.CursorMapper;

/**
 * Factory of the paged discussion posts of an agenda session with their authors: each data source
 * runs [query] over session_discussion_posts and users (CursorMapper kinds 9 and 10).
 */
public final class DiscussionPostsDataSourceFactory extends a3.k_2 {
    public final AlreNorPostDao dao;
    public final h1.x_2 query;
    public final int kind;

    public DiscussionPostsDataSourceFactory(AlreNorPostDao dao, h1.x_2 query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public f1.j_2 d() {
        return new CursorMapper(this, dao.database, query, true, new String[]{"session_discussion_posts", "users"}, kind);
    }
}
