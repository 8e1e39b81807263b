package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that answers success once the fetched quizzes are stored: {@link QuizzesLoadedCallback}. */
final class QuizStorage$loadQuizzes$2 implements Function1<Object, Object> {
    static final QuizStorage$loadQuizzes$2 INSTANCE = new QuizStorage$loadQuizzes$2();

    private final Function1 step = QuizzesLoadedCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
