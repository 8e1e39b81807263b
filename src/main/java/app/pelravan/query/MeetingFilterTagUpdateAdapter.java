/*
 * Supplies the update SQL and values for one meeting_filter_tags row, matched by id; placeholder 9
 * repeats id for the WHERE clause.
 */
package app.pelravan.query;

import h1.t_2;

import com.quaderel.data.database.model.meetings.FilterTagModel;

import n1.g_2;

public final class MeetingFilterTagUpdateAdapter extends h1.b_2<FilterTagModel> {
    public MeetingFilterTagUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "UPDATE OR ABORT `meeting_filter_tags` SET `id` = ?,`pelraVanFilterGroupId` = ?,`value` = ?,`order` = ?,`groupOrder` = ?,`hex` = ?,`selected` = ?,`eventId` = ? WHERE `id` = ?";
    }

    @Override
    public void d(g_2 statement, FilterTagModel entity) {
        statement.m(1, entity.id);
        statement.m(2, entity.pelraVanFilterGroupId);
        String text = entity.value;
        // A null value goes to u rather than w, and hex below is handled the same way.
        if (text == null) {
            statement.u(3);
        } else {
            statement.w(3, text);
        }

        statement.m(4, entity.order);
        // groupOrder goes to placeholder 5, right after order, which matches the SQL's column
        // list.
        statement.m(5, entity.groupOrder);
        text = entity.hex;
        if (text == null) {
            statement.u(6);
        } else {
            statement.w(6, text);
        }

        // selected becomes 1 or 0, and loadTagsIntoGroups reads any nonzero value back as true.
        statement.m(7, entity.selected ? 1L : 0L);
        statement.m(8, entity.eventId);
        statement.m(9, entity.id);

    }
}
