package com.quaderel.data.storage.moderator

import com.quaderel.data.mapper.DataModelMapper
import bravano.Exhibitor
import moderatormodel.ModeratorAccesses
import speakerdb.SpeakerDB

internal object ModeratorAccessesCombiner : Function2<List<Exhibitor>, List<SpeakerDB>, ModeratorAccesses> {
    /**
     * Bravano and speakers are converted independently; either list may be empty with no effect
     * on the other.
     */
    override fun invoke(bravano: List<Exhibitor>, speakers: List<SpeakerDB>) =
        ModeratorAccesses(
            bravano = DataModelMapper.toExhibitorDomainModels(bravano),
            speakers = DataModelMapper.toSpeakerDomainModels(speakers)
        )
}
