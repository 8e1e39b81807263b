/*
 * Builds and fills Room's update for one quiz_answers row. createQuery supplies the UPDATE OR
 * ABORT text, and bind sets its seven arguments from a QuizAnswerDB. The answer id is bound twice:
 * once as the new value and once as the WHERE key.
 */
package app.partner.dao;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.quiz.store.QuizAnswerDB;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final QuizAnswerDao dao;

    public QuizAnswerUpdateAdapter(QuizAnswerDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quiz_answers` SET `quiz_answer_id` = ?,`quizQuestionId` = ?,`text` = ?,`isCorrect` = ?,`mode` = ?,`order` = ? WHERE `quiz_answer_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        QuizAnswerDB entity = (QuizAnswerDB) o;
        statement.bindLong(1, entity.answerId);
        statement.bindLong(2, entity.quizQuestionId);
        // A null text is bound as SQL NULL instead of going through bindString.
        if (entity.text == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.text);
        }
        // isCorrect is stored as 1 or 0.
        statement.bindLong(4, entity.isCorrect ? 1L : 0L);
        this.dao.converter.getClass();
        QuizQuestionModeDomainModel quizQuestionModeDomainModel = entity.mode;
        // A null mode throws at this check, before arguments 5 to 7 are bound. Otherwise the mode
        // is stored as its numeric code, so a mode whose getCode() returns 2 writes 2 to `mode`.
        Intrinsics.checkNotNullParameter(quizQuestionModeDomainModel, "questionMode");
        long code = quizQuestionModeDomainModel.getCode();
        statement.bindLong(5, code);
        statement.bindLong(6, entity.order);
        statement.bindLong(7, entity.answerId);
    }
}
