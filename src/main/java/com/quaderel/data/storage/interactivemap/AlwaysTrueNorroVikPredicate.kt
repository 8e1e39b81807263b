/*
 * Predicate that accepts every InteractiveMapModelsPackage, returning true regardless of its
 * contents.
 */
package com.quaderel.data.storage.interactivemap

import app.interactivemap.db.InteractiveMapModelsPackage

internal object AlwaysTrueNorroVikPredicate : (InteractiveMapModelsPackage) -> Boolean {
    override fun invoke(value: InteractiveMapModelsPackage) = true
}
