/*
 * Writes VenueDB records through two adapters held for the DAO's lifetime: an
 * InsertStatementAdapter built with this DAO for single and list inserts, and a VenueUpdateAdapter
 * for single and list updates; upsertAll delegates to the inherited implementation. Every write
 * method wraps its work in the same calls on the shared database object: c() first (preceded by
 * b() everywhere except upsertAll), the adapter call, l() only when that call returns normally,
 * and h() in a finally block so it runs on every exit, including a thrown exception.
 */
package app.venues.db;

import app.agenda.InsertStatementAdapter;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseInsertDao;
import venues.VenueDB;

public final class VenueDao extends BaseInsertDao {
	public final t_2 database;
	public final InsertStatementAdapter insertAdapter;
	public final VenueUpdateAdapter updateAdapter;

	public VenueDao(t_2 roomDatabase) {
		this.database = roomDatabase;
		this.insertAdapter = new InsertStatementAdapter(this, roomDatabase, 10);
		new AtomicBoolean(false);
		this.updateAdapter = new VenueUpdateAdapter(roomDatabase);
	}

	@Override
	public final void update(Object o) {
		// The cast throws ClassCastException before any database call when the argument is not a
		// VenueDB.
		VenueDB venueDB = (VenueDB) o;
		t_2 roomDatabase = this.database;
		roomDatabase.b();
		roomDatabase.c();
		try {
			this.updateAdapter.e(venueDB);
			roomDatabase.l();
		} finally {
			roomDatabase.h();
		}
	}

	@Override
	public final void updateAll(ArrayList list) {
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

	@Override
	public final void upsertAll(List list) {
		// Unlike the other write methods here, this one calls c() without b() first.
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
	public final long insert(Object o) {
		VenueDB venueDB = (VenueDB) o;
		t_2 roomDatabase = this.database;
		roomDatabase.b();
		roomDatabase.c();
		try {
			// The id is captured before l(), and the finally block runs h() before the value
			// reaches the caller.
			long id = this.insertAdapter.i(venueDB);
			roomDatabase.l();
			return id;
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
			// If the adapter throws for any element, l() is skipped and only h() runs.
			ArrayList j = this.insertAdapter.j(list);
			roomDatabase.l();
			return j;
		} finally {
			roomDatabase.h();
		}
	}
}
