/*
 * Maps the user row returned by an update to the UpdateSuccess result, regardless of the row's
 * contents.
 */
package com.quaderel.data.storage.users

import kotlin.jvm.internal.Lambda
import result.UpdateSuccess
import app.db.user.UserWithUserDetailsDB

internal object UserUpdateDoneHandler : Lambda<UpdateSuccess>(1), (UserWithUserDetailsDB) -> UpdateSuccess {

    override operator fun invoke(item: UserWithUserDetailsDB): UpdateSuccess = UpdateSuccess
}
