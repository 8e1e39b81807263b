/*
 * Reconciles one component's stored form rows with a given list on whichever thread calls run. It
 * first reads every stored id for the identifier's componentId. It then collects the ids of the
 * given forms and passes both id lists to CollectionDiffs.difference. Rows with the returned ids
 * are removed in a single IN statement, and the whole list then goes to the DAO's saveForms. The
 * three constructor values are the only state, and each run repeats the full sequence.
 */
package app.forms.sync;

import android.database.Cursor;

import app.data.form.FormDao;

import formrequests.FormIdentifier;

import com.quaderel.data.storage.forms.FormsStorage;

import app.bralavo.HashUtils;

import app.form.FormDB;

import kotlin.collections.CollectionsKt;

import h1.RoomDatabase;
import h1.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import diffs.CollectionDiffs;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the stored forms of the body's component that are missing from the given list, then saves the list.
 */
public final class DeleteRemovedFormsRunnable implements Runnable {

    public final FormsStorage storage;
    /**
     * Only its componentId is read, to choose which stored ids to load.
     */
    public final FormIdentifier domainBody;
    /**
     * Read once for its ids, then passed whole to saveForms.
     */
    public final List<FormDB> forms;

    /**
     * Stores the three references; nothing is checked until run.
     */
    public DeleteRemovedFormsRunnable(
        FormsStorage storage,
        FormIdentifier domainBody,
        List<FormDB> forms
    ) {
        this.storage = storage;
        this.domainBody = domainBody;
        this.forms = forms;
    }

    @Override
    public void run() {
        FormsStorage formsStorage = storage;
        // Throws if storage is null, before any query is built.
        Intrinsics.checkNotNullParameter(formsStorage, "this$0");
        FormIdentifier domainBody = this.domainBody;
        Intrinsics.checkNotNullParameter(domainBody, "$domainBody");

        FormDao dao = formsStorage.formDao;
        ArrayList<Integer> storedIds;
        // One placeholder, bound to the component id next; only the id column is selected, so
        // column index 0 below is that id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.b(1, "SELECT id FROM forms WHERE componentId=?");
        acquire.c(1, domainBody.componentId);
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.b();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        try {
            storedIds = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // A NULL id becomes a null entry instead of being skipped; the bind loop below
                // handles it with bindNull.
                storedIds.add((query.isNull(0) ? null : query.getInt(0)));
            }
        } finally {
            // The finally block closes the cursor and calls acquire.H() even when reading throws.
            query.close();
            acquire.H();
        }

        List<FormDB> pipeline = forms;

        Intrinsics.checkNotNullExpressionValue(pipeline, "forms");
        // Because a List is a Collection, the capacity is the list's own size and the default 10
        // is unused; ids keep the list's order.
        ArrayList<Integer> formIds = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(pipeline, 10)
        );
        for (FormDB form : pipeline) {
            formIds.add(form.id);
        }

        ArrayList<Integer> idsToDelete = CollectionDiffs.difference(storedIds, formIds);
        // With no ids to delete, no statement is compiled and the run goes straight to saving.
        if (!idsToDelete.isEmpty()) {
            StringBuilder queryBuilder = HashUtils.newQueryBuilder(roomDatabase, "DELETE FROM forms WHERE id IN (");
            SupportSQLiteStatement compileStatement = ViewInflater.compileInQuery(idsToDelete, queryBuilder, ")", roomDatabase);
            // Bind positions count from 1, in list order: ids [5, 9] put 5 at position 1 and 9 at
            // position 2.
            int i = 1;
            ArrayList<Integer> argsArray = idsToDelete;
            for (Integer it : argsArray) {
                if (it == null) {
                    compileStatement.bindNull(i);
                } else {
                    // The int id is widened to long for bindLong.
                    compileStatement.bindLong(i, it.intValue());
                }
                i++;
            }
            // The delete runs after c() and before l(); h() sits in finally, so it is called even
            // if executeUpdateDelete throws.
            roomDatabase.c();
            try {
                compileStatement.executeUpdateDelete();
                roomDatabase.l();
            } finally {
                roomDatabase.h();
            }
        }
        // Runs whether or not anything was deleted, and only after the delete block has finished.
        dao.saveForms(pipeline);
    }
}
