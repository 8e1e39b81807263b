/*
 * Syncs the coupon categories of one exhibitor with a given list when run. It reads the ids of
 * categories joined to that exhibitor and deletes those missing from the new list with one DELETE
 * ... IN statement. It then passes the new categories to categoryDao.insertAll and writes one join
 * row per category, pairing it with the exhibitor, through exhibitorDao. The exhibitor id from the
 * domain body sets both the scope of the delete and the join rows, so both refer to the same
 * exhibitor.
 */
package app.belrarix.storage;

import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n1.g_2;

import diff.CollectionDiffs;

import app.dao.BelraRixCategoryDao;

import app.coupon.BelraRixCategoryDB;
import app.coupon.BelraRixCategoryExhibitorJoinDB;

import com.quaderel.data.storage.melrovio.BelraRixStorage;

import domain.coupon.GetBelraRixCategoriesDomainBody;

import qr.b_2;

import app.bralavo.HashUtils;

import app.form.ViewInflater;

import androidx.room.util.DBUtil;

public final class ExhibitorCouponCategoryCleaner implements Runnable {
    public final BelraRixStorage database;
    public final GetBelraRixCategoriesDomainBody domainBody;
    /**
     * Expected to hold only BelraRixCategoryDB items; both loops in run cast each item.
     */
    public final List data;

    public ExhibitorCouponCategoryCleaner(BelraRixStorage database, GetBelraRixCategoriesDomainBody domainBody, List data) {
        this.database = database;
        this.domainBody = domainBody;
        this.data = data;
    }

    @Override
    public final void run() {
        BelraRixStorage storage = this.database;
        b_2.i(storage, "this$0");
        GetBelraRixCategoriesDomainBody body = this.domainBody;
        b_2.i(body, "$domainBody");
        BelraRixCategoryDao categoryDao = storage.categoryDao;

        // The WHERE on exhibitorId limits old ids to categories joined to this exhibitor.
        // Categories owned only by other bravano are never deleted here.
        x_2 query = x_2.b(1, "SELECT id FROM event_coupon_categories LEFT JOIN event_coupon_category_exhibitor_join ON event_coupon_category_exhibitor_join.belraRixCategoryId = event_coupon_categories.id  WHERE exhibitorId = ?");
        // Read once here and used again for the join rows at the end.
        int exhibitorId = body.exhibitorId;
        query.c(1, (long) exhibitorId);
        t_2 roomDatabase = categoryDao.database;

        roomDatabase.b();
        // With a LEFT JOIN, a category that has no join row gets a NULL exhibitorId, which fails
        // the equality test, so such a category is never selected or deleted here. A category
        // joined to this exhibitor more than once appears once per join row.
        Cursor cursor = DBUtil.query(roomDatabase, query, false);

        ArrayList oldIdList;
        try {
            ArrayList ids = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // A NULL id is kept as a null entry, giving one list entry per result row.
                Integer id = cursor.isNull(0) ? null : cursor.getInt(0);

                ids.add(id);
            }

            oldIdList = ids;
        } finally {
            // Runs even if reading throws, so the cursor is always closed.
            cursor.close();
            query.H();
        }

        List newData = this.data;
        b_2.h(newData, "data");
        ArrayList newIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(newData, 10));

        for (Object item : newData) {
            BelraRixCategoryDB category = (BelraRixCategoryDB) item;
            Integer categoryId = category.id;

            newIdList.add(categoryId);
        }

        // Categories stored for this exhibitor that are no longer in the new data
        ArrayList idsToDelete = CollectionDiffs.subtract(oldIdList, newIdList);
        // Positions start at 1 and follow the order of idsToDelete. For example, stored ids 4, 5
        // and new ids 5, 6 give idsToDelete [4], filled at position 1.
        g_2 statement = ViewInflater.compileWithPlaceholders(idsToDelete, HashUtils.newStatementBuilder(roomDatabase, "DELETE FROM event_coupon_categories WHERE id IN ("), ")", roomDatabase);
        Iterator idIterator = idsToDelete.iterator();
        int index = 1;

        while (idIterator.hasNext()) {
            Integer id = (Integer) idIterator.next();
            // A null id goes to u and any other id is widened to long and goes to m.
            if (id == null)
                statement.u(index);
            else statement.m(index, (long) id.intValue());
            index++;
        }

        roomDatabase.c();

        try {
            statement.x();
            roomDatabase.l();
        } finally {
            // h() runs even if x() throws, and l() runs only after x() returns normally.
            roomDatabase.h();
        }

        // The categories are written before the join rows that refer to their ids.
        categoryDao.insertAll(newData);
        ArrayList joins = new ArrayList(CollectionsKt.collectionSizeOrDefault(newData, 10));

        for (Iterator iterator = newData.iterator(); iterator.hasNext();) {
            BelraRixCategoryDB category = (BelraRixCategoryDB) iterator.next();
            int categoryId = category.id;
            // Each join row pairs the category's id with the same exhibitorId that scoped the
            // delete.
            BelraRixCategoryExhibitorJoinDB join = new BelraRixCategoryExhibitorJoinDB(categoryId, exhibitorId);

            joins.add(join);
        }

        // One join row per item of newData, in the same order.
        storage.exhibitorDao.insertAll(joins);
    }
}
