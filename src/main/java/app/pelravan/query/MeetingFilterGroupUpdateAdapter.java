/*
 * Supplies the update SQL and values for one meeting_filter_groups row, matched by id. d fills the
 * nine placeholders in the SQL's column order, and the ninth repeats id for the WHERE clause.
 */
package app.pelravan.query;

import h1.t_2;

import com.quaderel.data.database.model.meetings.FilterGroupModel;

import n1.g_2;

public final class MeetingFilterGroupUpdateAdapter extends h1.b_2<FilterGroupModel> {
    public MeetingFilterGroupUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "UPDATE OR ABORT `meeting_filter_groups` SET `id` = ?,`eventId` = ?,`name` = ?,`order` = ?,`multiChoice` = ?,`required` = ?,`question` = ?,`questionVisible` = ? WHERE `id` = ?";
    }

    @Override
    public void d(g_2 statement, FilterGroupModel entity) {
        statement.m(1, entity.id);
        statement.m(2, entity.eventId);
        String text = entity.name;
        // A null name goes to u rather than w; question below is handled the same way.
        if (text == null) {
            statement.u(3);
        } else {
            statement.w(3, text);
        }

        statement.m(4, entity.order);
        // Booleans become 1 or 0, so required set to true gives 1, which
        // FilterGroupsWithTagsCallable reads back as true.
        statement.m(5, entity.multiChoice ? 1L : 0L);
        statement.m(6, entity.required ? 1L : 0L);
        text = entity.question;
        if (text == null) {
            statement.u(7);
        } else {
            statement.w(7, text);
        }

        statement.m(8, entity.questionVisible ? 1L : 0L);
        statement.m(9, entity.id);

    }
}
