package com.quaderel.domain.inbox

import com.quaderel.domain.user.UserDomainModel

/**
 * One message of an inbox thread: its id (a local one until the platform has it), the temporary
 * id the app sent it with, its text, creation and change times (ISO text), its thread, its author
 * and its delivery state.
 */
data class InboxMessageDomainModel(
    @JvmField val id: Int,
    @JvmField val tempId: String?,
    @JvmField val message: String,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
    @JvmField val threadId: Int,
    @JvmField val user: UserDomainModel,
    @JvmField val state: InboxMessageState
)
