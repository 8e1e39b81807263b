/*
 * Runs one of two quiz storage jobs, chosen by kind when the task is built. Kind 0 takes a
 * component body and that component's incoming quizzes, and brings the quizzes, questions and
 * answers tables in line with them, in that order. Each of those three steps reads the stored ids
 * for the component, deletes the ids returned by the diff and then inserts the incoming rows.
 * Every other kind stores a quiz result and then runs the quiz DAO's mark-completed statement for
 * that result's quiz. The jobs touch only the DAOs held by quizStorage, and each run reads its
 * inputs from the two untyped argument fields.
 */
package app.quiz2;

import app.partner.dao.QuizAnswerDao;
import app.partner.dao.QuizQuestionDao;
import app.partner.dao.QuizDao;

import android.database.Cursor;

import bodies.ComponentDomainBody;
import bodies.QuizResultBody;

import app.quiz.store.QuizAnswerDB;
import app.quiz.store.QuizDB;
import app.quiz.store.QuizQuestionDB;
import app.quiz.store.QuizResultDB;
import app.quiz.store.QuizWithQuestionsDB;

import kotlin.collections.CollectionsKt;

import h1.t_2;
import h1.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import n1.g_2;

import collections.CollectionDiffs;

import converters.MeetingResponseConverter;

import app.bralavo.HashUtils;

import qr.b_2;

import wt.u_2;

import com.quaderel.data.storage.quiz.QuizStorage;

public final class QuizCleanupTask implements Runnable {
    /**
     * Selects the branch of run: 0 is the component sync and any other value is the result save;
     * no other value is checked.
     */
    public final int kind;
    public final QuizStorage quizStorage;
    /**
     * For kind 0 this must be a ComponentDomainBody and for other kinds a QuizResultDB; a wrong
     * type fails with ClassCastException only when run executes, not when the task is built.
     */
    public final Object firstArg;
    /**
     * For kind 0 this must be a List of QuizWithQuestionsDB, and for other kinds a QuizResultBody.
     */
    public final Object secondArg;

    /**
     * Note the argument order: obj becomes firstArg and obj2 becomes secondArg, while the int kind
     * comes last.
     */
    public QuizCleanupTask(QuizStorage quizStorage, Object obj, Object obj2, int i) {
        this.kind = i;
        this.quizStorage = quizStorage;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        QuizStorage quizStorage = this.quizStorage;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (i) {
            case 0:
                ComponentDomainBody componentDomainBody = (ComponentDomainBody) obj2;
                Iterable<QuizWithQuestionsDB> iterable = (List) obj;
                b_2.i(quizStorage, "this$0");
                b_2.i(componentDomainBody, "$domainBody");
                // Load the quizzes currently stored for this component
                Objects.requireNonNull(quizStorage.quizzesDao);
                // The single placeholder is bound to the component id, and that same id also
                // filters the question and answer id queries further down.
                x_2 quizzesQuery = x_2.b(1, "SELECT * FROM quizzes WHERE componentId = ?");
                long componentId = componentDomainBody.componentId;
                quizzesQuery.c(1, componentId);
                t_2 quizzesDatabase = (t_2) quizStorage.quizzesDao.database;
                quizzesDatabase.b();
                Cursor quizzesCursor = androidx.room.util.DBUtil.query(quizzesDatabase, quizzesQuery, false);
                ArrayList<QuizDB> byComponentId;
                try {
                    // Column positions are looked up by name once, before the loop, so each row is
                    // then read by index.
                    int quizIdIndex = w4.f_2.l(quizzesCursor, "quiz_id");
                    int componentIdIndex = w4.f_2.l(quizzesCursor, "componentId");
                    int orderIndex = w4.f_2.l(quizzesCursor, "order");
                    int titleIndex = w4.f_2.l(quizzesCursor, "title");
                    int modeIndex = w4.f_2.l(quizzesCursor, "mode");
                    int visibleResultsIndex = w4.f_2.l(quizzesCursor, "visibleResults");
                    int questionCounterIndex = w4.f_2.l(quizzesCursor, "questionCounter");
                    int isCompletedIndex = w4.f_2.l(quizzesCursor, "isCompleted");
                    int isLoginRequiredIndex = w4.f_2.l(quizzesCursor, "isLoginRequired");
                    int isFilledIndex = w4.f_2.l(quizzesCursor, "isFilled");
                    int updatedAtIndex = w4.f_2.l(quizzesCursor, "updatedAt");
                    // Capacity comes from the cursor's row count; integer flag columns such as
                    // visibleResults or isFilled become true for any non-zero value.
                    byComponentId = new ArrayList<>(quizzesCursor.getCount());
                    while (quizzesCursor.moveToNext()) {
                        byComponentId.add(new QuizDB(
                                quizzesCursor.getInt(quizIdIndex),
                                quizzesCursor.getInt(componentIdIndex),
                                quizzesCursor.getInt(orderIndex),
                                quizzesCursor.getString(titleIndex),
                                quizzesCursor.getString(modeIndex),
                                quizzesCursor.getInt(visibleResultsIndex) != 0,
                                quizzesCursor.getInt(questionCounterIndex),
                                quizzesCursor.getInt(isCompletedIndex) != 0,
                                quizzesCursor.getInt(isLoginRequiredIndex) != 0,
                                quizzesCursor.getInt(isFilledIndex) != 0,
                                quizzesCursor.getLong(updatedAtIndex)));
                    }
                } finally {
                    // Closing in finally releases the cursor and the query object even if building
                    // a QuizDB throws.
                    quizzesCursor.close();
                    quizzesQuery.H();
                }
                // collectionSizeOrDefault supplies the source's size as initial capacity, or 10
                // when the source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(byComponentId, 10));
                for (QuizDB quizDB : byComponentId) {
                    arrayList.add(Integer.valueOf(quizDB.quizId));
                }
                b_2.h(iterable, "quizzes");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (QuizWithQuestionsDB quizWithQuestionsDB : iterable) {
                    arrayList2.add(Integer.valueOf(quizWithQuestionsDB.quiz.quizId));
                }
                // Stored quizzes that are no longer part of the component are removed
                ArrayList<Integer> diff = CollectionDiffs.diff(arrayList, arrayList2);
                // Skipping an empty diff avoids a delete call with no ids.
                if (!diff.isEmpty()) {
                    quizStorage.quizzesDao.deleteByIds(diff);
                }
                // Keeps each stored quiz whose id is not in diff. For example, with stored ids 1,
                // 2 and 3 and diff holding only 1, quizzes 2 and 3 are kept; an empty diff keeps
                // all of them.
                ArrayList arrayList3 = new ArrayList();
                Iterator it = byComponentId.iterator();
                while (true) {
                    // z2 ends true only when the inner loop finds the quiz's id in diff, because a
                    // match leaves by break with z2 still true.
                    boolean z2 = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    QuizDB quizDB2 = (QuizDB) next;
                    if (diff.isEmpty()) {
                        z2 = false;
                    } else {
                        Iterator<Integer> it2 = diff.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                z2 = false;
                                break;
                            }
                            if (it2.next().intValue() == quizDB2.quizId) {
                                break;
                            }
                        }
                    }
                    if (!z2) {
                        arrayList3.add(next);
                    }
                }
                // A newer incoming quiz replaces the stored one; otherwise the stored isFilled flag is kept
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (QuizWithQuestionsDB quizWithQuestionsDB2 : iterable) {
                    QuizDB quizDB3 = null;
                    // Linear search by quizId among the kept stored quizzes; the first match wins.
                    for (Object stored : arrayList3) {
                        if (((QuizDB) stored).quizId == quizWithQuestionsDB2.quiz.quizId) {
                            quizDB3 = (QuizDB) stored;
                            break;
                        }
                    }
                    QuizDB quiz;
                    if (quizDB3 != null) {
                        QuizDB incoming = quizWithQuestionsDB2.quiz;
                        long updatedAt = incoming.updatedAt;
                        // The comparison is strict: with equal timestamps, say both 500, the
                        // stored row is not deleted and the rebuilt quiz carries the stored
                        // isFilled value.
                        if (quizDB3.updatedAt < updatedAt) {
                            // The stored row is removed by its id before the batch insert below
                            // writes the incoming version.
                            quizStorage.quizzesDao.deleteByIds(MeetingResponseConverter.toQuizDeletion(quizDB3.quizId));
                            quiz = quizWithQuestionsDB2.quiz;
                        } else {
                            b_2.i(incoming.title, "title");
                            b_2.i(incoming.mode, "mode");
                            // Every field except isFilled comes from the incoming quiz, including
                            // its updatedAt.
                            quiz = new QuizDB(incoming.quizId, incoming.componentId, incoming.order, incoming.title,
                                    incoming.mode, incoming.visibleResults, incoming.questionCounter,
                                    incoming.isCompleted, incoming.isLoginRequired, quizDB3.isFilled, updatedAt);
                        }
                    } else {
                        // An incoming quiz with no stored match is written exactly as received.
                        quiz = quizWithQuestionsDB2.quiz;
                    }
                    arrayList4.add(quiz);
                }
                // One insert covers all incoming quizzes, whether new, replaced or merged; an
                // empty incoming list gives an empty batch.
                quizStorage.quizzesDao.insertAll(arrayList4);
                QuizQuestionDao quizQuestionDao = quizStorage.quizQuestionsDao;
                Objects.requireNonNull(quizQuestionDao);
                // The LEFT JOIN to quizzes lets the componentId filter pick questions through
                // their quiz; since this runs after the quiz insert, it sees the quizzes as just
                // written.
                x_2 questionIdsQuery = x_2.b(1,
                        "SELECT quiz_question_id FROM quiz_questions LEFT JOIN quizzes ON quizzes.quiz_id = quiz_questions.quizId WHERE componentId=?");
                questionIdsQuery.c(1, componentId);
                t_2 questionsDatabase = (t_2) quizQuestionDao.database;
                questionsDatabase.b();
                Cursor questionsCursor = androidx.room.util.DBUtil.query(questionsDatabase, questionIdsQuery, false);
                ArrayList existingQuestionIds;
                try {
                    existingQuestionIds = new ArrayList(questionsCursor.getCount());
                    while (questionsCursor.moveToNext()) {
                        // A NULL id is kept as a null entry rather than skipped, so diff3 may hold
                        // nulls, which the binding loop below handles.
                        existingQuestionIds.add(questionsCursor.isNull(0) ? null : Integer.valueOf(questionsCursor.getInt(0)));
                    }
                } finally {
                    questionsCursor.close();
                    questionIdsQuery.H();
                }
                // Gathers each incoming quiz's question list, flattens them into arrayList7, and
                // maps that to the question ids compared with the stored ones.
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (QuizWithQuestionsDB quizWithQuestionsDB3 : iterable) {
                    arrayList6.add(quizWithQuestionsDB3.quizQuestionsWithAnswers.questions);
                }
                ArrayList arrayList7 = new ArrayList();
                Iterator it4 = arrayList6.iterator();
                while (it4.hasNext()) {
                    arrayList7.addAll((List) it4.next());
                }
                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
                Iterator it5 = arrayList7.iterator();
                while (it5.hasNext()) {
                    arrayList8.add(Integer.valueOf(((QuizQuestionDB) it5.next()).questionId));
                }
                ArrayList<Integer> diff3 = CollectionDiffs.diff(existingQuestionIds, arrayList8);
                if (!diff3.isEmpty()) {
                    // The IN list is built from diff3.size() through u_2.b before the closing
                    // parenthesis; the bind loop then fills positions starting at 1, one per id in
                    // diff3 order.
                    StringBuilder newStringBuilder = HashUtils.newStringBuilder(questionsDatabase,
                            "DELETE FROM quiz_questions WHERE quiz_question_id IN (");
                    u_2.b(diff3.size(), newStringBuilder);
                    newStringBuilder.append(")");
                    g_2 compileStatement = questionsDatabase.e(newStringBuilder.toString());
                    int i2 = 1;
                    for (Integer num : diff3) {
                        // A null id is bound through u, any other id through m with its int value.
                        if (num == null) {
                            compileStatement.u(i2);
                        } else {
                            compileStatement.m(i2, num.intValue());
                        }
                        i2++;
                    }
                    // x runs between c and l; h sits in finally so it follows c even when x
                    // throws.
                    questionsDatabase.c();
                    try {
                        compileStatement.x();
                        questionsDatabase.l();
                    } finally {
                        questionsDatabase.h();
                    }
                }
                // All incoming questions are inserted only after the delete above has finished.
                quizQuestionDao.insertAll(arrayList7);
                // Answers are gathered from every incoming quiz's answer list, in quiz order.
                ArrayList arrayList9 = new ArrayList();
                for (QuizWithQuestionsDB quizWithQuestionsDB5 : iterable) {
                    arrayList9.addAll(quizWithQuestionsDB5.quizQuestionsWithAnswers.answers);
                }
                QuizAnswerDao quizAnswerDao = quizStorage.quizAnswersDao;
                Objects.requireNonNull(quizAnswerDao);
                // Two LEFT JOINs reach componentId from an answer through its question and then
                // its quiz; the questions inserted above are already in place when this runs.
                x_2 answerIdsQuery = x_2.b(1,
                        "SELECT quiz_answer_id FROM quiz_answers LEFT JOIN quiz_questions ON quiz_questions.quiz_question_id = quiz_answers.quizQuestionId LEFT JOIN quizzes ON quizzes.quiz_id = quiz_questions.quizId WHERE componentId=?");
                answerIdsQuery.c(1, componentId);
                t_2 answersDatabase = (t_2) quizAnswerDao.database;
                answersDatabase.b();
                Cursor answersCursor = androidx.room.util.DBUtil.query(answersDatabase, answerIdsQuery, false);
                ArrayList existingAnswerIds;
                try {
                    existingAnswerIds = new ArrayList(answersCursor.getCount());
                    while (answersCursor.moveToNext()) {
                        existingAnswerIds.add(answersCursor.isNull(0) ? null : Integer.valueOf(answersCursor.getInt(0)));
                    }
                } finally {
                    answersCursor.close();
                    answerIdsQuery.H();
                }
                ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
                Iterator it6 = arrayList9.iterator();
                while (it6.hasNext()) {
                    arrayList10.add(Integer.valueOf(((QuizAnswerDB) it6.next()).answerId));
                }
                ArrayList<Integer> diff5 = CollectionDiffs.diff(existingAnswerIds, arrayList10);
                // Setting an empty diff to null makes the check below skip the delete, which has
                // the same effect as the isEmpty test used for questions.
                if (diff5.isEmpty()) {
                    diff5 = null;
                }
                if (diff5 != null) {
                    StringBuilder newStringBuilder2 = HashUtils.newStringBuilder(answersDatabase,
                            "DELETE FROM quiz_answers WHERE quiz_answer_id IN (");
                    u_2.b(diff5.size(), newStringBuilder2);
                    newStringBuilder2.append(")");
                    // Built and bound the same way as the question delete: positions start at 1 in
                    // diff5 order, and null ids go through u.
                    g_2 compileStatement2 = answersDatabase.e(newStringBuilder2.toString());
                    int i3 = 1;
                    for (Integer num2 : diff5) {
                        if (num2 == null) {
                            compileStatement2.u(i3);
                        } else {
                            compileStatement2.m(i3, num2.intValue());
                        }
                        i3++;
                    }
                    answersDatabase.c();
                    try {
                        compileStatement2.x();
                        answersDatabase.l();
                    } finally {
                        answersDatabase.h();
                    }
                }
                // The answer insert is the last step of the sync.
                quizAnswerDao.insertAll(arrayList9);
                return;
            default:
                // Non-zero kinds expect firstArg to be a QuizResultDB and secondArg a
                // QuizResultBody.
                QuizResultDB quizResultDB = (QuizResultDB) obj2;
                QuizResultBody quizResultBody = (QuizResultBody) obj;
                b_2.i(quizStorage, "this$0");
                b_2.i(quizResultBody, "$domainBody");
                b_2.h(quizResultDB, "quizResultDB");
                // The result row is inserted first, so if this insert throws, the quiz is never
                // marked.
                quizStorage.quizResultsDao.insert(quizResultDB);
                QuizDao quizDao = quizStorage.quizzesDao;
                quizDao.database.b();
                // The statement obtained from markCompletedQuery gets the body's quizId at
                // position 1 and is handed back through c in finally, even when x throws.
                g_2 acquire = quizDao.markCompletedQuery.a();
                acquire.m(1, quizResultBody.quizId);
                quizDao.database.c();
                try {
                    acquire.x();
                    quizDao.database.l();
                } finally {
                    quizDao.database.h();
                    quizDao.markCompletedQuery.c(acquire);
                }
                return;
        }
    }
}
