/*
 * Flattens a nested tree of partner categories, their partners and each partner's contact people
 * into three flat lists that are returned together in one
 * PartnersCategoriesWithPartnersAndContactPersonsDB. One depth-first pass fills all three lists.
 * Each category is added before its partners, and each partner before its contacts. Phone numbers
 * and pictures go through ResponseMapper, and missing category or partner names become empty
 * strings.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.partners.PartnerContactPersonResponse
import com.quaderel.data.rest.model.partners.PartnerResponse
import com.quaderel.data.rest.model.partners.PartnersCategoryResponse
import app.partner.model.PartnerDB as Partner
import app.partner.model.PartnerContactPersonDB as PartnerContactPerson
import app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB
import app.partner.model.PartnersCategoryDB as PartnersCategory

/**
 * Takes no state, so one instance can convert any number of responses.
 */
internal class RestApiManagerGetPartners :
    (List<PartnersCategoryResponse>) -> PartnersCategoriesWithPartnersAndContactPersonsDB {

    override fun invoke(categories: List<PartnersCategoryResponse>): PartnersCategoriesWithPartnersAndContactPersonsDB {
        // These three accumulators are local to one call and become the three lists of the result,
        // so they never mix data from separate calls.
        val categoriesDB: MutableList<PartnersCategory> = mutableListOf()
        val partnersDB: MutableList<Partner> = mutableListOf()
        val contactsDB: MutableList<PartnerContactPerson> = mutableListOf()

        // Input order is kept: categories A then B yield category rows A, B, and A's partners come
        // before B's in the partner list.
        categories.forEach { category: PartnersCategoryResponse ->
            categoriesDB.add(
                PartnersCategory(
                    category.id,
                    category.partnersComponentId,
                    category.level,
                    category.order,
                    category.name.orEmpty()
                )
            )
            // The partner's category link is taken from partner.partnersCategoryId in the
            // response, not from the enclosing category's id, so the rows keep whatever link the
            // server sent.
            category.partners.forEach { partner: PartnerResponse ->
                partnersDB.add(
                    Partner(
                        partner.id,
                        partner.partnersCategoryId,
                        partner.order,
                        partner.name.orEmpty(),
                        partner.subname,
                        partner.description,
                        partner.forLoggedContact,
                        ResponseMapper.formatPhone(partner.phoneCountryCode, partner.phone),
                        partner.email,
                        partner.www,
                        partner.forLoggedSocialMedia,
                        partner.facebookProfile,
                        partner.twitterProfile,
                        partner.googleProfile,
                        partner.linkedProfile,
                        partner.youtubeUrl,
                        partner.instagramUrl,
                        ResponseMapper.toAttachmentSummary(partner.picture)
                    )
                )
                // Contacts from every partner in every category go into one list, each carrying
                // its own partnerId from the response as the link back to its partner.
                partner.contactPeople.forEach { contact: PartnerContactPersonResponse ->
                    contactsDB.add(
                        PartnerContactPerson(
                            contact.id,
                            contact.partnerId,
                            contact.order,
                            contact.firstName,
                            contact.lastName,
                            contact.description,
                            ResponseMapper.formatPhone(contact.phoneCountryCode, contact.phone),
                            contact.email,
                            ResponseMapper.toAttachmentSummary(contact.picture)
                        )
                    )
                }
            }
        }
        // The lists are passed in the order categories, partners, contacts, matching the
        // constructor's positional parameters.
        return PartnersCategoriesWithPartnersAndContactPersonsDB(
            categoriesDB,
            partnersDB,
            contactsDB,
        )
    }
}
