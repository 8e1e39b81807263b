package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that answers success once the quiz is deleted: {@link DeleteQuizCallback}. */
final class QuizStorage$deleteQuiz$2 implements Function1<Object, Object> {
    static final QuizStorage$deleteQuiz$2 INSTANCE = new QuizStorage$deleteQuiz$2();

    private final Function1 step = DeleteQuizCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
