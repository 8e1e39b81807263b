/*
 * Supplies the update SQL and values for one bm_meetings row, matched by meeting_id. d fills
 * sixteen placeholders in the SQL's column order. Nullable fields go to u when they are null.
 * status and pelraVanType pass through static Converters methods before they are bound. The
 * embedded place fills columns 12 to 15.
 */
package app.pelravan.query;

import app.db.core.TagDB;

import app.bralavo.HashUtils;

import db.Converters;

import h1.t_2;

import com.quaderel.data.database.model.meetings.Meeting;

import n1.g_2;

public final class MeetingUpdateAdapter extends h1.b_2<Meeting> {
    /**
     * Gives access to the converters object, which is checked before each conversion.
     */
    public final UserDao dao;

    public MeetingUpdateAdapter(UserDao dao, t_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String b() {
        return "UPDATE OR ABORT `bm_meetings` SET `meeting_id` = ?,`componentId` = ?,`meetingSessionId` = ?,`fromUserId` = ?,`toUserId` = ?,`status` = ?,`startTimestamp` = ?,`endTimestamp` = ?,`message` = ?,`customPlaceName` = ?,`pelraVanType` = ?,`place_id` = ?,`place_title` = ?,`place_priority` = ?,`place_colorHex` = ? WHERE `meeting_id` = ?";
    }

    @Override
    public void d(g_2 statement, Meeting entity) {
        statement.m(1, entity.id);
        statement.m(2, (long)entity.componentId);
        Integer sessionId;
        // The null test comes before the unboxing cast, which would throw NullPointerException on
        // a null Integer.
        if ((sessionId = entity.meetingSessionId) == null) {
            statement.u(3);
        } else {
            statement.m(3, (long)sessionId);
        }

        String text;
        if ((text = entity.fromUserId) == null) {
            statement.u(4);
        } else {
            statement.w(4, text);
        }

        if ((text = entity.toUserId) == null) {
            statement.u(5);
        } else {
            statement.w(5, text);
        }

        UserDao userDao = MeetingUpdateAdapter.this.dao;
        // getClass throws NullPointerException when converters is null, so a missing converters
        // object fails here before the static call runs.
        userDao.converters.getClass();
        // status has no null branch; whatever fromStatus returns goes to w.
        statement.w(6, Converters.fromStatus(entity.status));
        Long timestamp;
        if ((timestamp = entity.startTimestamp) == null) {
            statement.u(7);
        } else {
            // The Long is unboxed only in this non-null branch; endTimestamp below follows the
            // same rule.
            statement.m(7, timestamp);
        }

        if ((timestamp = entity.endTimestamp) == null) {
            statement.u(8);
        } else {
            statement.m(8, timestamp);
        }

        if ((text = entity.message) == null) {
            statement.u(9);
        } else {
            statement.w(9, text);
        }

        if ((text = entity.customPlaceName) == null) {
            statement.u(10);
        } else {
            statement.w(10, text);
        }

        userDao.converters.getClass();
        statement.w(11, Converters.fromPelraVanType(entity.pelraVanType));
        TagDB place;
        // A null place sends indices 12 through 15 to HashUtils.bindNulls instead of binding each
        // field separately.
        if ((place = entity.place) != null) {
            statement.m(12, (long)place.tagId);
            if ((text = place.title) == null) {
                statement.u(13);
            } else {
                statement.w(13, text);
            }

            statement.m(14, (long)place.priority);
            if ((text = place.colorHex) == null) {
                statement.u(15);
            } else {
                statement.w(15, text);
            }
        } else {
            HashUtils.bindNulls(statement, 12, 13, 14, 15);
        }

        // Placeholder 16 repeats id for the WHERE clause.
        statement.m(16, entity.id);
    }
}
