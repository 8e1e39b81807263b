/*
 * Writes ExhibitorModeratorEntity rows through two adapters. insert and insertList run the UPDATE
 * statement of ExhibitorModeratorUpdateAdapter. insertAndReturnId and insertAndReturnIds use the
 * MultiTableInsertAdapter and return its ids, and insertAll defers to BaseInsertDao. Every method
 * calls db.c() before its write, db.l() after the write returns, and db.h() in a finally block.
 */
package app.moderator.db;

import androidx.annotation.NonNull;

import app.data.form.MultiTableInsertAdapter;

import converters.Converters;

import persistence.BaseInsertDao;

import com.quaderel.data.database.model.moderator.ExhibitorModeratorEntity;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExhibitorModeratorDao extends BaseInsertDao {

    public final MultiTableInsertAdapter insertionAdapter;

    public final ExhibitorModeratorUpdateAdapter updateAdapter;

    @NonNull
    public final Converters lock = new Converters();

    public final t_2 database;

    public ExhibitorModeratorDao(@NonNull t_2 database) {
        this.database = database;
        insertionAdapter = new MultiTableInsertAdapter(this, database, 10);
        new AtomicBoolean(false);
        updateAdapter = new ExhibitorModeratorUpdateAdapter(database);
    }

    // each write below runs inside its own database transaction
    @Override
    public final void insert(@NonNull Object entity) {
        // The cast throws ClassCastException for any other entity type, before the database is
        // touched.
        ExhibitorModeratorEntity moderator = (ExhibitorModeratorEntity) entity;
        t_2 db = database;
        db.b();
        db.c();
        try {
            // Runs the UPDATE from ExhibitorModeratorUpdateAdapter, so it changes a row that
            // matches the moderator's userId and exhibitorId and adds no row.
            updateAdapter.e(moderator);
            // Reached only when the write returns. If the write throws, l() is skipped, but h() in
            // the finally block still runs.
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public final void insertList(@NonNull ArrayList entities) {
        t_2 db = database;
        db.b();
        db.c();
        try {
            updateAdapter.f(entities);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public final void insertAll(@NonNull List entities) {
        t_2 db = database;
        db.c();
        try {
            super.insertAll(entities);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public final long insertAndReturnId(@NonNull Object entity) {
        ExhibitorModeratorEntity moderator = (ExhibitorModeratorEntity) entity;
        t_2 db = database;
        db.b();
        db.c();
        long id;
        try {
            // If i throws, no id is returned, and the exception leaves the method after h() has
            // run.
            id = insertionAdapter.i(moderator);
            db.l();
        } finally {
            db.h();
        }
        return id;
    }

    @Override
    public final ArrayList insertAndReturnIds(@NonNull List entities) {
        t_2 db = database;
        db.b();
        db.c();
        ArrayList ids;
        try {
            ids = insertionAdapter.j(entities);
            db.l();
        } finally {
            db.h();
        }
        return ids;
    }
}
