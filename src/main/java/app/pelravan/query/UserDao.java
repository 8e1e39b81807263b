/*
 * Writes Meeting objects through an EntityAdapter, MeetingUpdateAdapter and the inherited upsert.
 * It also reads UserDB rows from the users table into lists keyed by id and deletes bm_meetings
 * rows by meeting_id. Each write brackets its work with c() before it, l() on success and h() in a
 * finally block, all on the one database held in database and db. loadUsersByIds fills the lists
 * held in the caller's map rather than returning a result, and it splits maps of more than 999
 * entries into batches that it loads by calling itself. The last three methods only forward to the
 * others.
 */
package app.pelravan.query;

import android.database.Cursor;

import adapters.EntityAdapter;
import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.bralavo.HashUtils;
import converters.Converters;
import dao.BaseInsertDao;
import com.quaderel.data.database.model.meetings.Meeting;
import h1.t_2;
import h1.x_2;
import views.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    public final t_2 database;
    /** The database under the name that the sync steps read. */
    public final t_2 db;
    public final EntityAdapter insertIdAdapter;
    public final MeetingUpdateAdapter updateAdapter;

    public UserDao(t_2 roomDatabase) {
        this.database = roomDatabase;
        // database and db refer to the same object.
        this.db = roomDatabase;
        this.insertIdAdapter = new EntityAdapter(this, roomDatabase, 14);
        new AtomicBoolean(false);
        // MeetingUpdateAdapter receives this DAO and the same database that the inserts use.
        this.updateAdapter = new MeetingUpdateAdapter(this, roomDatabase);
    }

    @Override
    // dao.BaseInsertDao
    public final void update(Object obj) {
        // An argument that is not a Meeting fails this cast before the database is touched.
        Meeting meeting = (Meeting) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(meeting);
            // This is skipped if the adapter throws; h() in the finally runs either way.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final void updateAll(ArrayList arrayList) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.f(arrayList);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final void upsertAll(List list) {
        t_2 roomDatabase = this.database;
        // Only c() precedes the inherited upsertAll, which runs inside this try so it shares the
        // l()/h() bracket.
        roomDatabase.c();
        try {
            super.upsertAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    public final void loadUsersByIds(p.b_2 usersById) {
        int i = 0;
        p.g_2 keys = (p.g_2) usersById.keySet();
        // An empty map returns at once, before any query is built.
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are loaded in batches
        if (usersById.d > 999) {
            // Entries are copied in index order into a fresh map of capacity 999. Each time 999
            // have been collected, the batch is loaded by a recursive call and a new map is
            // started. With 2,500 entries, this loads 999 and 999 inside the loop, then the
            // remaining 502 after it.
            p.b_2 batch = new p.b_2(999);
            int total = usersById.d;
            int batchCount = 0;
            while (i < total) {
                batch.put((String) usersById.h(i), (ArrayList) usersById.j(i));
                i++;
                batchCount++;
                if (batchCount == 999) {
                    loadUsersByIds(batch);
                    batch = new p.b_2(999);
                    batchCount = 0;
                }
            }
            // This loads the final partial batch. When the total is an exact multiple of 999,
            // batchCount is 0 here and nothing more runs.
            if (batchCount > 0) {
                loadUsersByIds(batch);
                return;
            }
            return;
        }
        StringBuilder builder = ViewInflater.newBuilder("SELECT `id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `users` WHERE `id` IN (");
        // There is one argument per key, and keys are bound from index 1 in the key set's
        // iteration order.
        int size = keys.size();
        wt.u_2.b(size, builder);
        builder.append(")");
        x_2 query = x_2.b(size + 0, builder.toString());
        int argIndex = 1;
        for (String key : (Iterable<String>) keys) {
            // A null key takes the w branch instead of x at its index, so every placeholder up to
            // size still receives a value.
            if (key == null) {
                query.w(argIndex);
            } else {
                query.x(argIndex, key);
            }
            argIndex++;
        }
        // The cursor is closed in the finally, including on the early return below.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            int keyColumn = w4.f_2.k(cursor, "id");
            // When the lookup yields -1, the method returns with no list filled, and the finally
            // still closes the cursor.
            if (keyColumn == -1) {
                return;
            }
            int idColumn = w4.f_2.l(cursor, "id");
            int firstNameColumn = w4.f_2.l(cursor, "firstName");
            int lastNameColumn = w4.f_2.l(cursor, "lastName");
            int qrCodeColumn = w4.f_2.l(cursor, "qrCode");
            int positionColumn = w4.f_2.l(cursor, "position");
            int companyColumn = w4.f_2.l(cursor, "company");
            int tagsColumn = w4.f_2.l(cursor, "tags");
            int filterTagsColumn = w4.f_2.l(cursor, "pelraVanFilterTags");
            int attachmentIdColumn = w4.f_2.l(cursor, "attachment_id");
            int fileUrlColumn = w4.f_2.l(cursor, "attachment_fileUrl");
            int thumbnail200Column = w4.f_2.l(cursor, "attachment_thumbnail200Url");
            int thumbnail750Column = w4.f_2.l(cursor, "attachment_thumbnail750Url");
            int contentTypeColumn = w4.f_2.l(cursor, "attachment_contentType");
            int heightColumn = w4.f_2.l(cursor, "attachment_height");
            int widthColumn = w4.f_2.l(cursor, "attachment_width");
            int sizeColumn = w4.f_2.l(cursor, "attachment_size");
            while (cursor.moveToNext()) {
                // Each row is matched to its list by the id column; a row whose id has no entry
                // gives null and is skipped.
                ArrayList users = (ArrayList) usersById.getOrDefault(cursor.getString(keyColumn), null);
                if (users != null) {
                    String id = cursor.getString(idColumn);
                    String firstName = cursor.getString(firstNameColumn);
                    String lastName = cursor.getString(lastNameColumn);
                    String qrCode = cursor.getString(qrCodeColumn);
                    String position = cursor.getString(positionColumn);
                    String company = cursor.getString(companyColumn);
                    String tagsJson = cursor.getString(tagsColumn);
                    this.converters.getClass();
                    // tags and pelraVanFilterTags are both read as strings but go through
                    // different converters.
                    List tags = Converters.toStringList(tagsJson);
                    List filterTags = Converters.toFilterTags(cursor.getString(filterTagsColumn));
                    boolean attachmentIdIsNull = cursor.isNull(attachmentIdColumn);
                    AttachmentDB attachmentDB = null;
                    // The attachment is built when any one of the eight attachment_ columns is
                    // non-null and stays null only when all eight are null. For example, a row
                    // with only attachment_fileUrl set still gets an AttachmentDB.
                    if (!attachmentIdIsNull || !cursor.isNull(fileUrlColumn) || !cursor.isNull(thumbnail200Column) || !cursor.isNull(thumbnail750Column) || !cursor.isNull(contentTypeColumn) || !cursor.isNull(heightColumn) || !cursor.isNull(widthColumn) || !cursor.isNull(sizeColumn)) {
                        // Here size is read as a double, while height and width are read as ints.
                        attachmentDB = new AttachmentDB(cursor.getInt(attachmentIdColumn), cursor.getString(fileUrlColumn), cursor.getString(thumbnail200Column), cursor.getString(thumbnail750Column), cursor.getString(contentTypeColumn), cursor.getInt(heightColumn), cursor.getInt(widthColumn), cursor.getDouble(sizeColumn));
                    }
                    // In the unbatched path the list comes straight from usersById, so the added
                    // users appear in the caller's map.
                    users.add(new UserDB(id, firstName, lastName, qrCode, position, company, tags, filterTags, attachmentDB));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void deleteUsersByIds(List list) {
        t_2 roomDatabase = this.database;
        // The statement deletes from bm_meetings, matching meeting_id against the given integers
        // with one placeholder per element.
        StringBuilder builder = HashUtils.newQueryBuilder(roomDatabase, "DELETE FROM bm_meetings WHERE meeting_id IN (");
        wt.u_2.b(list.size(), builder);
        builder.append(")");
        // The statement is compiled and bound before c(), so only statement.x() and l() run inside
        // the bracket.
        n1.g_2 statement = roomDatabase.e(builder.toString());
        int i = 1;
        for (Integer num : (List<Integer>) list) {
            // A null element takes the u branch at its index, so later elements keep their
            // positions.
            if (num == null) {
                statement.u(i);
            } else {
                statement.m(i, num.intValue());
            }
            i++;
        }
        roomDatabase.c();
        try {
            // If x() throws, l() is skipped and h() still runs.
            statement.x();
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final long insert(Object obj) {
        Meeting meeting = (Meeting) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The value from i() is returned only after l(), and h() runs in the finally before
            // the caller gets it.
            long rowId = this.insertIdAdapter.i(meeting);
            roomDatabase.l();
            return rowId;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    // dao.BaseInsertDao
    public final ArrayList insertAll(List list) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // This uses the same bracket as insert, returning the list that j() produces for the
            // whole input.
            ArrayList rowIds = this.insertIdAdapter.j(list);
            roomDatabase.l();
            return rowIds;
        } finally {
            roomDatabase.h();
        }
    }

    /** Removes the stored meetings with these ids (the sync steps' name for deleteUsersByIds). */
    public final void deleteMeetings(List ids) {
        deleteUsersByIds(ids);
    }

    /** Stores fetched meetings: new ones are inserted, stored ones take the fetched values. */
    public final void insertMeetings(List meetings) {
        // This goes through the overridden upsertAll, so the inherited upsert shares its
        // c()/l()/h() bracket.
        upsertAll(meetings);
    }

    /** Fills each list of the map with the stored users of its id (the sync steps' name for loadUsersByIds). */
    public final void fetchUsers(p.b_2 usersById) {
        // loadUsersByIds batches large maps itself, so a map of any size can be passed here.
        loadUsersByIds(usersById);
    }
}
