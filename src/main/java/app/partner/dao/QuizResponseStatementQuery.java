/*
 * Provides the two delete statements for quiz_responses, chosen by kind: 0 deletes by question id,
 * and any other kind deletes by quiz id.
 */
package app.partner.dao;

import h1.d0_2;

import room.RoomDatabase;

public final class QuizResponseStatementQuery extends d0_2 {
    public final int kind;

    public QuizResponseStatementQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // The quiz form first joins with quiz_questions to collect the quiz's question ids that
        // have responses, then deletes the responses to those ids.
        return this.kind != 0 ? "DELETE FROM quiz_responses WHERE quizQuestionId IN(SELECT quiz_question_id FROM quiz_responses AS QR LEFT JOIN quiz_questions AS QQ ON QR.quizQuestionId = QQ.quiz_question_id WHERE quizId = ?)" : "DELETE FROM quiz_responses WHERE quizQuestionId = ?";
    }
}
