package inboxdomain

/** A page of threads' paging result under the name that the inbox storage's steps use. */
typealias InboxThreadsMeta = com.quaderel.domain.inbox.InboxThreadsMetaDomainModel
