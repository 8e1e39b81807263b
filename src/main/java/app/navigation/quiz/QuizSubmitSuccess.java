/*
 * Quiz event that carries the result of a successful quiz submission. The result is required, and
 * equality, hash and text all come from it.
 */
package app.navigation.quiz;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSubmitSuccess extends QuizEvent {
    public final QuizResultDomainModel quizResult;

    public QuizSubmitSuccess(QuizResultDomainModel quizResult) {
        // A null result fails here at construction, so hashCode and equals can use the field
        // without checking for null.
        Intrinsics.checkNotNullParameter(quizResult, "quizResult");
        this.quizResult = quizResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSubmitSuccess)) {
            return false;
        }
        QuizSubmitSuccess that = (QuizSubmitSuccess) other;
        // Equality follows the result model's own equals.
        return Intrinsics.areEqual(quizResult, that.quizResult);
    }

    @Override
    public final int hashCode() {
        return quizResult.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizSubmitSuccess(quizResult=" + quizResult + ")";
    }
}
