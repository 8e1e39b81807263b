package moderation

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/** [com.quaderel.domain.moderator.ModeratorAccesses] under the name the storage's combine step casts to. */
open class ModeratorAccesses(bravano: List<ExhibitorDomainModel>, speakers: List<SpeakerDomainModel>) :
    com.quaderel.domain.moderator.ModeratorAccesses(bravano, speakers)
