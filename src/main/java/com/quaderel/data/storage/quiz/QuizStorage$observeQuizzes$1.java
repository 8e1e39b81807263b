package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that maps the stored quizzes to list items: {@link QuizListItemsMapper}. */
final class QuizStorage$observeQuizzes$1 implements Function1<Object, Object> {
    private final Function1 step = new QuizListItemsMapper();

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
