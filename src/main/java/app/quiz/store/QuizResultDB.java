/*
 * Holds one stored quiz result as an immutable value of five primitive fields, with equals,
 * hashCode and toString each covering all five.
 */
package app.quiz.store;

import java.util.Objects;

/**
 * A row of the quiz_results table: the user's result of a sent quiz; visibleResults tells whether
 * the quiz shows the correct answers afterwards.
 */
public final class QuizResultDB {
    public final boolean visibleResults;
    public final int quizId;
    public final int score;
    public final int totalCorrectAnswers;
    public final int correctAnswers;

    public QuizResultDB(boolean visibleResults, int quizId, int score, int totalCorrectAnswers, int correctAnswers) {
        this.visibleResults = visibleResults;
        this.quizId = quizId;
        this.score = score;
        this.totalCorrectAnswers = totalCorrectAnswers;
        this.correctAnswers = correctAnswers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizResultDB)) {
            return false;
        }
        QuizResultDB that = (QuizResultDB) other;
        // Every field is a primitive, so all five compare with == and no null case arises; a
        // result differs from another as soon as any one count or the visibility flag differs.
        return visibleResults == that.visibleResults
                && quizId == that.quizId
                && score == that.score
                && totalCorrectAnswers == that.totalCorrectAnswers
                && correctAnswers == that.correctAnswers;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the boolean and the four ints in field order, matching the fields
        // that equals checks.
        return Objects.hash(visibleResults, quizId, score, totalCorrectAnswers, correctAnswers);
    }

    @Override
    public String toString() {
        return "QuizResultDB(visibleResults=" + visibleResults + ", quizId=" + quizId + ", score=" + score + ", totalCorrectAnswers=" + totalCorrectAnswers + ", correctAnswers=" + correctAnswers + ")";
    }
}
