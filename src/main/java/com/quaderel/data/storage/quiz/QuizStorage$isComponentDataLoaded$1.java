package com.quaderel.data.storage.quiz;

import kotlin.jvm.functions.Function1;

/** The quiz storage's step that tells whether any quiz of the component is stored: {@link ComponentDataLoadedCallback}. */
final class QuizStorage$isComponentDataLoaded$1 implements Function1<Object, Object> {
    static final QuizStorage$isComponentDataLoaded$1 INSTANCE = new QuizStorage$isComponentDataLoaded$1();

    private final Function1 step = ComponentDataLoadedCallback.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return step.invoke(value);
    }
}
