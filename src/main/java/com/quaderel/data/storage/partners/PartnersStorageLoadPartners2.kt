/*
 * A stateless single instance that turns any loaded categories-with-partners result into true, so
 * downstream steps receive only a success flag.
 */
package com.quaderel.data.storage.partners

import app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB as PartnersCategoriesWithPartnersAndContactPersons
import kotlin.jvm.internal.Lambda

internal object PartnersStorageLoadPartners2 :
    Lambda<Boolean>(1), Function1<PartnersCategoriesWithPartnersAndContactPersons, Boolean> {
    override fun invoke(it: PartnersCategoriesWithPartnersAndContactPersons): Boolean {
        return true
    }
}
