/*
 * Final step of the email change: it ignores the ProfileUpdateResult and always passes the
 * ChangeEmailResult object to r.c.
 */
package com.quaderel.domain.settings.email

import ds.r
import jo.ProfileUpdateResult
import ko.ChangeEmailResult

internal object ChangeEmailUseCaseExecuteResultLambda : (ProfileUpdateResult) -> r<ChangeEmailResult> {

    override fun invoke(result: ProfileUpdateResult): r<ChangeEmailResult> {
        return r.c(ChangeEmailResult)
    }
}
