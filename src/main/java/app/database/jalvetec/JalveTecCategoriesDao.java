/*
 * Writes JalveTecCategory rows through two helpers that share one database. Single items and
 * ArrayLists go to JalveTecCategoryUpdateAdapter, id-returning calls go to EntityAdapter, and
 * plain List batches go to the inherited insertAll. Every write is wrapped the same way: c() opens
 * the bracket, l() runs only after the work returns without throwing, and h() in finally runs in
 * every case.
 */
package app.database.jalvetec;

import adapters.EntityAdapter;

import audiovisual.model.JalveTecCategory;

import h1.t_2;

import persistence.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JalveTecCategoriesDao extends BaseInsertDao {
    public final t_2 database;
    public final EntityAdapter insertionHelper;
    public final JalveTecCategoryUpdateAdapter updateAdapter;

    public JalveTecCategoriesDao(t_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionHelper = new EntityAdapter(this, roomDatabase, 8);
        new AtomicBoolean(false);
        this.updateAdapter = new JalveTecCategoryUpdateAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final void insert(Object obj) {
        JalveTecCategory jalveTecCategory = (JalveTecCategory) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(jalveTecCategory);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void insertAll(List list) {
        t_2 roomDatabase = this.database;
        // c() is called with no b() before it, and the whole inherited insertAll runs inside one
        // c/l/h bracket, so a throw partway through the list skips l().
        roomDatabase.c();
        try {
            super.insertAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        JalveTecCategory jalveTecCategory = (JalveTecCategory) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The id is captured before l() and returned only after finally has run h().
            long id = this.insertionHelper.i(jalveTecCategory);
            roomDatabase.l();
            return id;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final ArrayList insertAndReturnIds(List list) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // insertionHelper.j returns the ids as one list, produced inside a single bracket for
            // the whole input list.
            ArrayList ids = this.insertionHelper.j(list);
            roomDatabase.l();
            return ids;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void insertList(ArrayList list) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.f(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }
}
