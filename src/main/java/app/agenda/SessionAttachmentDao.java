/*
 * Writes session attachment rows through one database handle. Single and batch updates go to the
 * update adapter, inserts that return row ids go to the multi-table insert adapter, and deletes
 * are handed to the base class. Every write calls c() before its work and h() in a finally block.
 * l() is reached only when the work returns without throwing, and every write except
 * deleteSessions also calls b() first.
 */
package app.agenda;

import app.data.form.MultiTableInsertAdapter;
import app.data.model.SessionAttachmentDB;
import app.db.upsert.session.BaseInsertDao;
import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionAttachmentDao extends BaseInsertDao {
    public final t_2 database;
    /** The database under the name that the agenda storage's observed queries read. */
    public final t_2 db;
    public final SessionAttachmentUpdateAdapter updateAdapter;
    public final MultiTableInsertAdapter attachmentAdapter;

    /**
     * database and db are set to the same object, so work done through either name reaches the
     * same store.
     */
    public SessionAttachmentDao(t_2 database) {
        this.database = database;
        this.db = database;
        this.attachmentAdapter = new MultiTableInsertAdapter(this, database, 27);
        new AtomicBoolean(false);
        this.updateAdapter = new SessionAttachmentUpdateAdapter(database);
    }

    @Override
    public final void insertSession(Object obj) {
        // The cast runs before b() and c(), so an argument of another type throws
        // ClassCastException before the database is touched.
        SessionAttachmentDB sessionAttachmentDB = (SessionAttachmentDB) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(sessionAttachmentDB);
            // If e throws, l() is skipped but the finally block still calls h(), and the exception
            // reaches the caller.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void insertSessions(ArrayList attachments) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.f(attachments);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void deleteSessions(List attachments) {
        t_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            super.deleteSessions(attachments);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final long insertSessionId(Object obj) {
        SessionAttachmentDB sessionAttachmentDB = (SessionAttachmentDB) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The row id is held in a local so that l() runs before the return, and h() in the
            // finally block runs after both.
            long rowId = this.attachmentAdapter.i(sessionAttachmentDB);
            roomDatabase.l();
            return rowId;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final ArrayList insertSessionIds(List attachments) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            ArrayList rowIds = this.attachmentAdapter.j(attachments);
            roomDatabase.l();
            return rowIds;
        } finally {
            roomDatabase.h();
        }
    }
}
