/*
 * Copies each stored attachment row into a domain model with the same id, name, url, MIME type and
 * size, keeping list order; an empty list maps to an empty list.
 */
package com.quaderel.data.storage.agenda

import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel
import app.data.model.SessionAttachmentDB

internal class ObserveAttachmentsFromSession1() : (List<SessionAttachmentDB>) -> List<AgendaSessionAttachmentDomainModel> {
    override fun invoke(dbModels: List<SessionAttachmentDB>) = dbModels.map {
        AgendaSessionAttachmentDomainModel(
            it.id,
            it.name,
            it.url,
            it.mimeType,
            it.size
        )
    }
}
