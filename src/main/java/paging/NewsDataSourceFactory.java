package paging;

import app.socialmedia.SocialMediaNewsDao;
import app.velvelix.CursorMapper;

import h1.RoomSQLiteQuery;

/**
 * Factory of the paged social media news of a component with their channels: each data source runs
 * query over social_media_news and social_media_channel, and reloads when either table changes.
 */
public final class NewsDataSourceFactory extends a3.k_2 {
    /** CursorMapper maps the rows of any kind outside 0 to 10 as social media news with channels. */
    private static final int SOCIAL_MEDIA_NEWS_ROWS = 11;

    /** The factory's case in the shrunk code, where one class served several DAOs; news is its only one here. */
    public final int kind;
    public final SocialMediaNewsDao dao;
    public final RoomSQLiteQuery query;

    public NewsDataSourceFactory(int kind, SocialMediaNewsDao dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public f1.j_2 d() {
        return new CursorMapper(this, dao.db, query, true, new String[]{"social_media_news", "social_media_channel"}, SOCIAL_MEDIA_NEWS_ROWS);
    }
}
