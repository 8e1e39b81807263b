package com.quaderel.app.ui.widget.filter

import com.quaderel.app.model.filter.FilterCategory

/**
 * Default category update callback that does nothing.
 */
internal object FiltersCategoryViewUpdateCallback : functions.Callback<FilterCategory, Unit> {
    /**
     * Intentionally empty so callers can hold a non-null callback.
     */
    override fun invoke(filterCategory: FilterCategory) {
    }
}
