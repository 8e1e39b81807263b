/*
 * Lookup table from each QuizMoveDirection ordinal to a switch case number: PREVIOUS maps to 1,
 * NEXT to 2, and any other constant to 0.
 */
package app.navigation.quiz2;

import com.quaderel.app.ui.event.quiz.question.QuizMoveDirection;

public abstract class QuizMoveDirectionSwitchMap {
    public static final int[] $SwitchMap$com$quaderel$app$ui$event$quiz$question$QuizMoveDirection;

    static {
        int[] mapping = new int[QuizMoveDirection.values().length];
        // If the enum lacks this constant at run time, the NoSuchFieldError is swallowed and the
        // slot stays 0 instead of breaking class initialisation.
        try {
            mapping[QuizMoveDirection.PREVIOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuizMoveDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$app$ui$event$quiz$question$QuizMoveDirection = mapping;
    }
}
