/*
 * Room data-access object for inbox messages and threads. It owns the statements and adapters
 * built on one RoomDatabase and runs thread upserts inside a transaction.
 */
package app.inbox;

import androidx.room.RoomDatabase;

import java.util.List;

import app.data.form.MultiTableInsertAdapter;

import app.database.jalvetec.AudioVisualAndInboxMessageUpdateAdapter;

import converters.Converters;

import utils.ViewUtils;

public final class InboxDao implements InboxMessageDao {
  public final RoomDatabase __db;

  public final MultiTableInsertAdapter threadUpsertAdapter;

  public final AudioVisualAndInboxMessageUpdateAdapter threadUpdateAdapter;

  public final InboxMessageStatement deleteMessagesStatement;

  public final InboxMessageStatement updateStateStatement;

  public final Converters converters = new Converters();

  public InboxDao(RoomDatabase __db) {
    this.__db = __db;
    this.threadUpsertAdapter = new MultiTableInsertAdapter(this, __db,3);
    this.threadUpdateAdapter = new AudioVisualAndInboxMessageUpdateAdapter(this, __db, 2);
    // Variant 0 of InboxMessageStatement holds the delete-by-message-id SQL, and variant 1 holds
    // the state update.
    this.deleteMessagesStatement = new InboxMessageStatement(__db,0);
    this.updateStateStatement = new InboxMessageStatement(__db,1);
  }

  /**
   * The transaction begins before the upsert so every item in itemList commits together.
   * setTransactionSuccessful is reached only if performUpsert returns normally; otherwise
   * endTransaction in the finally block leaves all of them uncommitted.
   */
  public final void upsertThreads(final List itemList) {
    __db.beginTransaction();
    try {
      ViewUtils.performUpsert(InboxDao.this, itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
