/*
 * Stores quiz questions through Room and, for a batch of question ids, loads their answers and
 * stored responses. The single write and the list write update rows by quiz_question_id, the
 * id-returning writes use the shared insert adapter, and bulk writes go to the base DAO, each
 * inside its own transaction. The two load methods take a LongSparseArray whose keys are question
 * ids and whose values are lists owned by the caller. They append matching rows to those lists and
 * return nothing. Key sets larger than 999 are split into chunks handled by recursive calls, which
 * fill the same lists.
 */
package app.partner.dao;

import android.database.Cursor;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import room.RoomDatabase;

import room.RoomSQLiteQuery;

import app.quiz.store.QuizQuestionDB;

import app.quiz.store.QuizAnswerDB;

import app.quiz.store.QuizResponseDB;

import convert.Converters;

import persistence.BaseInsertDao;

import app.data.form.MultiTableInsertAdapter;

import androidx.collection.LongSparseArray;

import view.ViewInflater;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QuizQuestionDao extends BaseInsertDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;
    public final QuizQuestionUpdateAdapter updateAdapter;

    public QuizQuestionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(this, database, 19);
        new AtomicBoolean(false);
        this.updateAdapter = new QuizQuestionUpdateAdapter(this, database);
    }

    @Override
    public final void insert(Object o) {
        QuizQuestionDB entity = (QuizQuestionDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The question is written by the update keyed by quiz_question_id, so an id with no
            // stored row adds nothing.
            this.updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertList(ArrayList entity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Every element updates in this one transaction, and any failure undoes the whole
            // list.
            this.updateAdapter.handleMultiple(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List entities) {
        final RoomDatabase roomDatabase = this.database;
        // The base insertAll runs inside this transaction, so its rows commit or roll back
        // together.
        roomDatabase.beginTransaction();
        try {
            super.insertAll(entities);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Fills each list in the map with the quiz_answers rows whose quizQuestionId equals that
     * list's key. An empty map returns at once without touching the database.
     */
    public final void loadAnswersMap(LongSparseArray mapOfAnswers) {
        if (mapOfAnswers.isEmpty()) {
            return;
        }
        int size = mapOfAnswers.size();
        RoomDatabase __db = this.database;
        // split large key sets into chunks of 999 bind arguments
        if (size > 999) {
            // Each chunk receives the caller's own list objects, because valueAt is put as is, so
            // rows found by the recursive calls land in the original map's lists. For example,
            // 2100 keys run as 999, 999 and a final 102, and the last chunk is sent by the
            // chunkCount > 0 check.
            LongSparseArray longSparseMap = new LongSparseArray(999);
            int size2 = mapOfAnswers.size();
            int index = 0;
            int chunkCount = 0;
            while (index < size2) {
                longSparseMap.put(mapOfAnswers.keyAt(index), (ArrayList) mapOfAnswers.valueAt(index));
                index++;
                chunkCount++;
                if (chunkCount == 999) {
                    // A full chunk holds exactly 999 keys, so the recursive call takes the query
                    // path below instead of splitting again.
                    loadAnswersMap(longSparseMap);
                    longSparseMap = new LongSparseArray(999);
                    chunkCount = 0;
                }
            }
            if (chunkCount > 0) {
                loadAnswersMap(longSparseMap);
                return;
            }
            return;
        }
        StringBuilder builder = ViewInflater.builderOf("SELECT `quiz_answer_id`,`quizQuestionId`,`text`,`isCorrect`,`mode`,`order` FROM `quiz_answers` WHERE `quizQuestionId` IN (");
        // The count returned while closing the IN list sets how many argument slots the pooled
        // query gets, and it must equal the number of keys bound below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ViewInflater.appendPlaceholders(mapOfAnswers, builder, ")") + 0, builder.toString());
        int argIndex = 1;
        for (int position = 0; position < mapOfAnswers.size(); position++) {
            // Keys are bound in map order starting at argument 1, and the returned value becomes
            // the next argument index.
            argIndex = ViewInflater.bindKeyAt(mapOfAnswers, position, query, argIndex, argIndex, 1);
        }
        final Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "quizQuestionId");
            // Without a quizQuestionId column no row can be matched to a list, so nothing is
            // added; the finally block still closes the cursor.
            if (keyColumn == -1) {
                return;
            }
            int answerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_answer_id");
            int questionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quizQuestionId");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int isCorrectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCorrect");
            int modeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            while (cursor.moveToNext()) {
                // Each row is matched back to a list by its key, and a key with no list in the map
                // is skipped.
                ArrayList arrayList = (ArrayList) mapOfAnswers.get(cursor.getLong(keyColumn), null);
                if (arrayList != null) {
                    int answerId = cursor.getInt(answerIdColumn);
                    int questionId = cursor.getInt(questionIdColumn);
                    String string = cursor.getString(textColumn);
                    boolean isCorrect = cursor.getInt(isCorrectColumn) != 0;
                    int modeCode = cursor.getInt(modeColumn);
                    this.converter.getClass();
                    QuizQuestionModeDomainModel quizQuestionModeDomainModel = null;
                    // The stored integer is turned back into a mode by scanning values() for the
                    // first constant whose getCode() equals it. A stored 3 picks the first
                    // constant that reports code 3.
                    QuizQuestionModeDomainModel[] modes = QuizQuestionModeDomainModel.values();
                    int length = modes.length;
                    int modeIndex = 0;
                    while (true) {
                        if (modeIndex >= length) {
                            break;
                        }
                        QuizQuestionModeDomainModel candidate = modes[modeIndex];
                        if (candidate.getCode() == modeCode) {
                            quizQuestionModeDomainModel = candidate;
                            break;
                        }
                        modeIndex++;
                    }
                    if (quizQuestionModeDomainModel == null) {
                        // An unknown code stops the whole load with this exception, and answers
                        // already appended to the lists stay there.
                        throw new IllegalStateException("Unknown quizQuestion question mode");
                    }
                    arrayList.add(new QuizAnswerDB(answerId, questionId, string, isCorrect, quizQuestionModeDomainModel, cursor.getInt(orderColumn)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Batches, binds and matches rows the same way as loadAnswersMap, but reads quiz_responses,
     * with three columns and no mode conversion.
     */
    public final void loadResponsesMap(LongSparseArray mapOfResponses) {
        if (mapOfResponses.isEmpty()) {
            return;
        }
        int size = mapOfResponses.size();
        RoomDatabase __db = this.database;
        // split large key sets into chunks of 999 bind arguments
        if (size > 999) {
            LongSparseArray longSparseMap = new LongSparseArray(999);
            int size2 = mapOfResponses.size();
            int index = 0;
            int chunkCount = 0;
            while (index < size2) {
                longSparseMap.put(mapOfResponses.keyAt(index), (ArrayList) mapOfResponses.valueAt(index));
                index++;
                chunkCount++;
                if (chunkCount == 999) {
                    loadResponsesMap(longSparseMap);
                    longSparseMap = new LongSparseArray(999);
                    chunkCount = 0;
                }
            }
            if (chunkCount > 0) {
                loadResponsesMap(longSparseMap);
                return;
            }
            return;
        }
        StringBuilder builder = ViewInflater.builderOf("SELECT `quizAnswerId`,`quizQuestionId`,`text` FROM `quiz_responses` WHERE `quizQuestionId` IN (");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ViewInflater.appendPlaceholders(mapOfResponses, builder, ")") + 0, builder.toString());
        int argIndex = 1;
        for (int position = 0; position < mapOfResponses.size(); position++) {
            argIndex = ViewInflater.bindKeyAt(mapOfResponses, position, query, argIndex, argIndex, 1);
        }
        final Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "quizQuestionId");
            // A result without the key column adds nothing, and the cursor is still closed below.
            if (keyColumn == -1) {
                return;
            }
            int answerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quizAnswerId");
            int questionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quizQuestionId");
            int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            while (cursor.moveToNext()) {
                // Responses to questions absent from the map are ignored, and several responses to
                // one question all append to the same list in cursor order.
                ArrayList arrayList = (ArrayList) mapOfResponses.get(cursor.getLong(keyColumn), null);
                if (arrayList != null) {
                    arrayList.add(new QuizResponseDB(cursor.getInt(answerIdColumn), cursor.getInt(questionIdColumn), cursor.getString(textColumn)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        QuizQuestionDB entity = (QuizQuestionDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // This goes through the shared insert adapter rather than the update used by insert,
            // and the row id is returned once the transaction commits.
            long id = this.insertAdapter.insertAndReturnId(entity);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAndReturnIds(List entities) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            ArrayList ids = this.insertAdapter.insertAndReturnIdsList(entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
