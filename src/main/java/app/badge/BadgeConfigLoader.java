/*
 * Runs a prepared SELECT against the RoomDatabase held by a BadgeConfigDao and maps the first row
 * of the result into an EventBadgeConfigDB, reading each of its twenty-five columns by name. The
 * work is done in load, which call also invokes, so the loader can be used as a Callable. The mode
 * field decides whether an empty result yields null or an EmptyResultSetException. The query
 * object stays with the loader, may be run more than once, and is released only in finalize.
 */
package app.badge;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import database.RoomDatabase;
import database.RoomSQLiteQuery;

import app.model.EventBadgeConfigDB;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class BadgeConfigLoader implements Callable {
    // 0: an empty result yields null; any other value: an empty result throws EmptyResultSetException
    public final int mode;
    /**
     * Held for the loader's whole lifetime and released in finalize rather than after each load,
     * so repeated load calls reuse it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is used, to run the query.
     */
    public final BadgeConfigDao dao;

    /** The same, for a query acquired under the short name (the badge storage's reads). */
    public BadgeConfigLoader(BadgeConfigDao badgeConfigDao, h1.x_2 query, int mode) {
        // Converts the query with RoomSQLiteQuery.of, then delegates to the constructor below.
        this(badgeConfigDao, RoomSQLiteQuery.of(query), mode);
    }

    public BadgeConfigLoader(BadgeConfigDao badgeConfigDao, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = badgeConfigDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Runs when the loader is garbage-collected, so no load call may follow it.
        roomSQLiteQuery.release();
    }

    @Override
    public final Object call() {
        // Gives the same outcome as load: the EventBadgeConfigDB, null, or the
        // EmptyResultSetException.
        return load();
    }

    public final EventBadgeConfigDB load() {
        BadgeConfigDao badgeConfigDao = this.dao;
        RoomDatabase roomDatabase = badgeConfigDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The final false passes no cancellation signal through DBUtil.query; the cursor returned
        // is closed in the finally block whatever happens below.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // All column indexes are resolved before the cursor moves, so a missing column throws
            // from getColumnIndexOrThrow even when the result has no rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_badge_config_id");
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int printerDeviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerDeviceName");
            int printerLabelSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printerLabelSize");
            int automaticPrintingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automaticPrinting");
            int topTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topText");
            int topTextFontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topTextFontSize");
            int topTextFontStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topTextFontStyle");
            int bottomTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottomText");
            int bottomTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottomTextSize");
            int bottomTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottomTextStyle");
            int userNameFontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userNameFontSize");
            int userNameFontStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userNameFontStyle");
            int userPositionFontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPositionFontSize");
            int userPositionFontStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPositionFontStyle");
            int userCompanyFontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCompanyFontSize");
            int userCompanyFontStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCompanyFontStyle");
            int qrCodeSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCodeSize");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
            int userPositionVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPositionVisible");
            int userCompanyVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCompanyVisible");
            int userFirstNameVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userFirstNameVisible");
            int userLastNameVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userLastNameVisible");
            int qrCodeVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCodeVisible");
            EventBadgeConfigDB eventBadgeConfigDB = null;
            // Only the first row is read. Any further rows the query returns are ignored, and with
            // no rows the config stays null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int eventId = cursor.getInt(eventIdIndex);
                String printerDeviceName = cursor.getString(printerDeviceNameIndex);
                String printerLabelSize = cursor.getString(printerLabelSizeIndex);
                // Booleans are stored as integers: any non-zero value, such as 1 or 2, reads as
                // true, and only 0 reads as false.
                boolean automaticPrinting = cursor.getInt(automaticPrintingIndex) != 0;
                String topText = cursor.getString(topTextIndex);
                int topTextFontSize = cursor.getInt(topTextFontSizeIndex);
                String topTextFontStyle = cursor.getString(topTextFontStyleIndex);
                String bottomText = cursor.getString(bottomTextIndex);
                int bottomTextSize = cursor.getInt(bottomTextSizeIndex);
                String bottomTextStyle = cursor.getString(bottomTextStyleIndex);
                int userNameFontSize = cursor.getInt(userNameFontSizeIndex);
                String userNameFontStyle = cursor.getString(userNameFontStyleIndex);
                int userPositionFontSize = cursor.getInt(userPositionFontSizeIndex);
                String userPositionFontStyle = cursor.getString(userPositionFontStyleIndex);
                int userCompanyFontSize = cursor.getInt(userCompanyFontSizeIndex);
                String userCompanyFontStyle = cursor.getString(userCompanyFontStyleIndex);
                int qrCodeSize = cursor.getInt(qrCodeSizeIndex);
                // updatedAt is read here but passed as the last constructor argument, after
                // qrCodeVisible, so the constructor order differs from the column order.
                String updatedAt = cursor.getString(updatedAtIndex);
                boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                boolean userPositionVisible = cursor.getInt(userPositionVisibleIndex) != 0;
                boolean userCompanyVisible = cursor.getInt(userCompanyVisibleIndex) != 0;
                boolean userFirstNameVisible = cursor.getInt(userFirstNameVisibleIndex) != 0;
                boolean userLastNameVisible = cursor.getInt(userLastNameVisibleIndex) != 0;
                // The argument order must match the EventBadgeConfigDB constructor exactly. Many
                // neighbouring arguments share a type, so swapping two int or two String arguments
                // would still compile.
                eventBadgeConfigDB = new EventBadgeConfigDB(id, eventId, printerDeviceName, printerLabelSize, automaticPrinting, topText, topTextFontSize, topTextFontStyle, bottomText, bottomTextSize, bottomTextStyle, userNameFontSize, userNameFontStyle, userPositionFontSize, userPositionFontStyle, userCompanyFontSize, userCompanyFontStyle, qrCodeSize, isEnabled, userPositionVisible, userCompanyVisible, userFirstNameVisible, userLastNameVisible, cursor.getInt(qrCodeVisibleIndex) != 0, updatedAt);
            }
            // With mode 0 and no matching row, this returns null. With mode 1 the same case
            // throws, and the message includes the query's SQL.
            if (mode != 0 && eventBadgeConfigDB == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + roomSQLiteQuery.sql);
            }
            return eventBadgeConfigDB;
        } finally {
            // Runs on return and on every exception, including the EmptyResultSetException above,
            // so the cursor is never left open.
            cursor.close();
        }
    }
}
