/*
 * Brings the stored categories and audio visuals in line with one request: it reads what is
 * stored, deletes ids the request no longer carries, then inserts what the request holds. run goes
 * through four steps in order: read the category ids stored for the component, delete the stale
 * ones, read the audio visual ids stored under the incoming categories, delete the stale ones. The
 * incoming category id list is built once and used twice, first in the category diff and then as
 * the IN list of the audio visual query. Both insertAll calls come last.
 */
package app.galritec;

import android.database.Cursor;

import app.database.jalvetec.JalveTecCategoriesDao;
import app.database.jalvetec.JalveTecDao;

import app.bralavo.HashUtils;

import jalvetec.LoadJalveTecDomainBody;

import audiovisual.model.AudioVisual;
import audiovisual.model.JalveTecCategory;
import li.JalveTecCategoriesWithJalveTecDB;

import collections.CollectionDiffs;

import com.quaderel.data.storage.jalvetec.JalveTecStorage;

import kotlin.collections.CollectionsKt;

import h1.t_2;
import h1.x_2;

import helpers.ViewInflater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n1.g_2;

import wt.u_2;

/**
 * Deletes stored categories and audio visuals that are no longer present, then stores the new ones.
 */
public final class JalveTecCleanupTask implements Runnable
{
    /**
     * Source of the incoming state: its categories and jalveTec lists decide which stored ids
     * count as stale and what is inserted at the end.
     */
    public final JalveTecCategoriesWithJalveTecDB deletionRequest;
    /**
     * Only its componentId is read, to limit the stored-category lookup to one component.
     */
    public final LoadJalveTecDomainBody argument;
    /**
     * Supplies both DAOs, jalveTecCategoryDao and jalveTecDao, each used through its own database
     * field.
     */
    public final JalveTecStorage jalveTecRepository;

    public JalveTecCleanupTask(JalveTecStorage jalveTecRepository, LoadJalveTecDomainBody argument,
                                   JalveTecCategoriesWithJalveTecDB deletionRequest)
    {
        this.jalveTecRepository = jalveTecRepository;
        this.argument = argument;
        this.deletionRequest = deletionRequest;
    }

    @Override
    public final void run()
    {
        final JalveTecStorage storage = this.jalveTecRepository;
        final LoadJalveTecDomainBody domainBody = this.argument;
        final JalveTecCategoriesDao jalveTecCategoriesDao = storage.jalveTecCategoryDao;
        // Parameter position for the audio visual delete loop, the first place it is used; it
        // starts at 1 because SQLite binding positions are 1-based.
        int audioVisualIndex = 1;
        // One bound value, the component id, which goes to position 1 on the next line.
        final x_2 categoryIdsQuery = x_2.b(1, "SELECT audio_visuals_category_id FROM audio_visuals_categories WHERE componentId = ?");
        categoryIdsQuery.c(1, domainBody.componentId);
        final t_2 categoriesDatabase = jalveTecCategoriesDao.database;
        categoriesDatabase.b();
        final Cursor categoryCursor = androidx.room.util.DBUtil.query(categoriesDatabase, categoryIdsQuery,
                false);
        ArrayList<Integer> storedCategoryIds;
        try
        {
            // Presized from the cursor's row count; each row adds one entry, and a NULL column
            // adds null, so nulls take part in the diff as values.
            storedCategoryIds = new ArrayList<>(categoryCursor.getCount());
            while (true) {
                final boolean moveToNext = categoryCursor.moveToNext();
                final Integer value = null;
                if (!moveToNext) {
                    break;
                }
                // Stays null unless the column holds a value, which getInt then replaces.
                Integer categoryId = value;
                if (!categoryCursor.isNull(0)) {
                    categoryId = categoryCursor.getInt(0);
                }
                storedCategoryIds.add(categoryId);
            }
        }
        finally
        {
            // Cursor close and H() sit in finally, so they run even if reading a row throws.
            categoryCursor.close();
            categoryIdsQuery.H();
        }
        final JalveTecCategoriesWithJalveTecDB deletionRequest = this.deletionRequest;
        final Iterable<JalveTecCategory> categories = deletionRequest.categories;
        // Incoming category ids in request order; collectionSizeOrDefault only presizes the list,
        // using 10 when the size is not known.
        final ArrayList<Integer> newCategoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        final Iterator<JalveTecCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            newCategoryIds.add(iterator.next().categoryId);
        }
        // Stale category ids from CollectionDiffs.difference of the stored list against the
        // incoming one; they become the IN list of the delete below.
        final ArrayList staleCategoryIds = CollectionDiffs.difference(storedCategoryIds, newCategoryIds);
        final StringBuilder deleteSql = HashUtils.newSqlBuilder(categoriesDatabase, "DELETE FROM audio_visuals_categories WHERE audio_visuals_category_id IN (");
        // Kept in a variable because it closes both the audio visual query and the audio visual
        // delete built further down.
        final String string = ")";
        final g_2 deleteCategoriesStatement = ViewInflater.compileStatement(staleCategoryIds, deleteSql, ")", categoriesDatabase);
        // Binds each stale id to the next position, counting up from 1; stale ids [4, null, 9] use
        // positions 1, 2 and 3, the null one through u instead of m.
        int n = 1;
        final Iterator<Integer> iterator2 = (Iterator<Integer>) staleCategoryIds.iterator();
        while (iterator2.hasNext()) {
            final Integer categoryId = iterator2.next();
            if (categoryId == null) {
                deleteCategoriesStatement.u(n);
            }
            else {
                deleteCategoriesStatement.m(n, categoryId);
            }
            ++n;
        }
        // The delete sits between c() and h(); l() is reached only if x() returns normally, and
        // h() runs in finally either way.
        categoriesDatabase.c();
        try {
            deleteCategoriesStatement.x();
            categoriesDatabase.l();
        }
        finally {
            categoriesDatabase.h();
        }
        final JalveTecDao jalveTecDao = storage.jalveTecDao;
        final StringBuilder sb = new StringBuilder();
        // Only audio visuals whose category is among the incoming ids are read, so rows under
        // categories just deleted are not candidates for deletion here.
        sb.append("SELECT audio_visual_id FROM audio_visuals WHERE jalveTecCategoryId in (");
        final int size = newCategoryIds.size();
        u_2.b(size, sb);
        sb.append(string);
        // The query takes newCategoryIds.size() values; the loop below binds them at positions 1
        // to size in list order, a null id through w.
        final x_2 audioVisualIdsQuery = x_2.b(size + 0, sb.toString());
        n = 1;
        for (final Integer categoryId : newCategoryIds) {
            if (categoryId == null) {
                audioVisualIdsQuery.w(n);
            }
            else {
                audioVisualIdsQuery.c(n, categoryId);
            }
            ++n;
        }
        final t_2 jalveTecDatabase = jalveTecDao.database;
        jalveTecDatabase.b();
        final Cursor audioVisualCursor = androidx.room.util.DBUtil.query(jalveTecDatabase, audioVisualIdsQuery,
                false);
        ArrayList<Integer> storedAudioVisualIds;
        try {
            storedAudioVisualIds = new ArrayList<>(audioVisualCursor.getCount());
            while (audioVisualCursor.moveToNext()) {
                Integer audioVisualId;
                if (audioVisualCursor.isNull(0)) {
                    audioVisualId = null;
                }
                else {
                    audioVisualId = audioVisualCursor.getInt(0);
                }
                storedAudioVisualIds.add(audioVisualId);
            }
        }
        finally {
            audioVisualCursor.close();
            audioVisualIdsQuery.H();
        }
        final List<AudioVisual> jalveTec = deletionRequest.jalveTec;
        final ArrayList<Integer> newAudioVisualIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jalveTec, 10));
        final Iterator<AudioVisual> iterator3 = jalveTec.iterator();
        while (iterator3.hasNext()) {
            newAudioVisualIds.add(iterator3.next().id);
        }
        // Stale audio visual ids from CollectionDiffs.difference of the stored ids against the ids
        // of the request's audio visuals.
        final ArrayList staleAudioVisualIds = CollectionDiffs.difference(storedAudioVisualIds, newAudioVisualIds);
        final g_2 deleteJalveTecStatement = ViewInflater.compileStatement(staleAudioVisualIds, HashUtils.newSqlBuilder(jalveTecDatabase, "DELETE FROM audio_visuals WHERE audio_visual_id IN ("), string, jalveTecDatabase);
        for (final Integer audioVisualId : (ArrayList<Integer>) staleAudioVisualIds) {
            if (audioVisualId == null) {
                deleteJalveTecStatement.u(audioVisualIndex);
            }
            else {
                deleteJalveTecStatement.m(audioVisualIndex, audioVisualId);
            }
            ++audioVisualIndex;
        }
        // Same pattern as the category delete: l() only after x() succeeds, h() always.
        jalveTecDatabase.c();
        try {
            deleteJalveTecStatement.x();
            jalveTecDatabase.l();
        }
        finally {
            jalveTecDatabase.h();
        }
        // The inserts run after both deletes, so the stored-id reads above saw only rows present
        // before this run.
        jalveTecCategoriesDao.insertAll(deletionRequest.categories);
        jalveTecDao.insertAll(jalveTec);
    }
}
