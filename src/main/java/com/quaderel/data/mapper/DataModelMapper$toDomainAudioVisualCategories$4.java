/*
 * Supplies the final sort key, so categories with equal order and name are still ranked by id.
 */
package com.quaderel.data.mapper;

import audiovisual.model.JalveTecCategory;

import kotlin.jvm.functions.Function1;

/** An audio-visual category's last sort key: its id. */
final class DataModelMapper$toDomainAudioVisualCategories$4 implements Function1<Object, Comparable<?>> {
    static final DataModelMapper$toDomainAudioVisualCategories$4 INSTANCE = new DataModelMapper$toDomainAudioVisualCategories$4();

    @Override
    public Comparable<?> invoke(Object item) {
        // The cast throws ClassCastException for any item that is not a JalveTecCategory.
        return ((JalveTecCategory) item).categoryId;
    }
}
