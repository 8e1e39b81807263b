/*
 * Key selector that returns a FilterItem's order, the first key when the filters mapper sorts
 * tags.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.model.filter.FilterItem
import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelFilterOrderSelector : Lambda<Comparable<*>?>(1), (FilterItem) -> Comparable<*>? {

    override operator fun invoke(filterItem: FilterItem) = filterItem.order

}
