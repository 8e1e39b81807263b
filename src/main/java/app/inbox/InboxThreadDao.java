/*
 * Room data access for inbox threads: single and batch insert, update and upsert, a one-thread
 * query wrapped by RxRoom.createSingle, and two prepared statements that change a thread's read
 * state or timestamp. Every write runs in its own transaction: begin, do the work, mark it
 * successful, and end it in finally. An exception therefore skips the success mark, and
 * endTransaction rolls the write back. The prepared statements are shared objects, acquired before
 * use and released in finally, so a failing update does not keep hold of them.
 */
package app.inbox;

import androidx.room.RoomDatabase;
import h1.RoomSQLiteQuery;
import h1.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.form.MultiTableInsertAdapter;

import converter.Converters;

import dao.BaseInsertDao;

import inbox.db.InboxThreadDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InboxThreadDao extends BaseInsertDao {

	public final Converters converters = new Converters();
	public final RoomDatabase database;
	public final MultiTableInsertAdapter insertionAdapter;
	public final InboxThreadUpdateAdapter updateAdapter;
	public final ThreadReadStatement updateTimestampStatement;
	public final ThreadReadStatement updateReadStateStatement;

	public InboxThreadDao(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new MultiTableInsertAdapter(this, database, 4);
		new AtomicBoolean(false);
		updateAdapter = new InboxThreadUpdateAdapter(database);
		// Two statement instances from the same class, told apart by the constant: updateTimestamp
		// uses 0 and updateReadState uses 1.
		updateTimestampStatement = new ThreadReadStatement(database, 0);
		updateReadStateStatement = new ThreadReadStatement(database, 1);
	}

	@Override
	public final void update(Object model) {
		InboxThreadDB thread = (InboxThreadDB) model;
		RoomDatabase db = database;
		// Checked before the transaction opens, as in the other blocking writes here.
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			updateAdapter.handle(thread);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public final void updateAll(ArrayList models) {
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			updateAdapter.handleMultiple(models);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public final void upsertAll(List models) {
		RoomDatabase db = database;
		db.beginTransaction();
		try {
			// The inherited upsert runs inside this transaction, so its writes commit together or
			// not at all.
			super.upsertAll(models);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public final io.reactivex.internal.operators.single.a_2 observeThread(int threadId) {
		// LEFT JOINs keep a thread that has no users or messages, and its user and message columns
		// come back null. GROUP BY thread_id collapses the join to one row per thread, and the
		// WHERE clause limits it to the bound id.
		RoomSQLiteQuery query = RoomSQLiteQuery.b(1,
				"SELECT inbox_threads.*, users.*, im.message as lastMessage, im.createdAt as lastMessageTimestamp, im.message_id FROM inbox_threads LEFT JOIN inbox_thread_user_join ON inbox_threads.thread_id=inbox_thread_user_join.thread_id LEFT JOIN users ON users.id=inbox_thread_user_join.user_id LEFT JOIN (SELECT threadId, message_id, message, createdAt FROM inbox_messages ORDER BY createdAt DESC) AS im ON im.threadId=inbox_threads.thread_id WHERE inbox_threads.thread_id=? GROUP BY inbox_threads.thread_id ");
		query.bindLong(1, threadId);
		return RxRoom.createSingle(new ThreadsQueryCallable(this, query, 1));
	}

	public final void updateReadState(int threadId, boolean flag) {
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		SharedSQLiteStatement sharedStatement = updateReadStateStatement;
		SupportSQLiteStatement statement = sharedStatement.acquire();
		// SQLite has no boolean type, so the flag is bound as 1 or 0 in the first slot and the
		// thread id in the second.
		statement.bindLong(1, (long) (flag ? 1 : 0));
		statement.bindLong(2, threadId);
		db.beginTransaction();
		try {
			statement.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			sharedStatement.release(statement);
		}
	}

	public final void updateTimestamp(int threadId, long timestamp) {
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		SharedSQLiteStatement sharedStatement = updateTimestampStatement;
		SupportSQLiteStatement statement = sharedStatement.acquire();
		// The timestamp fills the first two placeholders and the thread id the third, and this
		// order must match the statement's SQL.
		statement.bindLong(1, timestamp);
		statement.bindLong(2, timestamp);
		statement.bindLong(3, threadId);
		db.beginTransaction();
		try {
			statement.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			sharedStatement.release(statement);
		}
	}

	@Override
	public final long insert(Object model) {
		InboxThreadDB thread = (InboxThreadDB) model;
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		long id;
		try {
			id = insertionAdapter.insertAndReturnId(thread);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		// If the insert throws, endTransaction rolls back and the exception leaves before this
		// return.
		return id;
	}

	@Override
	public final ArrayList insertAll(List models) {
		RoomDatabase db = database;
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		ArrayList ids;
		try {
			ids = insertionAdapter.insertAndReturnIdsList(models);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return ids;
	}
}
