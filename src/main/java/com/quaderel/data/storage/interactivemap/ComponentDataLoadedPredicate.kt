package com.quaderel.data.storage.interactivemap

/**
 * Checks if the component data list is not empty
 */
internal object ComponentDataLoadedPredicate : Function1<List<*>, Boolean> {
    /**
     * Only emptiness is checked, so a list holding nulls still counts as loaded.
     */
    override fun invoke(interactiveMapComponents: List<*>) =
        interactiveMapComponents.isNotEmpty()
}
