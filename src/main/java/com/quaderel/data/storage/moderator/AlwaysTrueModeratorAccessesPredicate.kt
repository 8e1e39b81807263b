/*
 * Predicate that accepts every ModeratorAccessesResult, always returning true without inspecting
 * it.
 */
package com.quaderel.data.storage.moderator

import moderatoraccess.ModeratorAccessesResult

internal object AlwaysTrueModeratorAccessesPredicate : Function1<ModeratorAccessesResult, Boolean> {
    override fun invoke(value: ModeratorAccessesResult) = true
}
