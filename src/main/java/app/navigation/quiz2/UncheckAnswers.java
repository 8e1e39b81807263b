/*
 * QuizState that lists the answers to uncheck. The constructor keeps the caller's list object
 * itself, so later changes to that list also change this state's equality and hash.
 */
package app.navigation.quiz2;

import java.util.ArrayList;
import java.util.List;

import inflation.ViewInflater;

import qr.b_2;

public final class UncheckAnswers extends QuizState {

    public final List<quiz.QuizAnswer> answersToUncheck;

    public UncheckAnswers(List<quiz.QuizAnswer> answersToUncheck) {
        this.answersToUncheck = answersToUncheck;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UncheckAnswers)) {
            return false;
        }
        return b_2.b(this.answersToUncheck, ((UncheckAnswers) other).answersToUncheck);
    }

    public final int hashCode() {
        // List.hashCode depends on element order, so the same answers in a different order usually
        // hash differently.
        return this.answersToUncheck.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UncheckAnswers(answersToUncheck=");
        return ViewInflater.appendAndClose(sb, this.answersToUncheck, ')');
    }
}
