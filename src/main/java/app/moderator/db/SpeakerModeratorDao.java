/*
 * Writes SpeakerModeratorEntity rows in the same pattern as the exhibitor DAO, here with
 * SpeakerModeratorUpdateAdapter. insert and insertList execute its UPDATE, insertAndReturnId and
 * insertAndReturnIds return ids from a MultiTableInsertAdapter, and insertAll calls
 * BaseInsertDao's version. db.h() sits in a finally block in every method, so it runs whether the
 * write succeeds or throws, while db.l() follows only a write that returned.
 */
package app.moderator.db;

import androidx.annotation.NonNull;

import app.data.form.MultiTableInsertAdapter;

import persistence.BaseInsertDao;

import com.quaderel.data.database.model.moderator.SpeakerModeratorEntity;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpeakerModeratorDao extends BaseInsertDao {

    public final MultiTableInsertAdapter insertionAdapter;

    public final SpeakerModeratorUpdateAdapter updateAdapter;

    public final t_2 database;

    public SpeakerModeratorDao(@NonNull t_2 database) {
        this.database = database;
        insertionAdapter = new MultiTableInsertAdapter(this, database, 11);
        new AtomicBoolean(false);
        updateAdapter = new SpeakerModeratorUpdateAdapter(database);
    }

    // each write below runs inside its own database transaction
    @Override
    public final void insert(@NonNull Object entity) {
        SpeakerModeratorEntity moderator = (SpeakerModeratorEntity) entity;
        t_2 db = database;
        db.b();
        db.c();
        try {
            updateAdapter.e(moderator);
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
            // The whole list goes to f in one call, so all entries share this method's single c(),
            // l() and h() bracket.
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
            // BaseInsertDao's insertAll runs inside this bracket, so its writes share this
            // method's c() and h() calls.
            super.insertAll(entities);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public final long insertAndReturnId(@NonNull Object entity) {
        SpeakerModeratorEntity moderator = (SpeakerModeratorEntity) entity;
        t_2 db = database;
        db.b();
        db.c();
        long id;
        try {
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
            // The list of ids comes from j and is returned as it is, after h() has run.
            ids = insertionAdapter.j(entities);
            db.l();
        } finally {
            db.h();
        }
        return ids;
    }
}
