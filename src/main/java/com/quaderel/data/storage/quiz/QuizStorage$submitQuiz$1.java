package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/**
 * The quiz storage's step that sends the quiz's stored responses to the platform: {@link SubmitQuizCallback}.
 */
final class QuizStorage$submitQuiz$1 implements Function1<Object, Object> {
    private final Function1 step;

    QuizStorage$submitQuiz$1(QuizStorage storage, quizdomain.SubmitQuizBody intention) {
        this.step = new SubmitQuizCallback(storage, intention);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
