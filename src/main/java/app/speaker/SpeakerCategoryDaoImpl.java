/*
 * Writes speaker category rows through two statement adapters and wraps each write in the same
 * bracket on the shared database object. Every method calls c() before the work, l() only after
 * the work returns without throwing, and h() in a finally block so it runs on both success and
 * failure. The insert and update methods also call b() first. The upsert path does not call b(),
 * and it leaves the per-row logic to the base class.
 */
package app.speaker;

import app.agenda.InsertStatementAdapter;

import dao.BaseInsertDao;

import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpeakerCategoryDaoImpl extends BaseInsertDao {
    public final t_2 database;
    public final InsertStatementAdapter insertAdapter;
    public final SpeakerCategoryUpdateAdapter updateAdapter;

    public SpeakerCategoryDaoImpl(t_2 database) {
        this.database = database;
        // Used by insert and insertAll; it is given this DAO and the same database object.
        this.insertAdapter = new InsertStatementAdapter(this, database, 5);
        new AtomicBoolean(false);
        this.updateAdapter = new SpeakerCategoryUpdateAdapter(database);
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException if anything other than a SpeakerCategoryModel is
        // passed.
        SpeakerCategoryModel speakerCategoryModel = (SpeakerCategoryModel) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(speakerCategoryModel);
            // Skipped when the adapter throws, so h() then runs without l() having been called.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.f(arrayList);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            super.upsertAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final long insert(Object obj) {
        SpeakerCategoryModel speakerCategoryModel = (SpeakerCategoryModel) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The long returned by the adapter is passed back to the caller unchanged.
            long i = this.insertAdapter.i(speakerCategoryModel);
            roomDatabase.l();
            return i;
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            ArrayList j = this.insertAdapter.j(list);
            roomDatabase.l();
            return j;
        } finally {
            roomDatabase.h();
        }
    }
}
