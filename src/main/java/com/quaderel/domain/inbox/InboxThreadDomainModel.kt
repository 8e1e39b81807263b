package com.quaderel.domain.inbox

/** An inbox thread of the domain layer (inbox.InboxThread) under this package's name. */
typealias InboxThreadDomainModel = inbox.InboxThread
