package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that maps the quiz result to the domain model: {@link QuizResultDomainMapper}. */
final class QuizStorage$getQuizResult$2 implements Function1<Object, Object> {
    private final Function1 step = new QuizResultDomainMapper();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
