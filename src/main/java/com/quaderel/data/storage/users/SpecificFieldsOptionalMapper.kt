/*
 * Turns a list of stored specific-field rows into an optional domain value holding the first row's
 * event id and fields. An empty list yields an empty Optional.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import app.domain.users.UserSpecificFieldDomainModel
import app.db.user.UserSpecificFieldsDB
import util.Optional

internal object SpecificFieldsOptionalMapper : Lambda<Optional<UserSpecificFieldDomainModel>>(1), (List<UserSpecificFieldsDB>) -> Optional<UserSpecificFieldDomainModel> {
    override operator fun invoke(item: List<UserSpecificFieldsDB>): Optional<UserSpecificFieldDomainModel> =
        Optional(if (item.isEmpty()) null else item.first().let { UserSpecificFieldDomainModel(it.eventId, it.specificFields) })
}
