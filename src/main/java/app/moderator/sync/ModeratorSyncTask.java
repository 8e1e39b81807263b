/*
 * Reconciles one user's stored moderator grants with a fresh access result in a fixed order. It
 * reads the exhibitor ids stored for the user and deletes the ones the result no longer lists,
 * then does the same for speaker ids. Next it writes the result's exhibitors (the bravano list)
 * and its speakers with their details. Last it writes one exhibitor and one speaker moderator row
 * for each entry. All database work goes through the DAOs of the ModeratorStorage passed in, and
 * the constructor only stores its arguments, so nothing touches the database until run is called.
 */
package app.moderator.sync;

import android.database.Cursor;

import com.quaderel.data.storage.moderator.ModeratorStorage;

import kotlin.collections.CollectionsKt;

import app.speaker.SpeakerDaoImpl;

import com.quaderel.data.database.model.speakers.SpeakerDetails;
import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import sqldb.Database;
import sqldb.PreparedQuery;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import bravano.Exhibitor;

import com.quaderel.data.database.model.moderator.ExhibitorModeratorEntity;
import moderatormodel.ModeratorAccessesResult;
import com.quaderel.data.database.model.moderator.SpeakerModeratorEntity;

import app.moderator.db.ExhibitorModeratorDao;
import app.moderator.db.SpeakerModeratorDao;

import app.exhibitor.dao.ExhibitorDao;

import diff.CollectionDiffs;

import androidx.room.util.DBUtil;

import app.form.ViewInflater;

import app.bralavo.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Brings the stored moderator access for one user in line with a fresh result: drops access no
 * longer granted, then upserts the granted bravano and speakers and their moderator rows.
 */
public final class ModeratorSyncTask implements Runnable {
    /**
     * Supplies the exhibitor, speaker and moderator DAOs that run reads at each step.
     */
    public final ModeratorStorage moderatorStorage;
    /**
     * Bound into both SELECTs and stamped on every new moderator row.
     */
    public final String currentUserId;
    /**
     * Its bravano list and its speakers list drive both the deletes and the inserts.
     */
    public final ModeratorAccessesResult changes;

    public ModeratorSyncTask(ModeratorStorage moderatorStorage, String currentUserId, ModeratorAccessesResult changes) {
        this.moderatorStorage = moderatorStorage;
        this.currentUserId = currentUserId;
        this.changes = changes;
    }

    public final void run() {
        ModeratorStorage moderatorStorage = this.moderatorStorage;
        // Fails fast on a null storage before any DAO is touched.
        Intrinsics.checkNotNullParameter(moderatorStorage, "this$0");
        String currentUserId = this.currentUserId;
        Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
        ExhibitorModeratorDao exhibitorModeratorDao = moderatorStorage.exhibitorModeratorDao;
        // Dereferences the DAO so that a null one fails here, before any query is acquired.
        exhibitorModeratorDao.getClass();
        // Bind position for the speaker DELETE. It is set up front but first used when the removed
        // speaker ids are bound; the exhibitor DELETE keeps its own counter.
        int speakerIndex = 1;
        // One-parameter query; the user id goes into slot 1 on the next line.
        PreparedQuery exhibitorQuery = PreparedQuery.acquire(1, "SELECT exhibitorId FROM exhibitor_moderators WHERE userId=?");
        exhibitorQuery.bindString(1, currentUserId);
        Database exhibitorDatabase = exhibitorModeratorDao.database;
        exhibitorDatabase.assertCanQuery();
        Cursor cursor = DBUtil.query(exhibitorDatabase, exhibitorQuery, false);
        ArrayList storedExhibitorIds;
        try {
            // The cursor's row count sizes the list up front.
            storedExhibitorIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull check keeps a NULL column as null instead of letting getInt turn it
                // into 0.
                storedExhibitorIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed and the query released even if reading throws, so neither
            // outlives this block.
            cursor.close();
            exhibitorQuery.release();
        }
        ModeratorAccessesResult changes = this.changes;
        Iterable bravano = changes.bravano;
        // collectionSizeOrDefault uses the size when the iterable is a Collection and 10
        // otherwise; it only serves as a capacity hint.
        ArrayList newExhibitorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bravano, 10));
        for (Exhibitor exhibitor : (Iterable<Exhibitor>) bravano) {
            newExhibitorIds.add(Integer.valueOf(exhibitor.id));
        }
        // Exhibitor moderator rows that are no longer granted get deleted
        ArrayList removedExhibitorIds = CollectionDiffs.differenceInts(storedExhibitorIds, newExhibitorIds);
        // With stored ids 3, 5 and 8 and granted ids 5 and 9, the ids to remove are 3 and 8, while
        // 9 is handled by the inserts further down. The statement is built from the removed list,
        // so the loop below must bind exactly that many values, starting at position 1.
        SupportSQLiteStatement exhibitorStatement = ViewInflater.compileInClause(removedExhibitorIds, HashUtils.newQueryBuilder(exhibitorDatabase, "DELETE FROM exhibitor_moderators WHERE exhibitorId IN ("), ")", exhibitorDatabase);
        int exhibitorIndex = 1;
        // Binds in list order, and a null id is bound as NULL.
        for (Integer exhibitorId : (ArrayList<Integer>) removedExhibitorIds) {
            if (exhibitorId == null) {
                exhibitorStatement.bindNull(exhibitorIndex);
            } else {
                exhibitorStatement.bindLong(exhibitorIndex, exhibitorId.intValue());
            }
            exhibitorIndex++;
        }
        // The delete runs in its own transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the delete back, and the
        // speaker step never starts.
        exhibitorDatabase.beginTransaction();
        try {
            exhibitorStatement.executeUpdateDelete();
            exhibitorDatabase.setTransactionSuccessful();
        } finally {
            exhibitorDatabase.endTransaction();
        }
        SpeakerModeratorDao speakerModeratorDao = moderatorStorage.speakerModeratorDao;
        speakerModeratorDao.getClass();
        // Same read as for exhibitors, but speaker ids are strings, so getString is used.
        PreparedQuery speakerQuery = PreparedQuery.acquire(1, "SELECT speakerId FROM speaker_moderators WHERE userId=?");
        speakerQuery.bindString(1, currentUserId);
        Database speakerDatabase = speakerModeratorDao.database;
        speakerDatabase.assertCanQuery();
        Cursor speakerCursor = DBUtil.query(speakerDatabase, speakerQuery, false);
        ArrayList storedSpeakerIds;
        try {
            storedSpeakerIds = new ArrayList<>(speakerCursor.getCount());
            while (speakerCursor.moveToNext()) {
                storedSpeakerIds.add(speakerCursor.getString(0));
            }
        } finally {
            speakerCursor.close();
            speakerQuery.release();
        }
        Iterable speakers;
        // The speakers iterable is captured here and walked again for the speaker and detail
        // inserts and for the moderator rows, so it must yield the same items on each pass.
        ArrayList newSpeakerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakers = changes.speakers, 10));
        for (SpeakerWithDetails speakerWithDetails : (Iterable<SpeakerWithDetails>) speakers) {
            newSpeakerIds.add(speakerWithDetails.speaker.speakerId);
        }
        // Speaker moderator rows that are no longer granted get deleted
        ArrayList removedSpeakerIds = CollectionDiffs.differenceStrings(storedSpeakerIds, newSpeakerIds);
        // With stored speaker ids "a" and "b" and granted "b", only "a" is bound for deletion.
        SupportSQLiteStatement speakerStatement = ViewInflater.compileInClause(removedSpeakerIds, HashUtils.newQueryBuilder(speakerDatabase, "DELETE FROM speaker_moderators WHERE speakerId IN ("), ")", speakerDatabase);
        // Uses speakerIndex from the top of run, which is still 1 at this point.
        for (String speakerId : (ArrayList<String>) removedSpeakerIds) {
            if (speakerId == null) {
                speakerStatement.bindNull(speakerIndex);
            } else {
                speakerStatement.bindString(speakerIndex, speakerId);
            }
            speakerIndex++;
        }
        // Committed separately from the exhibitor delete, so a failure here leaves the exhibitor
        // deletions already committed.
        speakerDatabase.beginTransaction();
        try {
            speakerStatement.executeUpdateDelete();
            speakerDatabase.setTransactionSuccessful();
        } finally {
            speakerDatabase.endTransaction();
        }
        ExhibitorDao exhibitorDao = moderatorStorage.exhibitorDao;
        List exhibitorList = changes.bravano;
        // Writes every exhibitor in the result, including ones that were already stored.
        exhibitorDao.insertBravano(exhibitorList);
        SpeakerDaoImpl speakerDao = moderatorStorage.speakerDao;
        Database speakerDaoDatabase = speakerDao.database;
        // One outer transaction covers all speakers and details, so a throw on any item rolls back
        // every speaker written in this loop.
        speakerDaoDatabase.beginTransaction();
        try {
            for (SpeakerWithDetails speakerWithDetails : (Iterable<SpeakerWithDetails>) speakers) {
                speakerDao.insertSpeaker(speakerWithDetails.speaker);
                SpeakerDetails speakerDetails = speakerWithDetails.details;
                // A speaker without details gets only its speaker row.
                if (speakerDetails != null) {
                    Database detailsDatabase = speakerDao.database;
                    detailsDatabase.assertCanQuery();
                    // This begin/end pair nests inside the outer transaction opened above, so the
                    // details take effect only when the outer transaction ends successfully.
                    detailsDatabase.beginTransaction();
                    try {
                        speakerDao.speakerDetailsInsertAdapter.i(speakerDetails);
                        detailsDatabase.setTransactionSuccessful();
                    } finally {
                        detailsDatabase.endTransaction();
                    }
                }
            }
            speakerDaoDatabase.setTransactionSuccessful();
        } finally {
            speakerDaoDatabase.endTransaction();
        }
        // Moderator rows are written after the bravano and speakers they reference have been
        // inserted.
        ArrayList exhibitorModerators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exhibitorList, 10));
        // One row per exhibitor in the result, each carrying the current user id; exhibitors kept
        // from before are written again as well.
        for (Exhibitor exhibitor : (List<Exhibitor>) exhibitorList) {
            exhibitorModerators.add(new ExhibitorModeratorEntity(exhibitor.id, currentUserId));
        }
        exhibitorModeratorDao.insertAll(exhibitorModerators);
        ArrayList speakerModerators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speakers, 10));
        for (SpeakerWithDetails speakerWithDetails : (Iterable<SpeakerWithDetails>) speakers) {
            speakerModerators.add(new SpeakerModeratorEntity(speakerWithDetails.speaker.speakerId, currentUserId));
        }
        // Speaker moderator rows are written last; the two moderator inserts are not wrapped in a
        // shared transaction here.
        speakerModeratorDao.insertAll(speakerModerators);
    }
}
