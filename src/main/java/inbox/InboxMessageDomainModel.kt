package inbox

/** An inbox message of the domain layer under this package's name. */
typealias InboxMessageDomainModel = com.quaderel.domain.inbox.InboxMessageDomainModel
