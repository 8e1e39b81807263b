package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/**
 * The quiz storage's step that stores the fetched quizzes of the component: {@link QuizzesCleanupCallback}.
 */
final class QuizStorage$loadQuizzes$1 implements Function1<Object, Object> {
    private final Function1 step;

    QuizStorage$loadQuizzes$1(QuizStorage storage, quizdomain.LoadQuizzesBody intention) {
        this.step = new QuizzesCleanupCallback(storage, intention);
    }

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
