/*
 * Holds one stored quiz answer as an immutable value whose equality, hash and text form all cover
 * the same six fields, so two instances are interchangeable only when every column matches.
 */
package app.quiz.store;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;
import java.util.Objects;

/**
 * A row of the quiz_answers table: one answer offered for a question; mode is stored as its code.
 */
public final class QuizAnswerDB {
    public final int answerId;
    public final int quizQuestionId;
    public final String text;
    public final boolean isCorrect;
    public final QuizQuestionModeDomainModel mode;
    public final int order;

    public QuizAnswerDB(int answerId, int quizQuestionId, String text, boolean isCorrect, QuizQuestionModeDomainModel mode, int order) {
        this.answerId = answerId;
        this.quizQuestionId = quizQuestionId;
        this.text = text;
        this.isCorrect = isCorrect;
        this.mode = mode;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizAnswerDB)) {
            return false;
        }
        QuizAnswerDB that = (QuizAnswerDB) other;
        // Text and mode go through Objects.equals so that two null values count as equal, while
        // the int and boolean fields compare with ==.
        return answerId == that.answerId
                && quizQuestionId == that.quizQuestionId
                && Objects.equals(text, that.text)
                && isCorrect == that.isCorrect
                && Objects.equals(mode, that.mode)
                && order == that.order;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rows produce equal hashes; a
        // field added to one of the two methods must be added to the other.
        return Objects.hash(answerId, quizQuestionId, text, isCorrect, mode, order);
    }

    @Override
    public String toString() {
        return "QuizAnswerDB(answerId=" + answerId + ", quizQuestionId=" + quizQuestionId + ", text=" + text + ", isCorrect=" + isCorrect + ", mode=" + mode + ", order=" + order + ")";
    }
}
