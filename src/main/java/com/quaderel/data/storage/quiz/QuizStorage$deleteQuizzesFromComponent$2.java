package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that answers success once the component's quizzes are deleted: {@link DeleteQuizzesFromComponentCallback}. */
final class QuizStorage$deleteQuizzesFromComponent$2 implements Function1<Object, Object> {
    static final QuizStorage$deleteQuizzesFromComponent$2 INSTANCE = new QuizStorage$deleteQuizzesFromComponent$2();

    private final Function1 step = DeleteQuizzesFromComponentCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
