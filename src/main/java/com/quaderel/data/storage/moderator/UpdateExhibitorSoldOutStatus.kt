/*
 * Writes the given exhibitor through the storage's exhibitor DAO, passing the whole record to
 * updateExhibitor.
 */
package com.quaderel.data.storage.moderator

import bravano.Exhibitor

internal class UpdateExhibitorSoldOutStatus(
    private val storage: ModeratorStorage
) : Function1<Exhibitor, Unit> {
    override fun invoke(exhibitorDB: Exhibitor) {
        storage.exhibitorDao.updateExhibitor(exhibitorDB)
    }
}
