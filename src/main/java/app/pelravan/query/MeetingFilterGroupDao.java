/*
 * Writes and reads meeting filter groups. insert, insertAll, update and updateAll each wrap one
 * adapter call in the order b, c, the call, then l, with h in a finally block. This order means l
 * runs only when the call returns, and h runs even when the call throws. saveAll uses the same
 * pattern around the base class's saveAll but leaves out b. loadTagsIntoGroups serves
 * FilterGroupsWithTagsCallable: it fills caller-owned lists keyed by group id. Maps of more than
 * 999 keys are split into batches that are handled by recursion.
 */
package app.pelravan.query;

import adapter.EntityAdapter;

import android.database.Cursor;

import dao.BaseInsertDao;

import h1.t_2;
import h1.x_2;

import com.quaderel.data.database.model.meetings.FilterGroupModel;
import com.quaderel.data.database.model.meetings.FilterTagModel;

import androidx.collection.LongSparseArray;

import util.QueryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeetingFilterGroupDao extends BaseInsertDao<FilterGroupModel> {
    public final t_2 database;

    public final EntityAdapter insertAdapter;

    public final MeetingFilterGroupUpdateAdapter updateAdapter;

    public MeetingFilterGroupDao(t_2 routerManager) {
        super();
        this.database = routerManager;
        this.insertAdapter = new EntityAdapter(
                this,
                routerManager,
                12
        );

        new AtomicBoolean();

        this.updateAdapter = new MeetingFilterGroupUpdateAdapter(routerManager);
    }

    /**
     * Returns the row id that the insert adapter's i gives back for the entity.
     */
    @Override
    public final long insert(FilterGroupModel entity) {
        long rowId;
        this.database.b();
        this.database.c();

        try {
            rowId = this.insertAdapter.i(entity);
            this.database.l();
        } finally {
            this.database.h();
        }
        return rowId;
    }

    @Override
    public final ArrayList insertAll(List entities) {
        this.database.b();
        this.database.c();

        ArrayList rowIds;
        try {
            rowIds = this.insertAdapter.j(entities);
            this.database.l();
        } finally {
            this.database.h();
        }
        return rowIds;
    }

    @Override
    public final void update(FilterGroupModel entities) {

        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.e(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    @Override
    public final void updateAll(ArrayList entities) {
        this.database.b();
        this.database.c();

        try {
            this.updateAdapter.f(entities);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /**
     * Unlike the other writers, no b call comes before c here.
     */
    @Override
    public final void saveAll(List entities) {
        this.database.c();

        try {
            super.saveAll(entities);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    /**
     * Fills each list in map with the tags whose pelraVanFilterGroupId is its key. An
     * empty map returns at once and runs no query.
     */
    public final void loadTagsIntoGroups(LongSparseArray<ArrayList<FilterTagModel>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Each batch holds the caller's own list objects, so tags added by the recursive call land
        // in the lists of map.
        if (map.size() > 999) {
            // Load in chunks of 999 keys
            LongSparseArray<ArrayList<FilterTagModel>> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int batchSize = 0;

            while (index < size) {
                batch.put(map.keyAt(index), (ArrayList<FilterTagModel>) map.valueAt(index));
                ++index;
                // The count is raised before the test, and at 999 the batch is loaded and
                // replaced. For example, 2500 keys give batches of 999 and 999, with 502 left
                // over.
                if (++batchSize == 999) {
                    this.loadTagsIntoGroups(batch);
                    batch = new LongSparseArray<>(999);
                    batchSize = 0;
                }
            }

            // Loads the leftover keys, the 502 in that example; each recursive call gets at most
            // 999 keys and so takes the else branch.
            if (batchSize > 0) {
                this.loadTagsIntoGroups(batch);
            }
        } else {
            StringBuilder builder = QueryHelper.startQuery("SELECT `id`,`pelraVanFilterGroupId`,`value`,`order`,`groupOrder`,`hex`,`selected`,`eventId` FROM `meeting_filter_tags` WHERE `pelraVanFilterGroupId` IN (");
            // Java evaluates arguments left to right, so builder.toString() sees whatever
            // appendKeyPlaceholders appended before it.
            x_2 query = x_2.b(QueryHelper.appendKeyPlaceholders(map, builder, ")") + 0, builder.toString());
            int argIndex = 1;

            // argIndex is carried from one bindKeyAt call into the next, so the keys are bound in
            // map's index order.
            for (int i = 0; i < map.size(); ++i) {
                argIndex = QueryHelper.bindKeyAt(map, i, query, argIndex, argIndex, 1);
            }

            Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);

            try {
                int keyColumn = w4.f_2.k(cursor, "pelraVanFilterGroupId");
                // Returning here leaves the lists as they are; the finally block still closes the
                // cursor.
                if (keyColumn == -1) {
                    return;
                }

                int idColumn = w4.f_2.l(cursor, "id");
                int groupIdColumn = w4.f_2.l(cursor, "pelraVanFilterGroupId");
                int valueColumn = w4.f_2.l(cursor, "value");
                int orderColumn = w4.f_2.l(cursor, "order");
                int groupOrderColumn = w4.f_2.l(cursor, "groupOrder");
                int hexColumn = w4.f_2.l(cursor, "hex");
                int selectedColumn = w4.f_2.l(cursor, "selected");
                int eventIdColumn = w4.f_2.l(cursor, "eventId");

                while (cursor.moveToNext()) {
                    long groupId = cursor.getLong(keyColumn);
                    ArrayList tags = (ArrayList) map.get(groupId, null);
                    // Rows whose group id is not a key of map are skipped, and each tag goes only
                    // to the list for its own group.
                    if (tags != null) {
                        // selected reads as true for any nonzero integer.
                        FilterTagModel tag = new FilterTagModel(cursor.getInt(idColumn), cursor.getInt(groupIdColumn), cursor.getString(valueColumn), cursor.getInt(orderColumn), cursor.getInt(groupOrderColumn), cursor.getString(hexColumn), cursor.getInt(selectedColumn) != 0, cursor.getInt(eventIdColumn));
                        tags.add(tag);
                    }
                }
            } finally {
                cursor.close();
            }
        }

    }

    /** Stores fetched filter groups: new ones are inserted, stored ones take the fetched values. */
    public final void insert(List entities) {
        // This overload makes no b, c, l or h calls of its own around the inherited upsertAll.
        upsertAll(entities);
    }
}
