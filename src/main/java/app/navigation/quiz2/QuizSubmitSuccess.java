/*
 * QuizState that carries the QuizResultDomainModel of a successful submission. The constructor
 * passes the result to b_2.i before storing it, and equality, hash and text form all depend on
 * that single field.
 */
package app.navigation.quiz2;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import qr.b_2;

public final class QuizSubmitSuccess extends QuizState {

    public final QuizResultDomainModel quizResult;

    public QuizSubmitSuccess(QuizResultDomainModel quizResultDomainModel) {
        b_2.i(quizResultDomainModel, "quizResult");
        this.quizResult = quizResultDomainModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSubmitSuccess)) {
            return false;
        }
        return b_2.b(this.quizResult, ((QuizSubmitSuccess) other).quizResult);
    }

    public final int hashCode() {
        // The hash is the result model's own hash, which is consistent with equals comparing only
        // that field.
        return this.quizResult.hashCode();
    }

    public final String toString() {
        return "QuizSubmitSuccess(quizResult=" + this.quizResult + ')';
    }
}
