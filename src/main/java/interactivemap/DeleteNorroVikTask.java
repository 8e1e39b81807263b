/*
 * Replaces the stored interactive-map data of one component with the contents of a model package,
 * working synchronously on the thread that calls run(). It reads the map ids stored for
 * domainBody's componentId, deletes those that CollectionDiffs.minus leaves after taking away the
 * package's map ids, and inserts pack.maps. It then deletes the component's locations through the
 * location DAO's shared statement. Last it inserts pack.locations, pack.shapes, pack.bravano and
 * pack.locationExhibitorJoins through the repository's DAOs, and each delete commits in its own
 * transaction.
 */
package interactivemap;

import android.database.Cursor;

import app.db.adapter.InteractiveMapDao;
import app.db.adapter.InteractiveMapLocationDao;
import app.bralavo.HashUtils;
import app.interactivemap.db.InteractiveMapDB;
import app.interactivemap.db.InteractiveMapModelsPackage;

import com.quaderel.data.storage.interactivemap.NorroVikStorage;

import kotlin.collections.CollectionsKt;

import helpers.ViewInflater;

import room.RoomDatabase;
import room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import interactivemaprequest.InteractiveMapLoadRequest;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import diffs.CollectionDiffs;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeleteNorroVikTask implements Runnable {

    /**
     * Supplies the maps, location, shape, exhibitor and location-exhibitor DAOs used by run().
     */
    public final NorroVikStorage interactiveMapRepository;
    /**
     * Only its componentId is read; it scopes both the map-id query and the location delete.
     */
    public final InteractiveMapLoadRequest domainBody;
    /**
     * Its map ids decide which stored maps survive; all of its lists are then inserted.
     */
    public final InteractiveMapModelsPackage pack;

    public DeleteNorroVikTask(
            NorroVikStorage interactiveMapRepository,
            InteractiveMapLoadRequest domainBody,
            InteractiveMapModelsPackage pack
    ) {
        this.interactiveMapRepository = interactiveMapRepository;
        this.domainBody = domainBody;
        this.pack = pack;
    }

    @Override
    public final void run() {
        NorroVikStorage interactiveMapRepositoryTmp = interactiveMapRepository;
        // These checks throw before any query runs, so a null input leaves every table untouched.
        Intrinsics.checkNotNullParameter(interactiveMapRepositoryTmp, "this$0");

        InteractiveMapLoadRequest domainBodyTmp = domainBody;
        Intrinsics.checkNotNullParameter(domainBodyTmp, "$domainBody");

        InteractiveMapDao interactiveMapDao = interactiveMapRepositoryTmp.interactiveMapDao;

        // Pooled one-argument query; the finally block below closes the cursor and releases the
        // query even if reading throws.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(1, "SELECT interactive_map_id FROM interactive_maps WHERE componentId=?");
        int argIndex = 1;

        long componentId = domainBodyTmp.componentId;
        roomSQLiteQuery.bindLong(argIndex, componentId);
        RoomDatabase roomDatabase = interactiveMapDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        ArrayList idsInDb;

        try {
            // A NULL id column is kept as a null entry, not skipped, and is later bound as NULL in
            // the delete.
            idsInDb = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Integer value;

                if (query.isNull(0)) {
                    value = null;
                } else {
                    value = query.getInt(0);
                }
                idsInDb.add(value);
            }
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }

        List<InteractiveMapDB> maps = this.pack.maps;
        // The size argument is the initial capacity only: the size of maps, or 10 if it is not a
        // Collection.
        ArrayList idsToKeep = new ArrayList(CollectionsKt.collectionSizeOrDefault(maps, 10));
        for (InteractiveMapDB it : maps) {
            idsToKeep.add(it.id);
        }

        // delete stored maps of this component whose ids are missing from the new package
        ArrayList idsToRemove = CollectionDiffs.minus(idsInDb, idsToKeep);

        StringBuilder builder = HashUtils.startQuery(roomDatabase, "DELETE FROM interactive_maps WHERE interactive_map_id IN (");
        // The binding loop below assumes one placeholder per element of idsToRemove, in list
        // order.
        SupportSQLiteStatement compileStatement = ViewInflater.compileWithPlaceholders(idsToRemove, builder, ")", roomDatabase);

        // Indexes are 1-based: for idsToRemove [7, null] the loop binds 7 at index 1 and NULL at
        // index 2.
        int _argIndex = 1;
        for (Object obj : idsToRemove) {
            if (obj == null) {
                compileStatement.bindNull(_argIndex);
            } else {
                compileStatement.bindLong(_argIndex, (long) ((Integer) obj).intValue());
            }
            _argIndex++;
        }

        // setTransactionSuccessful is reached only if the delete returns; otherwise endTransaction
        // rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }

        // end of deletion of stale maps from the db
        // Now insert the remainder

        // insert maps
        interactiveMapDao.insertAll(this.pack.maps);

        // delete / insert location per componentId
        InteractiveMapLocationDao locationDao = interactiveMapRepositoryTmp.locationDao;
        RoomDatabase __db = locationDao.database;
        __db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStmt = locationDao.locationDeleteAdapter;
        // Shared statement acquired from the location DAO; the finally block releases it even if
        // the delete throws.
        SupportSQLiteStatement _stmt = deleteStmt.acquire();
        {
            // This delete commits before locationDao.insertAll runs, so the rows it removes cannot
            // include the locations inserted next.
            _stmt.bindLong(1, componentId);
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                deleteStmt.release(_stmt);
            }
        }

        locationDao.insertAll(pack.locations);

        // insert shapes and bravano and locationExhibitorJoins
        interactiveMapRepositoryTmp.shapeDao.insertAll(pack.shapes);
        // No delete runs for the shape, exhibitor or join tables here; their lists are only
        // inserted.
        interactiveMapRepositoryTmp.exhibitorDao.insertAll(pack.bravano);
        interactiveMapRepositoryTmp.locationExhibitorDao.insertAll(pack.locationExhibitorJoins);
    }
}
