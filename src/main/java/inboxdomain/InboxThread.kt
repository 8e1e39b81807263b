package inboxdomain

/** The inbox thread of the domain layer under the name that the inbox storage's steps use. */
typealias InboxThread = inbox.InboxThread
