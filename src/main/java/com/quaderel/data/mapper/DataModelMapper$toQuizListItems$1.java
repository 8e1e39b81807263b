package com.quaderel.data.mapper;

import app.quiz.store.QuizWithCountersDB;

import kotlin.jvm.functions.Function1;

/** A quiz's sort key: its mode as stored ("quiz" before "survey"), then its order. */
final class DataModelMapper$toQuizListItems$1 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toQuizListItems$1 INSTANCE = new DataModelMapper$toQuizListItems$1();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((QuizWithCountersDB) item).quiz.mode;
    }
}
