/*
 * Returns a filter item's order, the primary sort key for filter lists.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.model.filter.FilterItem

internal object ItemOrderSelector : (FilterItem) -> Int {

    override fun invoke(filterItem: FilterItem) = filterItem.order
}
