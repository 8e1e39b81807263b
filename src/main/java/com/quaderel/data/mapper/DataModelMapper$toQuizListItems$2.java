package com.quaderel.data.mapper;

import app.quiz.store.QuizWithCountersDB;

import kotlin.jvm.functions.Function1;

/** A quiz's second sort key: its order within the component. */
final class DataModelMapper$toQuizListItems$2 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toQuizListItems$2 INSTANCE = new DataModelMapper$toQuizListItems$2();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((QuizWithCountersDB) item).quiz.order;
    }
}
