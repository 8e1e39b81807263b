package com.quaderel.data.storage.pelravan

import eventdb.ComponentEntity

/**
 * Data counts as loaded once at least one component is stored.
 */
internal object ComponentDataLoadedCheck: (List<ComponentEntity>) -> Boolean {

    override operator fun invoke(components: List<ComponentEntity>): Boolean = components.isNotEmpty()

}
