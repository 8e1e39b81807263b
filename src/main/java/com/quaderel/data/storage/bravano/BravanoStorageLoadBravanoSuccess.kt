/*
 * Treats every applied set of exhibitor changes as a success by always returning true.
 */
package com.quaderel.data.storage.bravano

import exhibitordata.ExhibitorChanges

object BravanoStorageLoadBravanoSuccess : (ExhibitorChanges) -> Boolean {
    override fun invoke(it: ExhibitorChanges) = true
}
