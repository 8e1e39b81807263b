/*
 * Flattens a list of exhibitor responses into one database insert model with four lists:
 * exhibitors, contact persons, contact users and attachments. A single pass converts each
 * exhibitor in order and appends its children to the matching list, so one exhibitor's child rows
 * sit together and follow input order. Child rows point back to their exhibitor by id instead of
 * being nested. An empty input yields four empty lists.
 */
package com.quaderel.data.rest

import bravano.Exhibitor
import com.quaderel.data.database.model.bravano.ExhibitorAttachment
import com.quaderel.data.database.model.bravano.ExhibitorContactPerson
import com.quaderel.data.database.model.bravano.ExhibitorContactUser
import com.quaderel.data.database.model.bravano.BravanoDBInsertModel
import com.quaderel.data.mapper.ResponseMapper.formatPhone
import com.quaderel.data.mapper.ResponseMapper.toAttachmentSummary
import com.quaderel.data.mapper.ResponseMapper.toExhibitorDomain
import com.quaderel.data.mapper.ResponseMapper.toProfileTags
import com.quaderel.data.rest.model.bravano.ExhibitorResponse

internal class GetBravanoInsertMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        // Unchecked cast: a non-List throws ClassCastException, while a wrong element type only
        // fails when an element is read.
        val bravano = params as List<ExhibitorResponse>

        val exhibitorList = mutableListOf<Exhibitor>()
        val contactPersonsList = mutableListOf<ExhibitorContactPerson>()
        val contactUsersList = mutableListOf<ExhibitorContactUser>()
        val attachmentsList = mutableListOf<ExhibitorAttachment>()

        for (exhibitor in bravano) {
            exhibitorList.add(exhibitor.toExhibitorDomain())

            // Contact persons take exhibitorId from the contact response itself, while contact
            // users and attachments use the enclosing exhibitor's id.
            contactPersonsList.addAll(exhibitor.contactPersons.map { contact ->
                contact.run {
                    // A null description, a null email or a null formatPhone result becomes an
                    // empty string; the social profile fields pass through unchanged.
                    ExhibitorContactPerson(
                        id,
                        exhibitorId,
                        order,
                        firstName,
                        lastName,
                        description.orEmpty(),
                        formatPhone(phoneCountryCode, phone).orEmpty(),
                        email.orEmpty(),
                        facebookProfile,
                        twitterProfile,
                        googleProfile,
                        linkedProfile,
                        picture.toAttachmentSummary()
                    )
                }
            })

            contactUsersList.addAll(exhibitor.contactUsers.map { contact ->
                contact.run {
                    // Unlike contact persons, no field here is defaulted with orEmpty; tags are
                    // converted to profile tags and only their titles are kept.
                    ExhibitorContactUser(
                        contact.id,
                        exhibitor.id,
                        firstName,
                        lastName,
                        company,
                        position,
                        biography,
                        phoneNumber,
                        email,
                        country,
                        whatIOffer,
                        whatINeed,
                        facebookUrl,
                        twitterUrl,
                        linkedInUrl,
                        youtubeUrl,
                        instagramUrl,
                        showContactDetails,
                        picture.toAttachmentSummary(),
                        tags.toProfileTags().map { it.title }
                    )
                }
            })

            // A null attachments list adds nothing for this exhibitor; a missing file name becomes
            // an empty string.
            exhibitor.attachments?.let {
                attachmentsList.addAll(it.map { attachment ->
                    ExhibitorAttachment(
                        attachment.id,
                        exhibitor.id,
                        attachment.fileName.orEmpty(),
                        attachment.fileUrl,
                        attachment.meta.contentType,
                        attachment.meta.size
                    )
                })
            }
        }

        return BravanoDBInsertModel(
            exhibitorList,
            contactPersonsList,
            contactUsersList,
            attachmentsList
        )
    }
}
