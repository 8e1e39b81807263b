package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that maps the sent quiz's result to the domain model: {@link SubmittedQuizResultMapper}. */
final class QuizStorage$submitQuiz$3 implements Function1<Object, Object> {
    static final QuizStorage$submitQuiz$3 INSTANCE = new QuizStorage$submitQuiz$3();

    private final Function1 step = SubmittedQuizResultMapper.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
