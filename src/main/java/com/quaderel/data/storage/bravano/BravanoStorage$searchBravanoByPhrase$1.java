package com.quaderel.data.storage.bravano;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The storage's step that maps the exhibitors found ({@link BravanoStorageSearchBravanoByPhrase}) to the exhibitor
 * rows that the search lists (bravano.Exhibitor, as SearchViewModelSearch3 and the search's list read them).
 */
final class BravanoStorage$searchBravanoByPhrase$1 implements Function1<Object, Object> {
    private final BravanoStorageSearchBravanoByPhrase step = new BravanoStorageSearchBravanoByPhrase();

    @Override
    public Object invoke(Object exhibitors) {
        List<bravano.Exhibitor> rows = new java.util.ArrayList<>();
        for (Object exhibitor : step.invoke((List) exhibitors)) {
            rows.add(com.quaderel.app.ui.ExhibitorListMappingKt.toListedExhibitor(
                    (com.quaderel.domain.bravano.model.ExhibitorDomainModel) exhibitor));
        }
        return rows;
    }
}
