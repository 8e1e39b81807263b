/*
 * Replaces the stored speakers of one speaker component with a new list. run first reads the
 * speaker ids stored for domainBody's speakerComponentId through the DAO's Room database. It
 * passes those ids and the incoming ids to CollectionDiffs.difference, then deletes the ids that
 * call returns in one transaction. Last, it saves each incoming SpeakerWithDetails through the
 * storage, strictly after the delete has finished.
 */
package speakers;

import android.database.Cursor;

import collect.CollectionUtils;

import com.quaderel.data.storage.speakers.SpeakersStorage;

import app.speaker.SpeakerDaoImpl;

import androidx.room.util.DBUtil;

import diff.CollectionDiffs;

import domain.DomainBody;

import app.bralavo.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import persistence.RoomDatabase;
import persistence.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import androidx.sqlite.db.SupportSQLiteStatement;

import views.ViewInflater;

public final class SpeakerCleanupTask implements Runnable {
    public final SpeakersStorage storage;
    public final DomainBody domainBody;
    /**
     * The incoming speakers: their speaker.id values are compared with the stored ids, and every
     * element is saved at the end.
     */
    public final List speakersWithDetails;

    public SpeakerCleanupTask(SpeakersStorage speakersStorage, DomainBody domainBody, List list) {
        this.storage = speakersStorage;
        this.domainBody = domainBody;
        this.speakersWithDetails = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.speakersWithDetails;
        SpeakersStorage speakersStorage = this.storage;
        DomainBody domainBody = this.domainBody;
        Intrinsics.checkNotNullParameter(speakersStorage, "this$0");
        Intrinsics.checkNotNullParameter(domainBody, "$domainBody");
        SpeakerDaoImpl speakerDaoImpl = speakersStorage.speakerDao;
        speakerDaoImpl.getClass();
        int index = 1;
        // The query takes one bind argument, the component id, which is bound at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT speaker_id FROM speakers WHERE speakerComponentId=?");
        String str = domainBody.speakerComponentId;
        query.bindString(1, str);
        RoomDatabase roomDatabase = speakerDaoImpl.database;
        // Room throws here if the call is made inside a suspending transaction on this thread.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList arrayList;
        try {
            // The cursor count presizes the list; column 0 is speaker_id.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close();
            query.release();
        }
        Intrinsics.checkNotNullExpressionValue(list, "speakersWithDetails");
        // The size hint is the list's own size when it is a Collection; otherwise it is 10.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            arrayList2.add(((SpeakerWithDetails)obj).speaker.id);
        }
        // The ids returned here are the ones deleted. An empty result skips the delete statement
        // entirely.
        ArrayList arrayList3 = CollectionDiffs.difference(arrayList, arrayList2);
        if (! arrayList3.isEmpty()) {
            // Builds DELETE ... IN (...) with one placeholder for each id; for example, three ids
            // give three placeholders, bound at indexes 1, 2 and 3.
            SupportSQLiteStatement statement = ViewInflater.compileWithPlaceholders(arrayList3, HashUtils.newSqlBuilder(roomDatabase, "DELETE FROM speakers WHERE speaker_id IN ("), ")", roomDatabase);
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                String speakerId = (String)it.next();
                // A null id is bound as SQL NULL in its placeholder.
                if (speakerId == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, speakerId);
                }
                // SQLite bind indexes start at 1, which is why index began at 1.
                index++;
            }
            // endTransaction rolls the delete back unless setTransactionSuccessful was reached.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
        // The saves run after the delete and outside its transaction, with one call for each
        // element.
        for (Object obj2 : list) {
            speakersStorage.saveSpeakerWithDetails((SpeakerWithDetails)obj2);
        }
    }
}
