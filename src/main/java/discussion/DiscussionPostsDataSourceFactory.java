package discussion;

import app.agenda.AlreNorPostDao;
import app.velvelix.CursorMapper;

/**
 * Factory of the paged discussion posts of an agenda session with their authors: each data source
 * runs [query] over session_discussion_posts and users. The two queries of the discussion (newest
 * first, kind 1; most liked first, kind 0) read the same columns (CursorMapper kinds 9 and 10).
 */
public class DiscussionPostsDataSourceFactory extends datasource.SourceFactory {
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
        return new CursorMapper(this, dao.database, query, true, new String[]{"session_discussion_posts", "users"}, kind == 0 ? 9 : 10);
    }
}
