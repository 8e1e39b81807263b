/*
 * Looks a thread up locally only when an id is present and maps the result to an optional thread.
 */
package com.quaderel.data.storage.inbox

import inboxdomain.InboxThread
import optional.Optional
import io.reactivex.Single

internal class GetInboxThreadIfExistsByIdFunction(private val outer : InboxStorage) : (Optional<Int>) -> Single<Optional<InboxThread>> {
    override fun invoke(optionalThreadId: Optional<Int>): Single<Optional<InboxThread>> {
        // An absent id gives an empty Optional without any database query.
        return optionalThreadId.value?.let { outer.inboxDao.getInboxThread(it).map(GetInboxThreadIfExistsModelMapper) } ?: Single.just(Optional(null))
    }
}
