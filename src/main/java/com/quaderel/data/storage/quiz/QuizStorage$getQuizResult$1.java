package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/**
 * The quiz storage's step that reads the stored result of the quiz, else fetches and stores the platform's: {@link QuizResultListCallback}.
 * The request names the event and the component by the screen's body's userId and surveyId (the ids the result endpoint takes, in that order).
 */
final class QuizStorage$getQuizResult$1 implements Function1<Object, Object> {
    private final Function1 step;

    QuizStorage$getQuizResult$1(QuizStorage storage, quizdomain.GetQuizResultBody intention) {
        this.step = new QuizResultListCallback(storage, new quizmodel.QuizResultRequest(intention.userId, intention.surveyId, intention.quizId));
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
