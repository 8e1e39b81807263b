/*
 * Maps an optional fetched thread to its optional id, so empty input gives an empty Optional.
 */
package com.quaderel.data.storage.inbox

import optional.Optional

internal object GetInboxThreadIfExistsIdMapper : (Optional<inbox.db.InboxThreadWithUsersAndMessageDB>) -> Optional<Int>  {
    override fun invoke(it: Optional<inbox.db.InboxThreadWithUsersAndMessageDB>) = Optional<Int>(it.value?.thread?.threadId)
}
