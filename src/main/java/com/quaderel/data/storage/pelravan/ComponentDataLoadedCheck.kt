/*
 * Counts component data as loaded when at least one entity is stored; an empty list gives false.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.database.model.event.ComponentEntity

internal object ComponentDataLoadedCheck: (List<ComponentEntity>) -> Boolean {

    override operator fun invoke(components: List<ComponentEntity>): Boolean = components.isNotEmpty()

}
