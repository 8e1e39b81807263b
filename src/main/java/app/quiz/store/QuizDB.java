/*
 * Carries one stored quiz as an immutable value of eleven columns, with equals, hashCode and
 * toString each covering all of them. Because updatedAt is part of equality, two copies of the
 * same quiz that differ only in their timestamp are not equal.
 */
package app.quiz.store;

import java.util.Objects;

/**
 * A row of the quizzes table: a quiz of a component with its display order and settings;
 * isCompleted once the user has sent it, isFilled once all its questions have answers, updatedAt in epoch ms.
 */
public final class QuizDB {
    public final int quizId;
    public final int componentId;
    public final int order;
    public final String title;
    public final String mode;
    public final boolean visibleResults;
    public final int questionCounter;
    public final boolean isCompleted;
    public final boolean isLoginRequired;
    public final boolean isFilled;
    /**
     * Compared in equals like every other field, so a quiz whose updatedAt is 2000 is not equal to
     * one whose updatedAt is 1000, even when every other column matches.
     */
    public final long updatedAt;

    public QuizDB(int quizId, int componentId, int order, String title, String mode, boolean visibleResults, int questionCounter, boolean isCompleted, boolean isLoginRequired, boolean isFilled, long updatedAt) {
        this.quizId = quizId;
        this.componentId = componentId;
        this.order = order;
        this.title = title;
        this.mode = mode;
        this.visibleResults = visibleResults;
        this.questionCounter = questionCounter;
        this.isCompleted = isCompleted;
        this.isLoginRequired = isLoginRequired;
        this.isFilled = isFilled;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizDB)) {
            return false;
        }
        QuizDB that = (QuizDB) other;
        // Primitives compare with ==, and only title and mode, the two String fields, use
        // Objects.equals, so a null title on both sides matches.
        return quizId == that.quizId
                && componentId == that.componentId
                && order == that.order
                && Objects.equals(title, that.title)
                && Objects.equals(mode, that.mode)
                && visibleResults == that.visibleResults
                && questionCounter == that.questionCounter
                && isCompleted == that.isCompleted
                && isLoginRequired == that.isLoginRequired
                && isFilled == that.isFilled
                && updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each argument and combines them in this order; it must list the same
        // fields as equals so that equal quizzes hash alike.
        return Objects.hash(quizId, componentId, order, title, mode, visibleResults, questionCounter, isCompleted, isLoginRequired, isFilled, updatedAt);
    }

    @Override
    public String toString() {
        return "QuizDB(quizId=" + quizId + ", componentId=" + componentId + ", order=" + order + ", title=" + title + ", mode=" + mode + ", visibleResults=" + visibleResults + ", questionCounter=" + questionCounter + ", isCompleted=" + isCompleted + ", isLoginRequired=" + isLoginRequired + ", isFilled=" + isFilled + ", updatedAt=" + updatedAt + ")";
    }
}
