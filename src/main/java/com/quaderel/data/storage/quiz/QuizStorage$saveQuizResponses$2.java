package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that answers success once the responses are stored: {@link SaveQuizResponsesCallback}. */
final class QuizStorage$saveQuizResponses$2 implements Function1<Object, Object> {
    static final QuizStorage$saveQuizResponses$2 INSTANCE = new QuizStorage$saveQuizResponses$2();

    private final Function1 step = SaveQuizResponsesCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
