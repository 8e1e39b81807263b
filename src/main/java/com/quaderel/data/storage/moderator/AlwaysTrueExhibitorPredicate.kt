/*
 * Predicate that accepts every Exhibitor, always returning true.
 */
package com.quaderel.data.storage.moderator

import bravano.Exhibitor

internal object AlwaysTrueExhibitorPredicate : Function1<Exhibitor, Boolean> {
    override fun invoke(e: Exhibitor) = true
}
