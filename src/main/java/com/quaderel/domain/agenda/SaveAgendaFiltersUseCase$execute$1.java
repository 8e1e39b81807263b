package com.quaderel.domain.agenda;

import filterdomain.FilterCategoryDomainModel;
import filterdomain.FilterItemDomainModel;

import java.util.List;

/**
 * The save step of the agenda's filters: each item's choice is stored under
 * "_agenda_filter_key-CATEGORY-ITEM", the key the agenda reads them back from (unset reads as
 * shown); answers true.
 */
final class SaveAgendaFiltersUseCase$execute$1 implements lambdas.Callback {

    private final SaveAgendaFiltersUseCase useCase;

    SaveAgendaFiltersUseCase$execute$1(SaveAgendaFiltersUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object categories) {
        for (FilterCategoryDomainModel category : (List<FilterCategoryDomainModel>) categories) {
            for (FilterItemDomainModel item : category.items) {
                useCase.agendaSharedPreferencesRepository.saveBooleanValue(
                        "_agenda_filter_key-" + category.id + "-" + item.id, item.checked);
            }
        }
        return Boolean.TRUE;
    }
}
