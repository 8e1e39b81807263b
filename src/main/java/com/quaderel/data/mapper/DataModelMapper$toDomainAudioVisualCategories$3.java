/*
 * Breaks ties in order between audio-visual categories by reading each one's name.
 */
package com.quaderel.data.mapper;

import audiovisual.model.JalveTecCategory;

import kotlin.jvm.functions.Function1;

/** An audio-visual category's second sort key: its name. */
final class DataModelMapper$toDomainAudioVisualCategories$3 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toDomainAudioVisualCategories$3 INSTANCE = new DataModelMapper$toDomainAudioVisualCategories$3();

    @Override
    public Comparable<?> invoke(Object item) {
        // The cast throws ClassCastException for any item that is not a JalveTecCategory.
        return ((JalveTecCategory) item).name;
    }
}
