package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that maps the stored questions to the question screen's model: {@link QuizQuestionDomainMapper}. */
final class QuizStorage$observeQuizQuestions$1 implements Function1<Object, Object> {
    private final Function1 step = new QuizQuestionDomainMapper();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
