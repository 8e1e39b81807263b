package com.quaderel.domain.inbox

import app.schedulers.SchedulerProvider
import inbox.GetInboxThreadIfExistsUseCase
import io.reactivex.Single
import repository.InboxRepository

/**
 * Whether the user already has a conversation with these users (GetInboxThreadIfExistsUseCase
 * under the name that my schedule uses): an Optional holding the thread, or an empty one.
 */
class CheckInboxThreadsUseCase(inboxRepository: InboxRepository, schedulers: SchedulerProvider) {

    private val lookup = GetInboxThreadIfExistsUseCase(inboxRepository, schedulers)

    fun execute(userIds: List<String>): Single<Any?> = lookup.execute<Any?>(userIds)
}
