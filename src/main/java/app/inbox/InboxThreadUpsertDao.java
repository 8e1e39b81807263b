/*
 * Writes a batch of inbox threads through a MultiTableInsertAdapter built with the constant 5, all
 * inside one transaction, so the batch commits or rolls back as a whole.
 */
package app.inbox;

import androidx.room.RoomDatabase;

import app.data.form.MultiTableInsertAdapter;

import java.util.ArrayList;

public final class InboxThreadUpsertDao {
	public final RoomDatabase database;
	public final MultiTableInsertAdapter insertionAdapter;

	public InboxThreadUpsertDao(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new MultiTableInsertAdapter(this, database, 5);
	}

	public final void upsertThreads(ArrayList models) {
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			insertionAdapter.insert(models);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
