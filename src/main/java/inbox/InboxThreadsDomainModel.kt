package inbox

/** A loaded page of inbox threads' paging result (the live updates' name for it). */
typealias InboxThreadsDomainModel = com.quaderel.domain.inbox.InboxThreadsMetaDomainModel
