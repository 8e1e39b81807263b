/*
 * Builds a paged data source over the notifications table from a prepared query. create delegates
 * to buildLiveData. There, kind only picks the last argument handed to CursorMapper: 6 for kind 0
 * and 7 for any other kind.
 */
package app.notifications.db;

import app.velvelix.CursorMapper;
import datasource.DataSource;
import paging.DataSourceFactory;
import room.RoomSQLiteQuery;

public final class NotificationsLiveDataFactory extends DataSourceFactory {

    public final int kind;

    public final RoomSQLiteQuery query;
    public final NotificationsDao database;

    public NotificationsLiveDataFactory(NotificationsDao notificationsDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.database = notificationsDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final DataSource create() {
        switch (this.kind) {
            case 0:
                return buildLiveData();
            default:
                return buildLiveData();
        }
    }

    public final CursorMapper buildLiveData() {
        switch (this.kind) {
            case 0:
                return new CursorMapper(
                        this,
                        this.database.database,
                        this.query,
                        false,
                        new String[] { "notifications" },
                        6
                );
            default:
                return new CursorMapper(
                        this,
                        this.database.database,
                        this.query,
                        false,
                        new String[] { "notifications" },
                        7
                );
        }
    }
}
