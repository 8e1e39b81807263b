/*
 * Stateless object: it receives an InboxThreadsDomainModel, but its empty body forwards nothing.
 */
package com.quaderel.app.ui.pusher

import inbox.InboxThreadsDomainModel

internal object UserInboxThreadsLoaded : (InboxThreadsDomainModel) -> Unit {
    override fun invoke(from: InboxThreadsDomainModel) {}
}
