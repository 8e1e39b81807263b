package inboxdomain

import inbox.InboxThreadsDomainBody

/** The page of inbox threads to load, under the name that the inbox storage takes it by. */
class InboxThreadsRequest(page: Int?, archived: Boolean) : InboxThreadsDomainBody(page, archived)
