package sessionpost

/** A screen that shows a session's discussion (AlreNorFragment), as the session's pager knows it. */
interface SessionDiscussionListener
