/*
 * Maps any profile-update result to true and ignores its contents.
 */
package com.quaderel.domain.tag.usecase

import jo.ProfileUpdateResult

internal object UpdateUserEventTagsUseCaseExecuteTrueLambda : (ProfileUpdateResult) -> Boolean {
    override fun invoke(result: ProfileUpdateResult): Boolean {
        return true
    }
}
