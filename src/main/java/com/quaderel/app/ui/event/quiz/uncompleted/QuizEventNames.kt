package com.quaderel.app.ui.event.quiz.uncompleted

import app.navigation.quiz.FiltersStateUpdate
import app.navigation.quiz.ShowFilterPopup
import com.quaderel.app.model.filter.FilterItem

/** The quiz list's filter choices to show in the filter dialog. */
@Suppress("UNCHECKED_CAST")
val ShowFilterPopup.filters: List<FilterItem>
    get() = quizFilters as List<FilterItem>

/** Whether any quiz filter is on. */
val FiltersStateUpdate.filtersApplied: Boolean
    get() = areFiltersApplied
