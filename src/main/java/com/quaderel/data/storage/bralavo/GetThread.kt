/*
 * Produces an observable of one thread as a BralaVoThread domain model. The DAO stream for the
 * request's threadId is mapped on each emission, combining the stored thread, its user and the
 * event carried in the Optional argument.
 */
package com.quaderel.data.storage.bralavo

import com.quaderel.data.mapper.DataModelMapper
import common.Optional
import eventmodel.EventWithComponentsDomainModel
import feedwallmodel.BralaVoThread
import feedwallparams.ThreadRequest

internal class GetThread(
    private val storage: BralaVoStorage,
    private val thread: ThreadRequest
) : (Optional<*>) -> Any? {

    override fun invoke(optionalEvent: Optional<*>): Any? {
        // Wrapped as this project's Observable type, which the storage's flat-map step expects.
        return ds.i_2.wrap(storage.bralaVoDao.getThreadWithUser(
            thread.threadId
        ).map {
            // The Optional must hold an EventWithComponentsDomainModel. If it is empty or holds
            // another type, the map throws on every emission.
            val eventWithComponents = optionalEvent.value!! as EventWithComponentsDomainModel
            val event = eventWithComponents.event
            // Event title and logo are copied only for sticky threads and are null otherwise.
            // commentLastId is always null here.
            BralaVoThread(
                id = it.thread.id,
                message = it.thread.message,
                isHighlighted = it.thread.isHighlighted,
                isSticky = it.thread.isSticky,
                eventTitle = if (it.thread.isSticky) event.title else null,
                eventLogo = if (it.thread.isSticky) event.logo else null,
                likes = it.thread.likesCounter,
                comments = it.thread.commentsCounter,
                uuid = it.thread.uuid,
                user = DataModelMapper.toBusinessUserDomainModel(it.threadUser),
                createdAt = it.thread.createdAt,
                updatedAt = it.thread.updatedAt,
                attachment = DataModelMapper.toAttachmentDomainModel(it.thread.imageAttachment),
                commentLastId = null,
                isLiked = it.thread.isLiked
            )
        })
    }
}
