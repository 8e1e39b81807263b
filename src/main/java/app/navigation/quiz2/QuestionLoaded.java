/*
 * Immutable QuizState that carries one loaded question together with its index and the total
 * question count. Equality covers all three fields, and hashCode mixes them with the factor 31.
 */
package app.navigation.quiz2;

import app.bralavo.HashUtils;

import qr.b_2;

import quizmodels.QuizQuestion;

public final class QuestionLoaded extends QuizState {

    public final QuizQuestion quizQuestion;
    public final int quizIndex;
    public final int quizCount;

    public QuestionLoaded(QuizQuestion quizQuestion, int quizIndex, int quizCount) {
        this.quizQuestion = quizQuestion;
        this.quizIndex = quizIndex;
        this.quizCount = quizCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionLoaded)) {
            return false;
        }
        QuestionLoaded questionLoaded = (QuestionLoaded) other;
        if (!b_2.b(this.quizQuestion, questionLoaded.quizQuestion) || this.quizIndex != questionLoaded.quizIndex || this.quizCount != questionLoaded.quizCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a question hashing to h, with index 2 and count 5, gives (h*31+2)*31+5 =
        // 961h+67, and any overflow wraps silently. quizQuestion must be non-null here.
        return (((this.quizQuestion.hashCode() * 31) + this.quizIndex) * 31) + this.quizCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionLoaded(quizQuestion=");
        sb.append(this.quizQuestion);
        sb.append(", quizIndex=");
        sb.append(this.quizIndex);
        sb.append(", quizCount=");
        return HashUtils.appendIntAndClose(sb, this.quizCount, ')');
    }
}
