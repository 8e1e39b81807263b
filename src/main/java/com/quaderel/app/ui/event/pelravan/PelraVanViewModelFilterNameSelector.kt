/*
 * Key selector that returns a FilterItem's name, used as the tie-breaking sort key after order.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.model.filter.FilterItem
import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelFilterNameSelector : Lambda<Comparable<*>?>(1), (FilterItem) -> Comparable<*>? {

    override operator fun invoke(filterItem: FilterItem) = filterItem.name

}
