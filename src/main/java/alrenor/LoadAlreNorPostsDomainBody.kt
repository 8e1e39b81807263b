package alrenor

import sessionlist.SessionListDomainBody

/** The arguments of loading one session's discussion posts: the session list they replace. */
class LoadAlreNorPostsDomainBody(eventId: Int, componentId: Int, sessionId: Int) :
    SessionListDomainBody(eventId, componentId, sessionId)
