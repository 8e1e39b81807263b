/*
 * Runs one prepared quiz query against QuizDao's database and maps its rows to a list. The kind
 * given at construction picks the mapping. Kind 0 reads plain quizzes into QuizDB objects. Any
 * other kind reads the quiz columns plus a responseCounter column into QuizWithCountersDB, inside
 * a transaction. call() is the Callable entry point and goes to query() in both cases, and
 * finalize releases the RoomSQLiteQuery when the object is collected.
 */
package app.partner.dao;

import android.database.Cursor;

import room.RoomDatabase;

import room.RoomSQLiteQuery;

import app.quiz.store.QuizDB;

import app.quiz.store.QuizWithCountersDB;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QuizQueryCallable implements Callable {
    /**
     * A value of 0 selects the plain quiz mapping; any other value selects the mapping with the
     * response counter.
     */
    public final int kind;
    public final QuizDao dao;
    /**
     * Holds the SQL and its bound arguments. It is released only in finalize, not after each run,
     * so repeated calls reuse it.
     */
    public final RoomSQLiteQuery statement;

    public QuizQueryCallable(QuizDao quizDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = quizDao;
        this.statement = roomSQLiteQuery;
    }

    public final ArrayList query() {
        int kind = this.kind;
        RoomSQLiteQuery roomQuery = this.statement;
        QuizDao quizDao = this.dao;
        switch (kind) {
            case 0:
                // This branch opens no transaction. The finally block closes the cursor whether
                // the mapping succeeds or a column lookup throws.
                final Cursor quizCursor = DBUtil.query(quizDao.database, roomQuery, false);
                try {
                    // Column positions are looked up by name once, so the row loop reads by index.
                    // A column missing from the result throws here, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(quizCursor, "quiz_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(quizCursor, "componentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(quizCursor, "order");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(quizCursor, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(quizCursor, "mode");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(quizCursor, "visibleResults");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(quizCursor, "questionCounter");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(quizCursor, "isCompleted");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(quizCursor, "isLoginRequired");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(quizCursor, "isFilled");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(quizCursor, "updatedAt");
                    // The list is sized to the row count, so it does not grow while being filled.
                    ArrayList arrayList = new ArrayList(quizCursor.getCount());
                    while (quizCursor.moveToNext()) {
                        // visibleResults, isCompleted, isLoginRequired and isFilled become true
                        // for any nonzero stored value, so isFilled stored as 1 gives true and 0
                        // gives false. updatedAt is read as a long.
                        arrayList.add(new QuizDB(quizCursor.getInt(columnIndexOrThrow), quizCursor.getInt(columnIndexOrThrow2), quizCursor.getInt(columnIndexOrThrow3), quizCursor.getString(columnIndexOrThrow4), quizCursor.getString(columnIndexOrThrow5), quizCursor.getInt(columnIndexOrThrow6) != 0, quizCursor.getInt(columnIndexOrThrow7), quizCursor.getInt(columnIndexOrThrow8) != 0, quizCursor.getInt(columnIndexOrThrow9) != 0, quizCursor.getInt(columnIndexOrThrow10) != 0, quizCursor.getLong(columnIndexOrThrow11)));
                    }
                    return arrayList;
                } finally {
                    quizCursor.close();
                }
            default:
                RoomDatabase roomDatabase = quizDao.database;
                // This read runs inside a transaction. setTransactionSuccessful follows the loop,
                // the inner finally closes the cursor, and the outer finally then ends the
                // transaction, in that order.
                roomDatabase.beginTransaction();
                try {
                    final Cursor counterCursor = DBUtil.query(roomDatabase, roomQuery, false);
                    try {
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(counterCursor, "quiz_id");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(counterCursor, "componentId");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(counterCursor, "order");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(counterCursor, "title");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(counterCursor, "mode");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(counterCursor, "visibleResults");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(counterCursor, "questionCounter");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(counterCursor, "isCompleted");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(counterCursor, "isLoginRequired");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(counterCursor, "isFilled");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(counterCursor, "updatedAt");
                        // responseCounter is the one column beyond the quiz columns.
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(counterCursor, "responseCounter");
                        ArrayList arrayList2 = new ArrayList(counterCursor.getCount());
                        while (counterCursor.moveToNext()) {
                            // The counter is read before the quiz part is checked, so a row whose
                            // quiz columns are all null but whose responseCounter is 4 still
                            // yields a QuizWithCountersDB with a null quiz and a count of 4.
                            int responseCounter = counterCursor.getInt(columnIndexOrThrow23);
                            // a row whose quiz columns are all null carries no quiz
                            arrayList2.add(new QuizWithCountersDB(counterCursor.isNull(columnIndexOrThrow12) && counterCursor.isNull(columnIndexOrThrow13) && counterCursor.isNull(columnIndexOrThrow14) && counterCursor.isNull(columnIndexOrThrow15) && counterCursor.isNull(columnIndexOrThrow16) && counterCursor.isNull(columnIndexOrThrow17) && counterCursor.isNull(columnIndexOrThrow18) && counterCursor.isNull(columnIndexOrThrow19) && counterCursor.isNull(columnIndexOrThrow20) && counterCursor.isNull(columnIndexOrThrow21) && counterCursor.isNull(columnIndexOrThrow22) ? null : new QuizDB(counterCursor.getInt(columnIndexOrThrow12), counterCursor.getInt(columnIndexOrThrow13), counterCursor.getInt(columnIndexOrThrow14), counterCursor.getString(columnIndexOrThrow15), counterCursor.getString(columnIndexOrThrow16), counterCursor.getInt(columnIndexOrThrow17) != 0, counterCursor.getInt(columnIndexOrThrow18), counterCursor.getInt(columnIndexOrThrow19) != 0, counterCursor.getInt(columnIndexOrThrow20) != 0, counterCursor.getInt(columnIndexOrThrow21) != 0, counterCursor.getLong(columnIndexOrThrow22)), responseCounter));
                        }
                        roomDatabase.setTransactionSuccessful();
                        return arrayList2;
                    } finally {
                        counterCursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Both cases call the same query(), which branches on kind itself.
        switch (this.kind) {
            case 0:
                return query();
            default:
                return query();
        }
    }

    @Override
    public final void finalize() {
        // Both kinds release the query the same way, handing it back to Room's pool, so the
        // callable must not be called after it has been collected.
        int kind = this.kind;
        RoomSQLiteQuery roomQuery = this.statement;
        switch (kind) {
            case 0:
                roomQuery.release();
                break;
            default:
                roomQuery.release();
                break;
        }
    }
}
