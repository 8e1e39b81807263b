/*
 * Runs a prepared partners-category query on the DAO's database and turns each cursor row into
 * model objects. The kind chosen at construction decides the result. Kind 0 returns
 * PartnersCategoryWithPartnersDB entries whose partner lists are filled through
 * PartnersCategoryDao.loadPartners. Any other kind returns plain PartnersCategoryDB entries. call
 * always delegates to runQuery, and finalize passes the held query to H whatever the kind.
 */
package app.partners;

import android.database.Cursor;

import app.partner.model.PartnersCategoryDB;
import app.partner.model.PartnersCategoryWithPartnersDB;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PartnersCategoryCallable implements Callable {

    public final int kind;

    public final PartnersCategoryDao dao;

    public final x_2 query;

    public PartnersCategoryCallable(PartnersCategoryDao dao, x_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                this.query.H();
                break;
            default:
                this.query.H();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return this.runQuery();
            case 1:
                return this.runQuery();
        }

        return this.runQuery();
    }

    // Kind 0 loads the categories with their partners inside a transaction; other kinds load the categories alone.
    public final ArrayList runQuery() {
        t_2 db;
        Cursor cursor;
        switch (kind) {
            case 0:
                db = this.dao.database;
                // c runs before the query and h runs in the outer finally. l is reached only after
                // every row has been built, so a failure in loadPartners or in row mapping skips
                // l.
                db.c();
                try {
                    cursor = androidx.room.util.DBUtil.query(db, query, true);
                    try {
                        int idColIndex = w4.f_2.l(cursor, "id");
                        int partnersComponentIdColIndex = w4.f_2.l(cursor, "partnersComponentId");
                        int levelColIndex = w4.f_2.l(cursor, "level");
                        int orderColIndex = w4.f_2.l(cursor, "order");
                        int nameColIndex = w4.f_2.l(cursor, "name");
                        androidx.collection.LongSparseArray tmpMap_i = new androidx.collection.LongSparseArray();

                        // The first pass creates one empty list per distinct category id, and a
                        // repeated id finds its list already present. For example, rows with ids
                        // 5, 5 and 8 leave two keys.
                        while (cursor.moveToNext()) {
                            long tmpKey_i = cursor.getLong(idColIndex);
                            ArrayList tmpRelation_i = (ArrayList) tmpMap_i.get(tmpKey_i, null);
                            if (tmpRelation_i == null) {
                                tmpMap_i.put(tmpKey_i, new ArrayList());
                            }
                        }

                        // Rewinds to before the first row so the second loop starts at row 0.
                        // Without this, the second moveToNext would return false at once and the
                        // result would be empty.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place. The map holds the same ArrayList objects that
                        // the second pass looks up, so partners appear under their category
                        // without copying.
                        this.dao.loadPartners(tmpMap_i);
                        ArrayList _result_i = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            PartnersCategoryDB category;
                            // The category is null only when all five columns are null on this
                            // row. A single non-null column is enough to build it.
                            if (!cursor.isNull(idColIndex) || !cursor.isNull(partnersComponentIdColIndex) || !cursor.isNull(levelColIndex) || !cursor.isNull(orderColIndex) || !cursor.isNull(nameColIndex)) {
                                int tmpId_i = cursor.getInt(idColIndex);
                                int tmpPartnersComponentId_i = cursor.getInt(partnersComponentIdColIndex);
                                int tmpLevel_i = cursor.getInt(levelColIndex);
                                int tmpOrder_i = cursor.getInt(orderColIndex);
                                String name = cursor.getString(nameColIndex);
                                category = new PartnersCategoryDB(tmpId_i, tmpPartnersComponentId_i, tmpLevel_i, tmpOrder_i, name);
                            } else {
                                category = null;
                            }

                            long tmpKey_i_i = cursor.getLong(idColIndex);
                            ArrayList item_i = (ArrayList) tmpMap_i.get(tmpKey_i_i, null);
                            // A missing id falls back to a new empty list, so every result entry
                            // carries a non-null partner list.
                            if (item_i == null) {
                                item_i = new ArrayList();
                            }

                            _result_i.add(new PartnersCategoryWithPartnersDB(category, item_i));
                        }

                        db.l();
                        return _result_i;
                    } finally {
                        // The inner finally completes first, so the cursor is closed before h
                        // runs.
                        cursor.close();
                    }
                } finally {
                    db.h();
                }

            default:
                db = this.dao.database;
                // Other kinds read rows without the c/l/h bracket. They build a category from
                // every row with no all-null check and never call loadPartners.
                cursor = androidx.room.util.DBUtil.query(db, this.query, false);
                try {
                    int idColIndex = w4.f_2.l(cursor, "id");
                    int partnersComponentIdColIndex = w4.f_2.l(cursor, "partnersComponentId");
                    int levelColIndex = w4.f_2.l(cursor, "level");
                    int orderColIndex = w4.f_2.l(cursor, "order");
                    int nameColIndex = w4.f_2.l(cursor, "name");
                    ArrayList _result_j = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        int tmpId_j = cursor.getInt(idColIndex);
                        int tmpPartnersComponentId_j = cursor.getInt(partnersComponentIdColIndex);
                        int tmpLevel_j = cursor.getInt(levelColIndex);
                        int tmpOrder_j = cursor.getInt(orderColIndex);
                        String name = cursor.getString(nameColIndex);
                        _result_j.add(new PartnersCategoryDB(tmpId_j, tmpPartnersComponentId_j, tmpLevel_j, tmpOrder_j, name));
                    }

                    return _result_j;
                } finally {
                    cursor.close();
                }
        }
    }
}
