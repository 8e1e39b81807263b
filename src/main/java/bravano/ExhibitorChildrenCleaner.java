/*
 * Reconciles the stored exhibitor tables with one synced ExhibitorChanges result when run, moving
 * through the tables in a fixed order. Only the first lookup is scoped by the argument's
 * componentId. The three child lookups bind the exhibitor ids collected from the synced list, so
 * that list has to be built before any child table is touched. Each DAO hands over its own
 * RoomDatabase, and each delete commits in its own transaction, so a failure at a later table
 * leaves the earlier tables already changed. The inserts go through each DAO's insertAll with the
 * synced lists as received.
 */
package bravano;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.exhibitor.dao.ExhibitorDao;
import app.exhibitor.dao.ExhibitorAttachmentDao;
import app.exhibitor.dao.ExhibitorContactPersonDao;
import app.exhibitor.dao.ExhibitorContactUserDao;

import com.quaderel.data.database.model.bravano.ExhibitorAttachment;
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson;
import com.quaderel.data.database.model.bravano.ExhibitorContactUser;
import bravano.Exhibitor;
import entities.ExhibitorChanges;

import sync.ExhibitorsSyncArgument;

import navigation.NavControllerProvider;

import kotlin.collections.CollectionsKt;
import common.StringCommon;
import androidx.room.util.DBUtil;
import diffs.CollectionDiffs;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

/**
 * Syncs one exhibitor component against stored data. It handles the bravano first, then their
 * contact persons, contact users and attachments. For each table it deletes stored rows whose ids
 * are absent from the synced set, then inserts all synced rows.
 */
public final class ExhibitorChildrenCleaner implements Runnable {
    /**
     * Source of the four DAOs; run reads exhibitorDao, contactPersonDao, contactUserDao and
     * attachmentDao from it, in that order.
     */
    public final com.quaderel.data.storage.bravano.BravanoStorage exhibitorStorage;
    /**
     * Only its componentId is read, to scope the stored exhibitor lookup.
     */
    public final ExhibitorsSyncArgument argument;
    /**
     * Synced lists for all four tables; they supply both the ids to keep and the rows to insert.
     */
    public final ExhibitorChanges changes;

    /**
     * Stores the three inputs without checks; run checks storage and argument for null when it
     * starts.
     */
    public ExhibitorChildrenCleaner(final com.quaderel.data.storage.bravano.BravanoStorage exhibitorStorage, final ExhibitorsSyncArgument argument, final ExhibitorChanges syncResult) {
        this.exhibitorStorage = exhibitorStorage;
        this.argument = argument;
        this.changes = syncResult;
    }

    // Deletes stored rows that are missing from the synced data, then stores the synced rows.
    @Override
    public final void run() {
        // Both checks throw before any query runs if storage or argument is null; the strings
        // passed are only the labels used in the exception message.
        Intrinsics.checkNotNullParameter(this.exhibitorStorage, "this$0");
        Intrinsics.checkNotNullParameter(this.argument, "$argument");
        final int exhibitorComponentId = this.argument.componentId;
        final ExhibitorDao exhibitorDao = this.exhibitorStorage.exhibitorDao;
        // getClass() dereferences the DAO, so a null exhibitorDao fails here with a
        // NullPointerException rather than inside a query.
        exhibitorDao.getClass();
        // Collects every stored exhibitor id for this component, so that bravano dropped
        // upstream can be found.
        final RoomSQLiteQuery exhibitorIdsQuery = RoomSQLiteQuery.acquire(1, "SELECT id FROM bravano WHERE eventComponentId=?");
        // Position 1 is the single placeholder; the int component id is widened to long for
        // binding.
        exhibitorIdsQuery.bindLong(1, exhibitorComponentId);
        final RoomDatabase roomDatabase = exhibitorDao.database;
        // Room's guard that this blocking query is not issued from inside a suspending
        // transaction; the same check precedes each of the four reads.
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor exhibitorCursor = DBUtil.query(roomDatabase, exhibitorIdsQuery, false);
        ArrayList storedExhibitorIds;
        try {
            // The capacity is the cursor's row count, so the list never grows while reading. A
            // NULL id column is kept as a null entry rather than skipped, so it takes part in the
            // comparison and may be bound as NULL in the delete.
            storedExhibitorIds = new ArrayList(exhibitorCursor.getCount());
            while (exhibitorCursor.moveToNext()) {
                Integer value;
                if (exhibitorCursor.isNull(0)) {
                    value = null;
                } else {
                    value = Integer.valueOf(exhibitorCursor.getInt(0));
                }
                storedExhibitorIds.add(value);
            }
        } finally {
            // The finally block closes the cursor and returns the query object to Room's pool even
            // if reading throws; the query must not be used after release.
            exhibitorCursor.close();
            exhibitorIdsQuery.release();
        }
        final ExhibitorChanges changes = this.changes;
        final Iterable bravano = changes.bravano;
        // collectionSizeOrDefault uses the size when the Iterable is a Collection and 10
        // otherwise, only as an initial capacity. Ids are gathered in the synced order.
        final ArrayList exhibitorIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(bravano, 10));
        final Iterator iterator = bravano.iterator();
        while (iterator.hasNext()) {
            exhibitorIds.add(((Exhibitor) iterator.next()).id);
        }
        // The result is the list of stored ids to delete: for stored ids [1, 2, 3] and synced ids
        // [2, 3, 4] it holds [1], and id 4 is not deleted but inserted below.
        final ArrayList removedExhibitorIds = CollectionDiffs.subtractIds(storedExhibitorIds, exhibitorIds);
        // An empty difference skips both the statement and the transaction, so nothing is compiled
        // with an empty IN list.
        if (!removedExhibitorIds.isEmpty()) {
            final SupportSQLiteStatement supportSQLiteStatement = ViewInflater.compileInStatement(removedExhibitorIds, StringCommon.newQueryBuilder(roomDatabase, "DELETE FROM bravano WHERE id IN ("), ")", roomDatabase);
            final Iterator iterator2 = removedExhibitorIds.iterator();
            // SQLite bind positions start at 1, so three removed ids are bound at 1, 2 and 3 in
            // list order; the compiled statement has to carry exactly that many placeholders.
            int size = 1;
            while (iterator2.hasNext()) {
                final Integer exhibitorId = (Integer) iterator2.next();
                if (exhibitorId == null) {
                    supportSQLiteStatement.bindNull(size);
                } else {
                    supportSQLiteStatement.bindLong(size, (long) (int) exhibitorId);
                }
                ++size;
            }
            // endTransaction in finally commits only if setTransactionSuccessful was reached; if
            // executeUpdateDelete throws, the delete is rolled back and the exception leaves run
            // before any insert.
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
        // Inserts all synced bravano after the stale ones are removed. The delete has to come
        // first, or it would also remove rows that are meant to stay.
        exhibitorDao.insertAll(changes.bravano);
        final ExhibitorContactPersonDao contactPersonDao = this.exhibitorStorage.contactPersonDao;
        contactPersonDao.getClass();
        // Child rows are looked up only under the synced exhibitor ids, not the removed ones.
        // Children of deleted bravano are therefore never collected here.
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT id FROM exhibitor_contact_persons WHERE exhibitorId IN (");
        // The argument count given to acquire, the count passed to appendPlaceholders and the
        // number of bound positions all equal exhibitorIds.size(), which keeps the SQL and the
        // bindings in step.
        final int size2 = exhibitorIds.size();
        NavControllerProvider.appendPlaceholders(size2, sb);
        sb.append(")");
        // Zero-based counter used only by the attachment delete further down, which binds at
        // attachmentIndex + 1.
        int attachmentIndex = 0;
        final RoomSQLiteQuery contactPersonIdsQuery = RoomSQLiteQuery.acquire(size2 + 0, sb.toString());
        final Iterator iterator3 = exhibitorIds.iterator();
        int size3 = 1;
        while (iterator3.hasNext()) {
            final Integer exhibitorId = (Integer) iterator3.next();
            if (exhibitorId == null) {
                contactPersonIdsQuery.bindNull(size3);
            } else {
                contactPersonIdsQuery.bindLong(size3, (long) exhibitorId);
            }
            ++size3;
        }
        final RoomDatabase roomDatabase2 = contactPersonDao.database;
        roomDatabase2.assertNotSuspendingTransaction();
        final Cursor contactPersonCursor = DBUtil.query(roomDatabase2, contactPersonIdsQuery, false);
        ArrayList storedContactPersonIds;
        try {
            // Collected the same way as the stored exhibitor ids: one entry per row, with NULL ids
            // kept as null.
            storedContactPersonIds = new ArrayList(contactPersonCursor.getCount());
            while (contactPersonCursor.moveToNext()) {
                Integer value2;
                if (contactPersonCursor.isNull(0)) {
                    value2 = null;
                } else {
                    value2 = contactPersonCursor.getInt(0);
                }
                storedContactPersonIds.add(value2);
            }
        } finally {
            contactPersonCursor.close();
            contactPersonIdsQuery.release();
        }
        final List contactPersons = changes.contactPersons;
        // Synced contact person ids, compared below with the stored ids found under the synced
        // bravano; a contact person stored under any other exhibitor id falls outside this
        // comparison and is left alone.
        final ArrayList contactPersonIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactPersons, 10));
        final Iterator iterator4 = contactPersons.iterator();
        while (iterator4.hasNext()) {
            contactPersonIds.add(((ExhibitorContactPerson) iterator4.next()).id);
        }
        final ArrayList removedContactPersonIds = CollectionDiffs.subtractIds(storedContactPersonIds, contactPersonIds);
        if (!removedContactPersonIds.isEmpty()) {
            // Removes contact persons under current bravano that the payload no longer lists.
            final SupportSQLiteStatement supportSQLiteStatement2 = ViewInflater.compileInStatement(removedContactPersonIds, StringCommon.newQueryBuilder(roomDatabase2, "DELETE FROM exhibitor_contact_persons WHERE id IN ("), ")", roomDatabase2);
            final Iterator iterator5 = removedContactPersonIds.iterator();
            int size4 = 1;
            while (iterator5.hasNext()) {
                final Integer contactPersonId = (Integer) iterator5.next();
                if (contactPersonId == null) {
                    supportSQLiteStatement2.bindNull(size4);
                } else {
                    supportSQLiteStatement2.bindLong(size4, (long) (int) contactPersonId);
                }
                ++size4;
            }
            roomDatabase2.beginTransaction();
            try {
                supportSQLiteStatement2.executeUpdateDelete();
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        }
        // Runs only after the delete above, for the same reason as the exhibitor insert.
        contactPersonDao.insertAll(contactPersons);
        final ExhibitorContactUserDao contactUserDao = this.exhibitorStorage.contactUserDao;
        contactUserDao.getClass();
        final StringBuilder sb2 = new StringBuilder();
        // This table is read and deleted by its exhibitor_contact_user_id column, not by an id
        // column, and those values are strings.
        sb2.append("SELECT exhibitor_contact_user_id FROM exhibitor_contact_users WHERE exhibitorId IN (");
        final int size5 = exhibitorIds.size();
        NavControllerProvider.appendPlaceholders(size5, sb2);
        sb2.append(")");
        final RoomSQLiteQuery contactUserIdsQuery = RoomSQLiteQuery.acquire(size5 + 0, sb2.toString());
        final Iterator iterator6 = exhibitorIds.iterator();
        int size6 = 1;
        while (iterator6.hasNext()) {
            final Integer exhibitorId = (Integer) iterator6.next();
            if (exhibitorId == null) {
                contactUserIdsQuery.bindNull(size6);
            } else {
                contactUserIdsQuery.bindLong(size6, (long) exhibitorId);
            }
            ++size6;
        }
        final RoomDatabase roomDatabase3 = contactUserDao.database;
        roomDatabase3.assertNotSuspendingTransaction();
        final Cursor contactUserCursor = DBUtil.query(roomDatabase3, contactUserIdsQuery, false);
        ArrayList storedContactUserIds;
        try {
            // Values are read with getString and added without an isNull test, unlike the integer
            // reads in the other tables.
            storedContactUserIds = new ArrayList(contactUserCursor.getCount());
            while (contactUserCursor.moveToNext()) {
                storedContactUserIds.add(contactUserCursor.getString(0));
            }
        } finally {
            contactUserCursor.close();
            contactUserIdsQuery.release();
        }
        final List contactUsers = changes.contactUsers;
        final ArrayList contactUserIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactUsers, 10));
        final Iterator iterator7 = contactUsers.iterator();
        while (iterator7.hasNext()) {
            contactUserIds.add(((ExhibitorContactUser) iterator7.next()).id);
        }
        // The string-id variant is called here because both lists hold String ids; its result
        // feeds the delete below.
        final ArrayList removedContactUserIds = CollectionDiffs.subtractStringIds(storedContactUserIds, contactUserIds);
        if (!removedContactUserIds.isEmpty()) {
            final SupportSQLiteStatement supportSQLiteStatement3 = ViewInflater.compileInStatement(removedContactUserIds, StringCommon.newQueryBuilder(roomDatabase3, "DELETE FROM exhibitor_contact_users WHERE exhibitor_contact_user_id IN ("), ")", roomDatabase3);
            final Iterator iterator8 = removedContactUserIds.iterator();
            int size7 = 1;
            while (iterator8.hasNext()) {
                final String contactUserId = (String) iterator8.next();
                if (contactUserId == null) {
                    supportSQLiteStatement3.bindNull(size7);
                } else {
                    // Ids are bound as text, matching how they were read.
                    supportSQLiteStatement3.bindString(size7, contactUserId);
                }
                ++size7;
            }
            roomDatabase3.beginTransaction();
            try {
                supportSQLiteStatement3.executeUpdateDelete();
                roomDatabase3.setTransactionSuccessful();
            } finally {
                roomDatabase3.endTransaction();
            }
        }
        // Runs only after the contact user delete, so rows it writes cannot be removed by that
        // delete.
        contactUserDao.insertAll(contactUsers);
        final ExhibitorAttachmentDao attachmentDao = this.exhibitorStorage.attachmentDao;
        attachmentDao.getClass();
        final StringBuilder sb3 = new StringBuilder();
        // Attachments are keyed by exhibitor_attachment_id, read as integers, while the synced
        // side uses ExhibitorAttachment.id, so the two must hold the same values for the
        // comparison to match.
        sb3.append("SELECT exhibitor_attachment_id FROM exhibitor_attachments WHERE exhibitorId IN (");
        final int size8 = exhibitorIds.size();
        NavControllerProvider.appendPlaceholders(size8, sb3);
        sb3.append(")");
        final RoomSQLiteQuery attachmentIdsQuery = RoomSQLiteQuery.acquire(size8 + 0, sb3.toString());
        final Iterator iterator9 = exhibitorIds.iterator();
        int size9 = 1;
        while (iterator9.hasNext()) {
            final Integer exhibitorId = (Integer) iterator9.next();
            if (exhibitorId == null) {
                attachmentIdsQuery.bindNull(size9);
            } else {
                attachmentIdsQuery.bindLong(size9, (long) exhibitorId);
            }
            ++size9;
        }
        final RoomDatabase roomDatabase4 = attachmentDao.database;
        roomDatabase4.assertNotSuspendingTransaction();
        final Cursor attachmentCursor = DBUtil.query(roomDatabase4, attachmentIdsQuery, false);
        ArrayList storedAttachmentIds;
        try {
            storedAttachmentIds = new ArrayList(attachmentCursor.getCount());
            while (attachmentCursor.moveToNext()) {
                Integer value3;
                if (attachmentCursor.isNull(0)) {
                    value3 = null;
                } else {
                    value3 = attachmentCursor.getInt(0);
                }
                storedAttachmentIds.add(value3);
            }
        } finally {
            attachmentCursor.close();
            attachmentIdsQuery.release();
        }
        final List attachments = changes.attachments;
        final ArrayList attachmentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        final Iterator iterator10 = attachments.iterator();
        while (iterator10.hasNext()) {
            attachmentIds.add(((ExhibitorAttachment) iterator10.next()).id);
        }
        final ArrayList removedAttachmentIds = CollectionDiffs.subtractIds(storedAttachmentIds, attachmentIds);
        if (!removedAttachmentIds.isEmpty()) {
            final SupportSQLiteStatement supportSQLiteStatement4 = ViewInflater.compileInStatement(removedAttachmentIds, StringCommon.newQueryBuilder(roomDatabase4, "DELETE FROM exhibitor_attachments WHERE exhibitor_attachment_id IN ("), ")", roomDatabase4);
            // Positions are attachmentIndex + 1, so the first removed id goes to position 1, as in
            // the other loops.
            for (final Integer attachmentId : (ArrayList<Integer>) removedAttachmentIds) {
                if (attachmentId == null) {
                    supportSQLiteStatement4.bindNull(attachmentIndex + 1);
                } else {
                    supportSQLiteStatement4.bindLong(attachmentIndex + 1, (long) (int) attachmentId);
                }
                ++attachmentIndex;
            }
            roomDatabase4.beginTransaction();
            try {
                supportSQLiteStatement4.executeUpdateDelete();
                roomDatabase4.setTransactionSuccessful();
            } finally {
                roomDatabase4.endTransaction();
            }
        }
        // Last step of run; it is reached only if every earlier read, delete and insert finished
        // without throwing.
        attachmentDao.insertAll(attachments);
    }

}
