/*
 * Loads filter groups and pairs each row with its tags, using two passes over one cursor. The
 * first pass puts every distinct group id into a LongSparseArray with an empty list. The dao's
 * loadTagsIntoGroups then fills those lists from the meeting_filter_tags table. The second pass
 * builds one FilterGroupWithTags per row around the filled list. call and finalize switch on
 * queryType, but every branch runs the same code. The cursor is closed in a finally block whether
 * or not reading succeeds.
 */
package app.pelravan.query;

import android.database.Cursor;

import h1.x_2;

import com.quaderel.data.database.model.meetings.FilterGroupModel;
import com.quaderel.data.database.model.meetings.FilterGroupWithTags;
import com.quaderel.data.database.model.meetings.FilterTagModel;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FilterGroupsWithTagsCallable implements Callable<ArrayList<FilterGroupWithTags>> {
    public final MeetingFilterGroupDao dao;

    public final x_2 statement;

    public final int queryType;

    public FilterGroupsWithTagsCallable(MeetingFilterGroupDao dao, x_2 statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    public final ArrayList<FilterGroupWithTags> queryFilterGroupsWithTags() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, true);

        ArrayList<FilterGroupWithTags> result;
        try {
            int idColumn = w4.f_2.l(cursor, "id");
            int eventIdColumn = w4.f_2.l(cursor, "eventId");
            int nameColumn = w4.f_2.l(cursor, "name");
            int orderColumn = w4.f_2.l(cursor, "order");
            int multiChoiceColumn = w4.f_2.l(cursor, "multiChoice");
            int requiredColumn = w4.f_2.l(cursor, "required");
            int questionColumn = w4.f_2.l(cursor, "question");
            int questionVisibleColumn = w4.f_2.l(cursor, "questionVisible");
            LongSparseArray<ArrayList<FilterTagModel>> tagsByGroup = new LongSparseArray<>();

            // Collect the group ids so their tags can be loaded in one pass
            while (cursor.moveToNext()) {
                long groupId = cursor.getLong(idColumn);
                // Duplicate ids share one list, so two rows for the same group get the same list
                // object in their results.
                if (tagsByGroup.get(groupId, null) == null) {
                    tagsByGroup.put(groupId, new ArrayList<>());
                }
            }

            // Rewinds to before the first row; without it the second loop's first moveToNext would
            // return false and the result would stay empty.
            cursor.moveToPosition(-1);
            // Must run before the second pass, which reads the lists this call fills.
            this.dao.loadTagsIntoGroups(tagsByGroup);
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                FilterGroupModel group;
                // A row whose eight columns are all null gives a null group rather than a model of
                // zeros; the tag lookup below still runs for such a row.
                if (cursor.isNull(idColumn) && cursor.isNull(eventIdColumn) && cursor.isNull(nameColumn) && cursor.isNull(orderColumn)
                        && cursor.isNull(multiChoiceColumn) && cursor.isNull(requiredColumn) && cursor.isNull(questionColumn) && cursor.isNull(questionVisibleColumn)) {
                    group = null;
                } else {
                    // The three flags are stored as integers and any nonzero value reads as true,
                    // so 2 gives true and 0 gives false.
                    group = new FilterGroupModel(
                            cursor.getInt(idColumn),
                            cursor.getInt(eventIdColumn),
                            cursor.getString(nameColumn),
                            cursor.getInt(orderColumn),
                            cursor.getInt(multiChoiceColumn) != 0,
                            cursor.getInt(requiredColumn) != 0,
                            cursor.getString(questionColumn),
                            cursor.getInt(questionVisibleColumn) != 0
                    );
                }

                ArrayList<FilterTagModel> tags = (ArrayList<FilterTagModel>) tagsByGroup.get(cursor.getLong(idColumn), null);
                // Keeps the tag list in every result non-null.
                if (tags == null) {
                    tags = new ArrayList<>();
                }

                result.add(new FilterGroupWithTags(group, tags));
            }
        } finally {
            cursor.close();
        }

        return result;
    }

    @Override
    public ArrayList<FilterGroupWithTags> call() {
        ArrayList<FilterGroupWithTags> result;
        switch (this.queryType) {
            case 0:
                result = this.queryFilterGroupsWithTags();
                break;
            default:
                result = this.queryFilterGroupsWithTags();
        }

        return result;
    }

    /**
     * Ties the statement's H call to garbage collection of this callable, so call may run any
     * number of times before it.
     */
    @Override
    public void finalize() {
        switch (this.queryType) {
            case 0:
                this.statement.H();
                break;
            default:
                this.statement.H();
        }

    }
}
