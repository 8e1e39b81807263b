/*
 * Turns a partner's stored contact persons into domain list items, one per person in the same
 * order. Each item wraps a domain contact model and a false flag.
 */
package com.quaderel.data.storage.partners

import app.partner.model.PartnerContactPersonDB as PartnerContactPerson
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.partners.model.PartnerContactPersonDomainModel
import kotlin.jvm.internal.Lambda
import app.domain.users.PersonListItem

internal class PartnersStorageGetContactPersonsForPartner1 :
    Lambda<List<PersonListItem>>(1),
    Function1<List<PartnerContactPerson>, List<PersonListItem>> {
    override fun invoke(contactPersons: List<PartnerContactPerson>): List<PersonListItem> {
        // A missing picture stays null, a null last name becomes a single space, the numeric id
        // becomes a string, and files always start empty.
        return contactPersons.map { contactPerson ->
            PersonListItem(
                PartnerContactPersonDomainModel(
                    contactPerson.pictureAttachment?.let { DataModelMapper.toAttachmentDomainModel(it) },
                    id = contactPerson.id.toString(),
                    firstName = contactPerson.firstName,
                    lastName = contactPerson.lastName ?: " ",
                    email = contactPerson.email,
                    description = contactPerson.description,
                    phone = contactPerson.phone,
                    files = listOf()
                ),
                false
            )
        }
    }
}
