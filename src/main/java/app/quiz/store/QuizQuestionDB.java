/*
 * Holds one stored quiz question as an immutable value, with equality and hashing over its five
 * fields.
 */
package app.quiz.store;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;
import java.util.Objects;

/**
 * A row of the quiz_questions table; mode is stored as its code.
 */
public final class QuizQuestionDB {
    public final int questionId;
    public final int quizId;
    public final String text;
    public final QuizQuestionModeDomainModel mode;
    public final int order;

    public QuizQuestionDB(int questionId, int quizId, String text, QuizQuestionModeDomainModel mode, int order) {
        this.questionId = questionId;
        this.quizId = quizId;
        this.text = text;
        this.mode = mode;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestionDB)) {
            return false;
        }
        QuizQuestionDB that = (QuizQuestionDB) other;
        // A question equals another only when id, owning quiz, text, mode and order all match;
        // text and mode use Objects.equals, so null on both sides counts as equal.
        return questionId == that.questionId
                && quizId == that.quizId
                && Objects.equals(text, that.text)
                && Objects.equals(mode, that.mode)
                && order == that.order;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, which keeps equal questions hashing alike.
        return Objects.hash(questionId, quizId, text, mode, order);
    }

    @Override
    public String toString() {
        return "QuizQuestionDB(questionId=" + questionId + ", quizId=" + quizId + ", text=" + text + ", mode=" + mode + ", order=" + order + ")";
    }
}
