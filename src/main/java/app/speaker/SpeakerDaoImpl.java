/*
 * Writes speaker rows through a set of statement adapters and uses the same bracket on the shared
 * database object for each call: c() before the work, l() only once the work returns, and h() in a
 * finally block. insert, insertAll, update and updateAll also call b() first, while upsert and
 * upsertAll skip it and defer the per-row logic to the base class. Inserts go through the speakers
 * adapter, whose INSERT OR IGNORE leaves an existing conflicting row untouched.
 */
package app.speaker;

import converter.Converters;

import dao.BaseInsertDao;

import com.quaderel.data.database.model.speakers.SpeakerInfo;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpeakerDaoImpl extends BaseInsertDao {
    /**
     * Read by the speaker_details adapter to turn the tags list into a single column value.
     */
    public final Converters tagsConverter = new Converters();
    public final t_2 database;
    /** The type converters of the speaker tables. */
    public final d8.Converters converters = new d8.Converters();
    public final SpeakerInsertAdapter speakerInsertAdapter;
    public final SpeakerInsertAdapter speakerDetailsInsertAdapter;
    public final SpeakerUpdateAdapter speakerUpdateAdapter;

    public SpeakerDaoImpl(t_2 database) {
        this.database = database;
        // The same adapter class is built twice: kind 0 writes the speakers table and kind 1
        // writes speaker_details, each with its own SQL.
        this.speakerInsertAdapter = new SpeakerInsertAdapter(this, database, 0);
        this.speakerDetailsInsertAdapter = new SpeakerInsertAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.speakerUpdateAdapter = new SpeakerUpdateAdapter(database);
    }

    @Override
    public final void update(Object obj) {
        SpeakerInfo speakerInfo = (SpeakerInfo) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.speakerUpdateAdapter.e(speakerInfo);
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
            this.speakerUpdateAdapter.f(arrayList);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void upsert(Object obj) {
        SpeakerInfo speakerInfo = (SpeakerInfo) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            // Runs the base class upsert inside this method's c()/l()/h() bracket, so
            // insertSpeaker, which calls this method, gets the same bracket.
            super.upsert(speakerInfo);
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

    /**
     * Saves one speaker row (the storages' insertSpeaker): a new speaker is inserted, a stored one
     * updated in place, so its details and session links stay.
     */
    public final void insertSpeaker(SpeakerInfo speakerInfo) {
        upsert(speakerInfo);
    }

    @Override
    public final long insert(Object obj) {
        SpeakerInfo speakerInfo = (SpeakerInfo) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            long i = this.speakerInsertAdapter.i(speakerInfo);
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
            // Each list element is bound by the speakers adapter, so the list must hold
            // SpeakerInfo objects; the adapter's result list is returned as is.
            ArrayList j = this.speakerInsertAdapter.j(list);
            roomDatabase.l();
            return j;
        } finally {
            roomDatabase.h();
        }
    }
}
