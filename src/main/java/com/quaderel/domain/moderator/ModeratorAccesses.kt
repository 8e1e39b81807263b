package com.quaderel.domain.moderator

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/**
 * What the signed-in user moderates in the event: exhibitors and speakers, as the moderator screen
 * lists them (read from the stored moderator rows by ModeratorStorage). Open, because the storage
 * builds it under its other names (moderation.ModeratorAccesses, moderatormodel.ModeratorAccesses).
 */
open class ModeratorAccesses(
    @JvmField val bravano: List<ExhibitorDomainModel>,
    @JvmField val speakers: List<SpeakerDomainModel>
) {
    override fun equals(other: Any?): Boolean =
        other is ModeratorAccesses && other.bravano == bravano && other.speakers == speakers

    override fun hashCode(): Int = 31 * bravano.hashCode() + speakers.hashCode()

    override fun toString(): String = "ModeratorAccesses(bravano=$bravano, speakers=$speakers)"
}
