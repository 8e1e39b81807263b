/*
 * Reports any saved specific-fields row as success, ignoring its contents and always returning
 * true.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import app.db.user.UserSpecificFieldsDB

internal object SpecificFieldsSavedHandler : Lambda<Boolean>(1), (UserSpecificFieldsDB) -> Boolean {
    override operator fun invoke(item: UserSpecificFieldsDB) = true
}
