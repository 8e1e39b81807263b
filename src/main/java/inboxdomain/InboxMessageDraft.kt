package inboxdomain

/** A new conversation's first message and the ids of the users it goes to. */
class InboxMessageDraft(@JvmField val recipients: List<String>, @JvmField val message: String)
