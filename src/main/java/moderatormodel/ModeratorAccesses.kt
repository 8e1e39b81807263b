package moderatormodel

import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

/**
 * [com.quaderel.domain.moderator.ModeratorAccesses] under the name ModeratorStorage builds it, from
 * the lists that DataModelMapper gives (exhibitor and speaker domain models).
 */
@Suppress("UNCHECKED_CAST")
class ModeratorAccesses(bravano: List<*>, speakers: List<*>) :
    moderation.ModeratorAccesses(bravano as List<ExhibitorDomainModel>, speakers as List<SpeakerDomainModel>)
