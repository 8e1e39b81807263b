/*
 * Writes AudioVisual rows through an EntityAdapter and a type-1
 * AudioVisualAndInboxMessageUpdateAdapter, both built on the one database held in the database
 * field. insert and insertList go to the update adapter, insertAndReturnId and insertAndReturnIds
 * go to insertionHelper, and insertAll goes to the superclass. Each call is bracketed the same
 * way: c() first, l() only if the work returns normally, and h() in finally always.
 */
package app.database.jalvetec;

import adapters.EntityAdapter;

import audiovisual.model.AudioVisual;

import h1.t_2;

import persistence.BaseInsertDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JalveTecDao extends BaseInsertDao {
    /**
     * Also read by JalveTecFetchCallable, which runs its queries on this database.
     */
    public final t_2 database;
    public final EntityAdapter insertionHelper;
    public final AudioVisualAndInboxMessageUpdateAdapter updateAdapter;

    public JalveTecDao(t_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionHelper = new EntityAdapter(this, roomDatabase, 7);
        new AtomicBoolean(false);
        // Type 1 selects the audio_visuals SQL and the AudioVisual binding; the DAO passed as the
        // owner object is never read in that branch.
        this.updateAdapter = new AudioVisualAndInboxMessageUpdateAdapter((Object) this, roomDatabase, 1);
    }

    @Override
    public final void insert(Object obj) {
        AudioVisual audioVisual = (AudioVisual) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.e(audioVisual);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    @Override
    public final void insertAll(List list) {
        t_2 roomDatabase = this.database;
        // No b() call precedes c() here, and the whole inherited insertAll sits inside one
        // bracket.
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
        AudioVisual audioVisual = (AudioVisual) obj;
        t_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            long id = this.insertionHelper.i(audioVisual);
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
