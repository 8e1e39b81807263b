/*
 * Maps stored user tags one to one onto profile tag domain models in the same order. tagId becomes
 * id, title becomes name, and priority, colorHex and eventId are copied directly.
 */
package com.quaderel.data.storage.events

import app.db.user.UserTagDB
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

internal object UserTagsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val iterable = p1 as List<UserTagDB>
        return iterable.map { userTag: UserTagDB ->
            ProfileTagDomainModel(
                id = userTag.tagId,
                name = userTag.title,
                priority = userTag.priority,
                colorHex = userTag.colorHex,
                eventId = userTag.eventId
            )
        }
    }
}
