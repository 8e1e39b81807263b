/*
 * Supplies Room's update for one quiz_questions row. createQuery holds the UPDATE OR ABORT text,
 * and bind fills its six arguments from a QuizQuestionDB. The question id serves both as the new
 * value and as the WHERE key. A constraint failure aborts just this statement and surfaces as an
 * exception.
 */
package app.partner.dao;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.quiz.store.QuizQuestionDB;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final QuizQuestionDao dao;

    public QuizQuestionUpdateAdapter(QuizQuestionDao quizQuestionDao, RoomDatabase database) {
        super(database);
        this.dao = quizQuestionDao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quiz_questions` SET `quiz_question_id` = ?,`quizId` = ?,`text` = ?,`mode` = ?,`order` = ? WHERE `quiz_question_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        QuizQuestionDB entity = (QuizQuestionDB) o;
        statement.bindLong(1, entity.questionId);
        statement.bindLong(2, entity.quizId);
        // A null text becomes SQL NULL instead of going through bindString.
        if (entity.text == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.text);
        }
        this.dao.converter.getClass();
        QuizQuestionModeDomainModel quizQuestionModeDomainModel = entity.mode;
        // The mode must not be null, or this check throws before the mode, order and key are
        // bound. The mode is stored as its getCode() value, so a code of 1 writes 1 to `mode`.
        Intrinsics.checkNotNullParameter(quizQuestionModeDomainModel, "questionMode");
        long code = quizQuestionModeDomainModel.getCode();
        statement.bindLong(4, code);
        statement.bindLong(5, entity.order);
        statement.bindLong(6, entity.questionId);
    }
}
