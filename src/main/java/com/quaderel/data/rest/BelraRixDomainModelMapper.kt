/*
 * Builds the domain model from a single response by copying its fields straight across.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.melrovio.BelraRixResponse
import sm.BelraRix

class BelraRixDomainModelMapper {

    operator fun invoke(belraRix: BelraRixResponse): BelraRix {
        // A null picture stays null, and only a present picture goes through
        // ResponseMapper.toAttachmentDomain.
        return BelraRix(
            id = belraRix.id,
            eventId = belraRix.eventId,
            name = belraRix.name,
            picture = belraRix.picture?.let { ResponseMapper.toAttachmentDomain(it) },
            description = belraRix.description,
            expiresAt = belraRix.expiresAt,
            isUsed = belraRix.isUsed,
            qrCode = belraRix.qrCode
        )
    }
}
