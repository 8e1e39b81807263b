package `in`

/** An inbox conversation under this package's name. */
typealias InboxThread = inbox.InboxThread
