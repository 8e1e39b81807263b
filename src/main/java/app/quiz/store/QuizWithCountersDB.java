package app.quiz.store;

import java.util.Objects;

/** A stored quiz with the number of answers given to it (quiz_responses rows), as the quiz list query counts them. */
public final class QuizWithCountersDB {
    public final QuizDB quiz;
    public final int responseCounter;
    /** The same value as responseCounter, under the name other code reads. */
    public final int answeredCount;

    public QuizWithCountersDB(QuizDB quiz, int responseCounter) {
        this.quiz = quiz;
        this.responseCounter = responseCounter;
        this.answeredCount = this.responseCounter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizWithCountersDB)) {
            return false;
        }
        QuizWithCountersDB o = (QuizWithCountersDB) other;
        return responseCounter == o.responseCounter && Objects.equals(quiz, o.quiz);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quiz, responseCounter);
    }

    @Override
    public String toString() {
        return "QuizWithCountersDB(quiz=" + quiz + ", responseCounter=" + responseCounter + ")";
    }
}
