package com.quaderel.data.mapper;

import audiovisual.model.JalveTecCategory;

import kotlin.jvm.functions.Function1;

/** An audio-visual category's sort key: its order (then name, then id). */
final class DataModelMapper$toDomainAudioVisualCategories$2 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toDomainAudioVisualCategories$2 INSTANCE = new DataModelMapper$toDomainAudioVisualCategories$2();

    @Override
    public Comparable<?> invoke(Object item) {
        return ((JalveTecCategory) item).order;
    }
}
