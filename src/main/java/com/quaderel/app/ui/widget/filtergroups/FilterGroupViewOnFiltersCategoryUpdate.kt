/*
 * Callback object that accepts a FilterCategory and does nothing.
 */
package com.quaderel.app.ui.widget.filtergroups

import com.quaderel.app.model.filter.FilterCategory

internal object FilterGroupViewOnFiltersCategoryUpdate : functions.Callback<FilterCategory, Unit> {

    override fun invoke(filterCategory: FilterCategory) = Unit

}
