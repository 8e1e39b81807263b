/*
 * Data access object for friend invitations and the users table, sharing the one RoomDatabase
 * passed to the constructor. update, updateAll, insertAndReturnId and insertAndReturnIds hand
 * FriendInvitationDb items to the update and insertion adapters built in the constructor.
 * insertAll delegates to BaseInsertDao. Each of these runs inside its own transaction, which is
 * rolled back when the work throws. loadUsersByIds fills a caller-supplied map from user id to
 * list with UserDB rows read from `users`. It splits large key sets into chunks so that each
 * SELECT stays within SQLite's bound-parameter limit.
 */
package app.data.friends;

import android.database.Cursor;

import app.data.form.MultiTableInsertAdapter;
import app.db.core.AttachmentDB;
import app.db.user.UserDB;
import app.friends.FriendInvitationDb;
import app.db.upsert.map.BaseInsertDao;
import androidx.collection.ArrayMap;
import converters.Converters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import navigation.NavControllerProvider;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import app.form.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao extends BaseInsertDao {

    public final Converters __converters = new Converters();

    public final RoomDatabase __db;
    /** The type converters of the users and invitation tables, under the names the adapters read. */
    public final converters.Converters typeConverters = new converters.Converters();
    public final converters.Converters __invitationsTypeConverters = typeConverters;

    public final MultiTableInsertAdapter __insertionAdapter;

    public final FriendInvitationUpdateAdapter __updateAdapter;

    public UserDao(RoomDatabase db) {
        __db = db;
        // The adapters are created once here and reused by every insert and update call. Each is
        // given the same database as __db.
        __insertionAdapter = new MultiTableInsertAdapter(this, db, 2);
        new AtomicBoolean(false);
        __updateAdapter = new FriendInvitationUpdateAdapter(this, db);
    }

    @Override
    public final void update(Object item) {
        FriendInvitationDb invitation = (FriendInvitationDb) item;
        // Fails fast when called inside a Room suspending transaction, where opening a blocking
        // transaction on this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle(invitation);
            // Success is marked only after handle returns, so an exception skips this line and
            // endTransaction rolls the update back. The finally makes endTransaction run either
            // way, so the transaction is never left open.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items are updated inside one transaction, so a failure on any item rolls back
            // the whole batch instead of leaving some items updated.
            __updateAdapter.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertAll(List items) {
        __db.beginTransaction();
        try {
            // super.insertAll runs inside this transaction, so its writes commit or roll back
            // together.
            super.insertAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Appends to each list in map the UserDB rows whose id equals that list's key. Keys with no
     * matching row keep their list unchanged, and a key matched by several rows gets several
     * entries. The lists belong to the caller and are filled in place, not replaced. An empty map
     * returns without any query.
     */
    public final void loadUsersByIds(ArrayMap<String, ArrayList<UserDB>> map) {

        Set<String> keySet = map.keySet();

        if (keySet.isEmpty() == false) {
            // SQLite's traditional limit is 999 bound parameters per statement, so larger maps are
            // split into sub-maps of at most 999 keys, each loaded by a recursive call. For
            // example, 2500 keys give two full chunks of 999, flushed inside the loop when index
            // reaches 999, and a tail of 502 flushed after the loop.
            if (map.size() > 999) {
                // Split large key sets into chunks of 999 keys
                ArrayMap<String, ArrayList<UserDB>> tempMap = new ArrayMap<>(999);
                int index = 0;

                for (int i = 0, limit = map.size(); i < limit; ) {

                    // The sub-map holds the same ArrayList objects as map, so rows loaded for a
                    // chunk land directly in the caller's lists.
                    tempMap.put(map.keyAt(i), map.valueAt(i));

                    if (++index == 999) {
                        loadUsersByIds(tempMap);
                        // A fresh sub-map starts the next chunk, so keys that were already queried
                        // are not sent again.
                        tempMap = new ArrayMap<>(999);

                        index = 0;
                    }

                    ++i;
                }

                if (index > 0) {
                    loadUsersByIds(tempMap);
                }

                // Without this return, the code would go on to build a single query for every key,
                // beyond the limit.
                return;
            }

            StringBuilder builder = ViewInflater.newStringBuilder(
                    "SELECT `id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,"
                    + "`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,"
                    + "`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,"
                    + "`attachment_contentType`,`attachment_height`,`attachment_width`,"
                    + "`attachment_size` FROM `users` WHERE `id` IN (");
            int inputSize = keySet.size();
            // The placeholder count must equal inputSize, because the loop below binds exactly
            // that many positions.
            NavControllerProvider.appendPlaceholders(inputSize, builder);
            builder.append(")");

            String sql = builder.toString();
            RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(inputSize + 0, sql);

            // SQLite bind positions start at 1, not 0.
            int pos = 1;

            for (String item : keySet) {
                // A null key is bound as SQL NULL. `id IN (NULL)` matches no row, so that key's
                // list stays empty.
                if (item == null) {
                    stmt.bindNull(pos);
                } else {
                    stmt.bindString(pos, item);
                }
                ++pos;
            }

            Cursor cursor = DBUtil.query(__db, stmt, false);

            try {
                int itemKeyIndex = CursorUtil.getColumnIndex(cursor, "id");

                // Without an id column no row can be matched to a key, so the method returns; the
                // finally still closes the cursor.
                if (itemKeyIndex == -1) {
                    return;
                }

                // getColumnIndexOrThrow throws when a selected column is missing, so a schema
                // mismatch surfaces here instead of as wrong data.
                int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                int indexLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                int indexQrCode = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                int indexPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                int indexCompany = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                int indexTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                int indexPelraVanFilterTags = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags"); // `pelraVanFilterTags`
                int indexAttachmentId = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id"); // `attachment_id`
                int indexAttachmentFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl"); // `attachment_fileUrl`
                int indexAttachmentThumb200 = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url"); // `attachment_thumbnail200Url`
                int indexAttachmentThumb750 = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url"); // `attachment_thumbnail750Url`
                int indexAttachmentContentType = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType"); // `attachment_contentType`
                int indexAttachmentHeight = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height"); // `attachment_height`
                int indexAttachmentWidth = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width"); // `attachment_width`
                int indexAttachmentSize = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size"); // `attachment_size`

                while (cursor.moveToNext()) {
                    final String key = cursor.getString(itemKeyIndex);
                    // Rows whose id is not a key of this map yield null and are skipped.
                    ArrayList<UserDB> relationshipCollection = map.getOrDefault(key, null);

                    if (relationshipCollection != null) {
                        final String tmpId = cursor.getString(indexId);
                        final String tmpFirstName = cursor.getString(indexFirstName);
                        final String tmpLastName = cursor.getString(indexLastName);
                        final String tmpQrCode = cursor.getString(indexQrCode);
                        final String tmpPosition = cursor.getString(indexPosition);
                        final String tmpCompany = cursor.getString(indexCompany);
                        final String _tmpTags = cursor.getString(indexTags);
                        List<String> tmpTags = Converters.parseTags(_tmpTags);
                        final String _tmpfilterTags = cursor.getString(indexPelraVanFilterTags);
                        List<String> tmpFilterTags = Converters.parseFilterTags(_tmpfilterTags);
                        AttachmentDB tmpCover;

                        // The attachment is read from eight nullable columns. The cover is null
                        // only when all eight are null; if any one of them is set, an AttachmentDB
                        // is built from all eight.
                        if (cursor.isNull(indexAttachmentId)
                                && cursor.isNull(indexAttachmentFileUrl)
                                && cursor.isNull(indexAttachmentThumb200)
                                && cursor.isNull(indexAttachmentThumb750)
                                && cursor.isNull(indexAttachmentContentType)
                                && cursor.isNull(indexAttachmentHeight)
                                && cursor.isNull(indexAttachmentWidth)
                                && cursor.isNull(indexAttachmentSize)) {
                            tmpCover = null;
                        } else {
                            final int tmpId_0 = cursor.getInt(indexAttachmentId);
                            final String tmpFileUrl = cursor.getString(indexAttachmentFileUrl);
                            final String tmpThumbnail200Url = cursor.getString(indexAttachmentThumb200);
                            final String tmpThumbnail750Url = cursor.getString(indexAttachmentThumb750);
                            final String tmpContentType = cursor.getString(indexAttachmentContentType);
                            final int tmpHeight = cursor.getInt(indexAttachmentHeight);
                            final int tmpWidth = cursor.getInt(indexAttachmentWidth);
                            final double tmpSize = cursor.getDouble(indexAttachmentSize);

                            tmpCover = new AttachmentDB(
                                    tmpId_0,
                                    tmpFileUrl,
                                    tmpThumbnail200Url,
                                    tmpThumbnail750Url,
                                    tmpContentType,
                                    tmpHeight,
                                    tmpWidth,
                                    tmpSize
                            );
                        }

                        relationshipCollection.add(
                                new UserDB(
                                        tmpId,
                                        tmpFirstName,
                                        tmpLastName,
                                        tmpQrCode,
                                        tmpPosition,
                                        tmpCompany,
                                        tmpTags,
                                        tmpFilterTags,
                                        tmpCover));
                    }
                }
            } finally {
                // Closing the cursor in finally releases it even when reading a row throws.
                cursor.close();
            }
        }

    }

    @Override
    public final long insertAndReturnId(Object model) {
        // Casts unchecked; a non-BralaVoDb argument throws ClassCastException before any
        // transaction starts.
        FriendInvitationDb invitation = (FriendInvitationDb) model;
        // The new row id is read inside the try but returned only after endTransaction has
        // committed. If the insert throws, the exception propagates after rollback and no id is
        // returned.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        long id;
        try {
            id = __insertionAdapter.insertAndReturnId(invitation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return id;
    }

    @Override
    public final ArrayList insertAndReturnIds(List items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        ArrayList ids;
        try {
            // The ids come from the adapter's insertAndReturnIdsList. All items are inserted in
            // one transaction, so the batch commits or rolls back as a unit.
            ids = __insertionAdapter.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return ids;
    }
}
