/*
 * Quiz event that carries the error from a failed quiz submission. Equality, hash and text all
 * come from that one Throwable.
 */
package app.navigation.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSubmitError extends QuizEvent {
    public final Throwable throwable;

    public QuizSubmitError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSubmitError)) {
            return false;
        }
        QuizSubmitError that = (QuizSubmitError) other;
        // Throwable keeps Object's identity equality unless a subclass overrides it, so two events
        // are usually equal only when they hold the same Throwable object.
        return Intrinsics.areEqual(throwable, that.throwable);
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizSubmitError(throwable=" + throwable + ")";
    }
}
