package app.quiz.store;

import java.util.Objects;

/**
 * A row of the quiz_responses table: the user's response to a question, keyed by answer and question;
 * text holds what the user typed for a text question.
 */
public final class QuizResponseDB {
    public final int quizAnswerId;
    public final int quizQuestionId;
    public final String text;

    public QuizResponseDB(int quizAnswerId, int quizQuestionId, String text) {
        this.quizAnswerId = quizAnswerId;
        this.quizQuestionId = quizQuestionId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizResponseDB)) {
            return false;
        }
        QuizResponseDB that = (QuizResponseDB) other;
        return quizAnswerId == that.quizAnswerId
                && quizQuestionId == that.quizQuestionId
                && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quizAnswerId, quizQuestionId, text);
    }

    @Override
    public String toString() {
        return "QuizResponseDB(quizAnswerId=" + quizAnswerId + ", quizQuestionId=" + quizQuestionId + ", text=" + text + ")";
    }
}
