/*
 * Binds an EventBadgeConfigDB to an UPDATE on event_badge_configs. The UPDATE rewrites all 25
 * columns of the row that has the same event_badge_config_id. Placeholders 1–25 follow the SET
 * list in order and 26 is the WHERE key. A new column must therefore be inserted at the same
 * position in both the query string and bind, and the key index shifts by one. Text fields that
 * are null bind SQL NULL, sizes and ids bind with bindLong, and all seven boolean columns are
 * stored as 1 or 0.
 */
package app.badge;

import app.model.EventBadgeConfigDB;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventBadgeConfigUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public EventBadgeConfigUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        // Counting the SET list gives 25 placeholders, plus 1 for the WHERE clause: 26 in total,
        // matching the highest index bound below.
        return "UPDATE OR ABORT `event_badge_configs` SET `event_badge_config_id` = ?,`eventId` = ?,`printerDeviceName` = ?,`printerLabelSize` = ?,`automaticPrinting` = ?,`topText` = ?,`topTextFontSize` = ?,`topTextFontStyle` = ?,`bottomText` = ?,`bottomTextSize` = ?,`bottomTextStyle` = ?,`userNameFontSize` = ?,`userNameFontStyle` = ?,`userPositionFontSize` = ?,`userPositionFontStyle` = ?,`userCompanyFontSize` = ?,`userCompanyFontStyle` = ?,`qrCodeSize` = ?,`updatedAt` = ?,`isEnabled` = ?,`userPositionVisible` = ?,`userCompanyVisible` = ?,`userFirstNameVisible` = ?,`userLastNameVisible` = ?,`qrCodeVisible` = ? WHERE `event_badge_config_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        EventBadgeConfigDB eventBadgeConfigDB = (EventBadgeConfigDB) obj;
        // id is bound twice: here as the new value of event_badge_config_id and at 26 as the WHERE
        // key. The primary key is therefore written back to itself.
        supportSQLiteStatement.bindLong(1, eventBadgeConfigDB.id);
        // eventId goes straight to bindLong with no null branch.
        supportSQLiteStatement.bindLong(2, eventBadgeConfigDB.eventId);
        if (eventBadgeConfigDB.printerDeviceName == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eventBadgeConfigDB.printerDeviceName);
        }
        if (eventBadgeConfigDB.printerLabelSize == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, eventBadgeConfigDB.printerLabelSize);
        }
        // automaticPrinting binds 1 for true and 0 for false, like the flags at 20–25.
        supportSQLiteStatement.bindLong(5, eventBadgeConfigDB.automaticPrinting ? 1L : 0L);
        if (eventBadgeConfigDB.topText == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, eventBadgeConfigDB.topText);
        }
        // Each text block binds its text, then its size, then its style, matching the triples in
        // the query. The bottom block's columns are named bottomTextSize and bottomTextStyle
        // rather than …FontSize/…FontStyle.
        supportSQLiteStatement.bindLong(7, eventBadgeConfigDB.topTextFontSize);
        if (eventBadgeConfigDB.topTextFontStyle == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, eventBadgeConfigDB.topTextFontStyle);
        }
        if (eventBadgeConfigDB.bottomText == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, eventBadgeConfigDB.bottomText);
        }
        supportSQLiteStatement.bindLong(10, eventBadgeConfigDB.bottomTextSize);
        if (eventBadgeConfigDB.bottomTextStyle == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, eventBadgeConfigDB.bottomTextStyle);
        }
        supportSQLiteStatement.bindLong(12, eventBadgeConfigDB.userNameFontSize);
        if (eventBadgeConfigDB.userNameFontStyle == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, eventBadgeConfigDB.userNameFontStyle);
        }
        supportSQLiteStatement.bindLong(14, eventBadgeConfigDB.userPositionFontSize);
        if (eventBadgeConfigDB.userPositionFontStyle == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, eventBadgeConfigDB.userPositionFontStyle);
        }
        supportSQLiteStatement.bindLong(16, eventBadgeConfigDB.userCompanyFontSize);
        if (eventBadgeConfigDB.userCompanyFontStyle == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, eventBadgeConfigDB.userCompanyFontStyle);
        }
        // qrCodeSize is the last numeric column before the timestamp and flags.
        supportSQLiteStatement.bindLong(18, eventBadgeConfigDB.qrCodeSize);
        // updatedAt is stored as text, and a null value becomes SQL NULL.
        if (eventBadgeConfigDB.updatedAt == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, eventBadgeConfigDB.updatedAt);
        }
        // Indexes 20–25 are the six trailing boolean columns, in the exact order of the query's
        // tail. Swapping two of them would silently store one flag in the other's column.
        supportSQLiteStatement.bindLong(20, eventBadgeConfigDB.isEnabled ? 1L : 0L);
        supportSQLiteStatement.bindLong(21, eventBadgeConfigDB.userPositionVisible ? 1L : 0L);
        supportSQLiteStatement.bindLong(22, eventBadgeConfigDB.userCompanyVisible ? 1L : 0L);
        supportSQLiteStatement.bindLong(23, eventBadgeConfigDB.userFirstNameVisible ? 1L : 0L);
        supportSQLiteStatement.bindLong(24, eventBadgeConfigDB.userLastNameVisible ? 1L : 0L);
        supportSQLiteStatement.bindLong(25, eventBadgeConfigDB.qrCodeVisible ? 1L : 0L);
        // WHERE key: the same id as index 1, so only the row this object was read from is changed.
        supportSQLiteStatement.bindLong(26, eventBadgeConfigDB.id);
    }
}
