/*
 * Writes photo booth photos to the photo_booth_photos table through the Room database given to the
 * constructor. Whole-row updates go through the update adapter, plain inserts through the base
 * class, id-returning inserts through the multi-table insertion adapter, and the like and report
 * changes through two shared statements held in fields and reused. Every write runs between
 * beginTransaction and endTransaction, with setTransactionSuccessful reached only after the work
 * returns, so a throw rolls the change back and then propagates. Deletion by id compiles a new
 * statement on each call.
 */
package fentelor;

import converter.Converters;
import app.base.BaseInsertDao;
import app.bralavo.HashUtils;
import app.data.form.MultiTableInsertAdapter;
import nav.NavControllerProvider;
import privario.PrivaRioPhoto;
import room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrivaRioPhotoDao extends BaseInsertDao {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertionAdapter;
    public final PrivaRioPhotoUpdateAdapter updateAdapter;
    public final PrivaRioPhotoUpdateStatement likeStatement;
    public final PrivaRioPhotoUpdateStatement reportStatement;

    public PrivaRioPhotoDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new MultiTableInsertAdapter(this, __db, 16);
        new AtomicBoolean(false);
        this.updateAdapter = new PrivaRioPhotoUpdateAdapter(__db);
        // Type 0 gives the statement that sets isLiked and likesCounter, type 1 the one that sets
        // isReported; each is reused through acquire and release in like and report.
        this.likeStatement = new PrivaRioPhotoUpdateStatement(__db, 0);
        this.reportStatement = new PrivaRioPhotoUpdateStatement(__db, 1);
    }

    @Override
    public final void update(Object o) {
        PrivaRioPhoto photo = (PrivaRioPhoto) o;
        RoomDatabase __db = this.database;
        // The thread check runs before the transaction opens, and the update adapter writes the
        // photo inside it.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            this.updateAdapter.handle(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList photos) {
        RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // All photos in the list are written in one transaction, so either every update
            // commits or, if any throws, none do.
            this.updateAdapter.handleMultiple(photos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insert(Object o) {
        // insert and insertAll make no main-thread check, unlike the update and id-returning
        // methods.
        PrivaRioPhoto photo = (PrivaRioPhoto) o;
        RoomDatabase __db = this.database;
        __db.beginTransaction();
        try {
            // The base-class insert runs inside this transaction, so its work commits only if it
            // returns normally.
            super.insert(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertAll(List photos) {
        RoomDatabase __db = this.database;
        __db.beginTransaction();
        try {
            super.insertAll(photos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public final void deleteByIds(List ids) {
        RoomDatabase __db = this.database;
        // The id count and the builder go to NavControllerProvider.appendPlaceholders, and the
        // closing parenthesis is appended after it returns.
        StringBuilder builder = HashUtils.startQuery(__db, "DELETE FROM photo_booth_photos WHERE photo_booth_photo_id IN (");
        NavControllerProvider.appendPlaceholders(ids.size(), builder);
        SupportSQLiteStatement statement = __db.compileStatement(builder.append(")").toString());
        // Ids are bound in list order starting at index 1, with a null element bound as SQL NULL;
        // for [4, null, 9], indexes 1, 2 and 3 get 4, NULL and 9.
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.intValue());
            }
            index++;
        }
        // Only the execution is inside the transaction; compiling and binding happen before it
        // opens.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        PrivaRioPhoto photo = (PrivaRioPhoto) o;
        RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        long id;
        try {
            // The id is taken inside the try but returned only after endTransaction, so a throw
            // from the adapter or the commit reaches the caller instead of an id.
            id = this.insertionAdapter.insertAndReturnId(photo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return id;
    }

    @Override
    public final ArrayList insertAndReturnIdsList(List photos) {
        RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        __db.beginTransaction();
        ArrayList ids;
        try {
            // Same pattern as insertAndReturnId for a whole list: all rows commit together or none
            // do.
            ids = this.insertionAdapter.insertAndReturnIdsList(photos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return ids;
    }

    /** Sets a photo's like state and its like count from the platform's answer (the like statement). */
    public final void like(int photoId, boolean isLiked, int likesCounter) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = likeStatement.acquire();
        // Values are bound in the order the like query names them: isLiked as 1 or 0, then
        // likesCounter, then the photo id for the WHERE clause.
        statement.bindLong(1, isLiked ? 1 : 0);
        statement.bindLong(2, likesCounter);
        statement.bindLong(3, photoId);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction in the same finally, so the shared statement goes
            // back for reuse even when execution throws.
            likeStatement.release(statement);
        }
    }

    /** Marks a photo as reported by the user (the report statement). */
    public final void report(int photoId) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = reportStatement.acquire();
        // The report query has a single placeholder, the photo id; isReported is set to 1 in the
        // SQL itself.
        statement.bindLong(1, photoId);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            reportStatement.release(statement);
        }
    }

    /** Deletes one stored photo. */
    public final void deletePhoto(PrivaRioPhoto photo) {
        // The int photoId is boxed into a one-element list, so a single delete goes through the
        // same IN statement as bulk deletes.
        deleteByIds(java.util.Collections.singletonList(photo.photoId));
    }
}
