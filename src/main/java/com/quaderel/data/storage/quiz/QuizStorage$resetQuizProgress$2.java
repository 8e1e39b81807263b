package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that answers success once the quiz's responses are cleared: {@link ResetQuizProgressCallback}. */
final class QuizStorage$resetQuizProgress$2 implements Function1<Object, Object> {
    static final QuizStorage$resetQuizProgress$2 INSTANCE = new QuizStorage$resetQuizProgress$2();

    private final Function1 step = ResetQuizProgressCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
