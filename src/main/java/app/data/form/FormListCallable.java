/*
 * Maps the rows of one prepared query over the forms columns into a list of FormDB objects. call()
 * delegates to loadForms(), which opens a cursor on the FormDao's database field, reads seven
 * columns by name and builds one FormDB per row. queryIndex picks a branch in call, finalize and
 * loadForms, but the branches of each switch do the same work, so the value does not change the
 * result. The query gets its H() call only from finalize, so it stays usable for repeated call()
 * invocations until this object is collected.
 */
package app.data.form;

import android.database.Cursor;

import app.form.FormDB;

import h1.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import w4.f_2;

/**
 * Runs a forms query and maps every row to a {@link FormDB}.
 */
public final class FormListCallable implements Callable
{

    /**
     * Picks a branch in each switch; 0, 1 and any other value reach the same code.
     */
    public final int queryIndex;
    /**
     * Despite its name this holds the FormDao; loadForms passes that DAO's database field to
     * DBUtil.query.
     */
    public final FormDao database;
    public final x_2 query;

    public FormListCallable(FormDao database, x_2 roomSQLiteQuery, int i) {
        this.queryIndex = i;
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns the ArrayList from loadForms; each invocation runs the query again and yields a new
     * list.
     */
    @Override
    public final Object call() {
        switch (this.queryIndex) {
            case 0:
                return loadForms();
            case 1:
                return loadForms();
            default:
                return loadForms();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        // queryIndex is read, but every branch below makes the same H() call on the same query, so
        // the outcome does not depend on it.
        int i = this.queryIndex;
        x_2 query = this.query;
        switch (i) {
            case 0:
                query.H();
                return;
            case 1:
                query.H();
                return;
            default:
                query.H();
                return;
        }
    }

    public final ArrayList loadForms() {
        int i = this.queryIndex;
        x_2 query = this.query;
        FormDao database = this.database;
        switch (i) {
            case 0:
                // The cursor is opened outside the try, so a failure while opening it leaves
                // nothing to close; once it is open, the finally block closes it whether the
                // mapping finishes or throws.
                Cursor cursor = DBUtil.query(database.database, query, false);
                try {
                    // Each column's index is fetched once per query by name and reused for every
                    // row, so the loop does not depend on the order of columns in the SELECT.
                    int l = f_2.l(cursor, "id");
                    int l2 = f_2.l(cursor, "componentId");
                    int l3 = f_2.l(cursor, "order");
                    int l4 = f_2.l(cursor, "title");
                    int l5 = f_2.l(cursor, "subtitle");
                    int l6 = f_2.l(cursor, "jsonConfig");
                    int l7 = f_2.l(cursor, "completed");
                    // The list is presized to the row count; an empty result gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int i6 = cursor.getInt(l);
                        int i7 = cursor.getInt(l2);
                        int i10 = cursor.getInt(l3);
                        String str = null;

                        // title, subtitle and jsonConfig are nullable: a SQL NULL becomes a Java
                        // null instead of going through getString.
                        if (cursor.isNull(l4)) {
                            str = null;
                        } else {
                            str = cursor.getString(l4);
                        }
                        String str2 = null;

                        if (cursor.isNull(l5)) {
                            str2 = null;
                        } else {
                            str2 = cursor.getString(l5);
                        }
                        String str3 = null;

                        if (cursor.isNull(l6)) {
                            str3 = null;
                        } else {
                            str3 = cursor.getString(l6);
                        }
                        boolean z = true;
                        // Any nonzero stored value counts as completed, e.g. 1 or 2 give true, and
                        // only 0 gives false.
                        if (cursor.getInt(l7) == 0) {
                            z = false;
                        }
                        // The constructor takes id, componentId, order, title, subtitle,
                        // jsonConfig and completed, in the same order as the column reads above.
                        arrayList.add(new FormDB(i6, i7, i10, str, str2, str3, z));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            // Same query, column names and row mapping as case 0, so a change to the mapping has
            // to be repeated here and in the default branch.
            case 1:
                Cursor cursor2 = DBUtil.query(database.database, query, false);
                try {
                    int l8 = f_2.l(cursor2, "id");
                    int l9 = f_2.l(cursor2, "componentId");
                    int l10 = f_2.l(cursor2, "order");
                    int l11 = f_2.l(cursor2, "title");
                    int l12 = f_2.l(cursor2, "subtitle");
                    int l13 = f_2.l(cursor2, "jsonConfig");
                    int l14 = f_2.l(cursor2, "completed");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int i26 = cursor2.getInt(l8);
                        int i27 = cursor2.getInt(l9);
                        int i28 = cursor2.getInt(l10);
                        String str4 = null;

                        if (cursor2.isNull(l11)) {
                            str4 = null;
                        } else {
                            str4 = cursor2.getString(l11);
                        }
                        String str5 = null;

                        if (cursor2.isNull(l12)) {
                            str5 = null;
                        } else {
                            str5 = cursor2.getString(l12);
                        }
                        String str6 = null;

                        if (cursor2.isNull(l13)) {
                            str6 = null;
                        } else {
                            str6 = cursor2.getString(l13);
                        }
                        boolean z2 = true;
                        if (cursor2.getInt(l14) == 0) {
                            z2 = false;
                        }
                        arrayList2.add(new FormDB(i26, i27, i28, str4, str5, str6, z2));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
            // Reached for any queryIndex other than 0 or 1, with the same mapping again.
            default:
                Cursor cursor3 = DBUtil.query(database.database, query, false);
                try {
                    int l15 = f_2.l(cursor3, "id");
                    int l16 = f_2.l(cursor3, "componentId");
                    int l17 = f_2.l(cursor3, "order");
                    int l18 = f_2.l(cursor3, "title");
                    int l19 = f_2.l(cursor3, "subtitle");
                    int l20 = f_2.l(cursor3, "jsonConfig");
                    int l21 = f_2.l(cursor3, "completed");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        int i38 = cursor3.getInt(l15);
                        int i39 = cursor3.getInt(l16);
                        int i40 = cursor3.getInt(l17);
                        String str7 = null;

                        if (cursor3.isNull(l18)) {
                            str7 = null;
                        } else {
                            str7 = cursor3.getString(l18);
                        }
                        String str8 = null;

                        if (cursor3.isNull(l19)) {
                            str8 = null;
                        } else {
                            str8 = cursor3.getString(l19);
                        }
                        String str9 = null;

                        if (cursor3.isNull(l20)) {
                            str9 = null;
                        } else {
                            str9 = cursor3.getString(l20);
                        }
                        boolean z3 = true;
                        if (cursor3.getInt(l21) == 0) {
                            z3 = false;
                        }
                        arrayList3.add(new FormDB(i38, i39, i40, str7, str8, str9, z3));
                    }
                    return arrayList3;
                } finally {
                    cursor3.close();
                }
        }
    }
}
