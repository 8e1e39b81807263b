/*
 * Passes an untyped list of stored meetings to DataModelMapper and returns the domain meetings it
 * builds, with the same body as AcceptedMeetingsMapper.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

internal class PendingMeetingsMapper: (List<Any>) -> List<PelraVanMeetingDomainModel> {

    override operator fun invoke(meetings: List<Any>): List<PelraVanMeetingDomainModel> {
        return DataModelMapper.toDomainPelraVanMeetings(meetings)
    }

}
