/*
 * Writes VenuesCategoryDB records through adapters held for the DAO's lifetime: an
 * InsertStatementAdapter built with this DAO for inserts, a VenuesCategoryUpdateAdapter for
 * updates, and a LocationDeleteAdapter that is also built with this DAO. Each write method calls
 * c() first (preceded by b() everywhere except upsertAll), then the adapter, then l() only on
 * normal return. It calls h() in a finally block on every exit, so a failing write still reaches
 * h().
 */
package app.venues.db;

import app.agenda.InsertStatementAdapter;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseInsertDao;
import location.LocationDeleteAdapter;
import venues.VenuesCategoryDB;

public final class VenuesCategoryDao extends BaseInsertDao {
	public final t_2 database;
	public final InsertStatementAdapter insertAdapter;
	public final VenuesCategoryUpdateAdapter updateAdapter;
	public final LocationDeleteAdapter deleteAdapter;

	public VenuesCategoryDao(t_2 roomDatabase) {
		this.database = roomDatabase;
		// The insert and delete adapters are built with different integer arguments, 11 and 12,
		// from the same database object.
		this.insertAdapter = new InsertStatementAdapter(this, roomDatabase, 11);
		new AtomicBoolean(false);
		this.updateAdapter = new VenuesCategoryUpdateAdapter(roomDatabase);
		this.deleteAdapter = new LocationDeleteAdapter(this, roomDatabase, 12);
	}

	@Override
	public final void update(Object o) {
		VenuesCategoryDB venuesCategoryDB = (VenuesCategoryDB) o;
		t_2 roomDatabase = this.database;
		roomDatabase.b();
		roomDatabase.c();
		try {
			// The cast in the line above throws ClassCastException for a non-VenuesCategoryDB
			// before b() or c() is called.
			this.updateAdapter.e(venuesCategoryDB);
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
		t_2 roomDatabase = this.database;
		// c() is called here without the b() call that the other write methods make first.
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
		VenuesCategoryDB venuesCategoryDB = (VenuesCategoryDB) o;
		t_2 roomDatabase = this.database;
		roomDatabase.b();
		roomDatabase.c();
		try {
			// The id is taken before l() and returned only after the finally block has run h().
			long id = this.insertAdapter.i(venuesCategoryDB);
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
			ArrayList j = this.insertAdapter.j(list);
			roomDatabase.l();
			return j;
		} finally {
			roomDatabase.h();
		}
	}
}
