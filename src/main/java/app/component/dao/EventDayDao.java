package app.component.dao;

import adapter.EntityAdapter;

import base.BaseInsertDao;

import com.quaderel.data.database.model.event.EventDay;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the event_days table; every write runs inside one transaction that rolls back if
 * the adapter throws.
 */
public final class EventDayDao extends BaseInsertDao {
    public final t_2 __db;
    public final EntityAdapter __insertionAdapterOfEventDay;
    public final EventDayUpdateAdapter __updateAdapterOfEventDay;

    public EventDayDao(t_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEventDay = new EntityAdapter(this, roomDatabase, 20);
        // The AtomicBoolean is created and discarded; no field keeps it.
        new AtomicBoolean(false);
        this.__updateAdapterOfEventDay = new EventDayUpdateAdapter(roomDatabase);
    }

    @Override
    public final long insert(Object obj) {
        EventDay eventDay = (EventDay) obj;
        // b() is called before the transaction opens on every write path, the same order the other
        // DAOs use.
        this.__db.b();
        this.__db.c();
        try {
            long rowId = this.__insertionAdapterOfEventDay.i(eventDay);
            this.__db.l();
            return rowId;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.__db.b();
        this.__db.c();
        try {
            ArrayList rowIds = this.__insertionAdapterOfEventDay.j(list);
            this.__db.l();
            return rowIds;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void update(Object obj) {
        EventDay eventDay = (EventDay) obj;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEventDay.e(eventDay);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfEventDay.f(arrayList);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        this.__db.c();
        try {
            super.upsertAll(list);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
