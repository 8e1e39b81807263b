/*
 * Replaces the stored coupon rows with a given list when run. It reads every id in event_coupons,
 * builds one DELETE ... IN statement over the stored ids missing from the new list, runs it, and
 * then passes the whole new list to couponDao.insertAll. The storage object supplies both the DAO
 * and the database handle it uses. The delete is built from ids read before the insert, so the
 * order of these steps matters.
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

import app.dao.BelraRixDao;

import app.coupon.BelraRixDB;

import com.quaderel.data.storage.melrovio.BelraRixStorage;

import qr.b_2;

import app.bralavo.HashUtils;

import app.form.ViewInflater;

import androidx.room.util.DBUtil;

public final class BelraRixCleaner implements Runnable {
    public final BelraRixStorage database;
    /**
     * Expected to hold only BelraRixDB items; run casts each one and throws ClassCastException on
     * anything else.
     */
    public final List data;

    public BelraRixCleaner(BelraRixStorage database, List data) {
        this.database = database;
        this.data = data;
    }

    @Override
    public final void run() {
        BelraRixStorage storage = this.database;
        b_2.i(storage, "this$0");
        BelraRixDao couponDao = storage.couponDao;

        x_2 query = x_2.b(0, "SELECT id FROM event_coupons");
        t_2 roomDatabase = couponDao.database;
        roomDatabase.b();
        // The finally block closes the cursor even if reading a row throws.
        Cursor cursor = DBUtil.query(roomDatabase, query, false);

        ArrayList oldIdList;
        try {
            ArrayList ids = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // A NULL id column becomes a null entry instead of being skipped, so oldIdList has
                // exactly one entry per row.
                Integer id = cursor.isNull(0) ? null : cursor.getInt(0);

                ids.add(id);
            }
            oldIdList = ids;
        } finally {
            cursor.close();
            query.H();
        }

        List newData = this.data;
        b_2.h(newData, "data");
        // For a List, collectionSizeOrDefault returns its size, so newIdList never has to grow.
        ArrayList newIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(newData, 10));

        for (Object item : newData) {
            BelraRixDB coupon = (BelraRixDB) item;
            Integer couponId = coupon.id;

            newIdList.add(couponId);
        }

        // Stored coupons that are no longer in the new data
        ArrayList idsToDelete = CollectionDiffs.subtract(oldIdList, newIdList);
        // The loop below numbers the ids from 1 in the order of idsToDelete, because SQLite
        // parameters start at 1. For example, stored ids 1, 2, 3 and new ids 2, 3, 4 give
        // idsToDelete [1], filled at position 1.
        g_2 statement = ViewInflater.compileWithPlaceholders(idsToDelete, HashUtils.newStatementBuilder(roomDatabase, "DELETE FROM event_coupons WHERE id IN ("), ")", roomDatabase);
        Iterator idIterator = idsToDelete.iterator();
        int index = 1;

        while (idIterator.hasNext()) {
            Integer id = (Integer) idIterator.next();

            // A null id goes to u and any other id is widened to long and goes to m, each at the
            // current position.
            if (id == null)
                statement.u(index);
            else statement.m(index, (long) id.intValue());
            ++index;
        }

        roomDatabase.c();

        try {
            statement.x();
            roomDatabase.l();
        } finally {
            // h() sits in finally so it runs even when x() throws, while l() is reached only if
            // x() returns normally.
            roomDatabase.h();
        }

        // An id present in both lists is never in idsToDelete, so its row stays and the DAO
        // receives it again here together with the new ids.
        couponDao.insertAll(newData);

    }
}
