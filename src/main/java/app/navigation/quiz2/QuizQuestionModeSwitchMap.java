/*
 * Lookup table from each QuizQuestionModeDomainModel ordinal to a switch case number: CHECKBOX
 * gives 1, RADIO gives 2, and any other constant gives 0.
 */
package app.navigation.quiz2;

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

public abstract class QuizQuestionModeSwitchMap {
    public static final int[] $SwitchMap$com$quaderel$domain$quiz$QuizQuestionModeDomainModel;

    static {
        int[] mapping = new int[QuizQuestionModeDomainModel.values().length];
        // If either constant is missing at run time, the NoSuchFieldError is caught and that slot
        // keeps 0 rather than failing class initialisation.
        try {
            mapping[QuizQuestionModeDomainModel.CHECKBOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuizQuestionModeDomainModel.RADIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$quiz$QuizQuestionModeDomainModel = mapping;
    }
}
