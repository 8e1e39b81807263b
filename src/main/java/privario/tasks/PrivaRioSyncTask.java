/*
 * Runnable that reconciles one page of locally stored photo booth photos with a page fetched from
 * the server. It saves the page's users, reads up to 60 local ids for the same component older
 * than the page cutoff, removes the difference, and inserts the fetched photos. Page bounds come
 * from domainBody and fetched data from request.
 */
package privario.tasks;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.quaderel.data.storage.privario.PrivaRioStorage;

import fentelor.PrivaRioPhotoDao;

import diffs.CollectionDiffs;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import paging.PhotoPageRequest;

import privario.PrivaRioPhoto;
import privario.PrivaRioPhotosWithUsers;

public final class PrivaRioSyncTask implements Runnable {
    public final PrivaRioStorage store;
    public final PrivaRioPhotosWithUsers request;
    public final PhotoPageRequest domainBody;

    public PrivaRioSyncTask(PrivaRioStorage store, PrivaRioPhotosWithUsers request, PhotoPageRequest domainBody) {
        this.store = store;
        this.request = request;
        this.domainBody = domainBody;
    }

    public final void run() {
        PrivaRioStorage store = this.store;
        PrivaRioPhotosWithUsers request = this.request;
        PhotoPageRequest domainBody = this.domainBody;
        // request is not checked, so a null request fails at saveUsers.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(domainBody, "$domainBody");
        store.photoHelper.saveUsers(request.users);
        Long createdAtTimestamp = domainBody.createdAtTimestamp;
        // Without a page timestamp the cutoff is the current time, so the first page compares
        // against the newest stored photos.
        long createdBefore = createdAtTimestamp != null ? createdAtTimestamp.longValue() : new DateTime().getMillis();
        PrivaRioPhotoDao privaRioDao = store.privaRioDao;
        int componentId = domainBody.componentId;
        // The strict less-than excludes a photo stamped exactly at the cutoff; the three
        // placeholders are bound in order below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT photo_booth_photo_id FROM photo_booth_photos WHERE createdAtTimestamp < ? AND componentId =? ORDER BY createdAtTimestamp DESC LIMIT ?", 3);
        query.bindLong(1, createdBefore);
        query.bindLong(2, componentId);
        // Only these 60 ids are compared, so stored photos past the 60th are never deleted by this
        // run.
        query.bindLong(3, 60);
        RoomDatabase database = privaRioDao.database;
        database.assertNotSuspendingTransaction();
        // The transaction is marked successful only after every row is read; the outer finally
        // ends it either way.
        database.beginTransaction();
        ArrayList localPhotoIds;
        try {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                localPhotoIds = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A NULL id column is kept as a null entry, not skipped.
                    localPhotoIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                }
                database.setTransactionSuccessful();
            } finally {
                // Cursor and pooled query are released even if reading throws.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
        Iterable photos = request.photos;
        ArrayList fetchedPhotoIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (PrivaRioPhoto photo : (Iterable<PrivaRioPhoto>) photos) {
            fetchedPhotoIds.add(Integer.valueOf(photo.photoId));
        }
        // Stored photos of this page that the server no longer returns are removed.
        ArrayList staleIds = CollectionDiffs.subtract(localPhotoIds, fetchedPhotoIds);
        if (!staleIds.isEmpty()) {
            store.privaRioDao.deleteByIds(staleIds);
        }
        // Insertion follows any deletion, so fetched photos are stored even when nothing was
        // stale.
        store.privaRioDao.insertPhotos(request.photos);
    }
}
