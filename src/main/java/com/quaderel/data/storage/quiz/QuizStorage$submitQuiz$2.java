package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/**
 * The quiz storage's step that stores the sent quiz's result and marks the quiz completed: {@link SubmitQuizCleanupCallback}.
 */
final class QuizStorage$submitQuiz$2 implements Function1<Object, Object> {
    private final Function1 step;

    QuizStorage$submitQuiz$2(QuizStorage storage, quizdomain.SubmitQuizBody intention) {
        this.step = new SubmitQuizCleanupCallback(storage, intention);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
