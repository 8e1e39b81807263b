/*
 * Returns a filter item's name, the secondary sort key for filter lists.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.model.filter.FilterItem

internal object ItemNameSelector : (FilterItem) -> String {

    override fun invoke(filterItem: FilterItem) = filterItem.name
}
