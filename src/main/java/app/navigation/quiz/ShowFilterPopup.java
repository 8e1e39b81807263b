/*
 * Quiz event that asks for the filter popup to be shown with a list of quiz filters. Equality and
 * hash come from that list.
 */
package app.navigation.quiz;

import java.util.List;

import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFilterPopup extends QuizEvent {
    /**
     * Raw List: the element type is not checked here.
     */
    public final List quizFilters;

    public ShowFilterPopup(List quizFilters) {
        // A null list fails at construction; an empty list is accepted.
        Intrinsics.checkNotNullParameter(quizFilters, "quizFilters");
        this.quizFilters = quizFilters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFilterPopup)) {
            return false;
        }
        ShowFilterPopup that = (ShowFilterPopup) other;
        // List equality compares the elements in order, so the same filters in a different order
        // give unequal events.
        return Intrinsics.areEqual(quizFilters, that.quizFilters);
    }

    @Override
    public final int hashCode() {
        return quizFilters.hashCode();
    }

    @Override
    public final String toString() {
        return ViewInflater.appendValueAndClose(new StringBuilder("ShowFilterPopup(quizFilters="), quizFilters, ')');
    }
}
