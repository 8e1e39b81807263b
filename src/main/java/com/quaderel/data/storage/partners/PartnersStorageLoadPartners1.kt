/*
 * Handles freshly loaded partner data by building a cleanup task from the storage, the load
 * request and the result, then running it inside runInTransaction on the storage's database.
 */
package com.quaderel.data.storage.partners

import app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB as PartnersCategoriesWithPartnersAndContactPersons
import domain.partners.LoadPartnersDomainBody
import kotlin.jvm.internal.Lambda
import partners.cleanup.PartnersComponentCleanup

internal class PartnersStorageLoadPartners1(
    private val storage: PartnersStorage,
    private val request: LoadPartnersDomainBody
) : Lambda<Unit>(1), Function1<PartnersCategoriesWithPartnersAndContactPersons, Unit> {
    override fun invoke(db: PartnersCategoriesWithPartnersAndContactPersons) {
        storage.database.runInTransaction(PartnersComponentCleanup(storage, request, db))
    }
}
