package com.quaderel.data.rest

import functions.Callback
import responses.ActionResponse

/**
 * Any parsed response counts as success; the body is ignored.
 */
internal object ArchiveInboxThreadResult: Callback<ActionResponse, Boolean> {
    override fun invoke(from: ActionResponse): Boolean = true
}
