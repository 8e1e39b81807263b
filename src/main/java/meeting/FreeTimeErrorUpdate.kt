package meeting

import pelravan.meeting.BaseState

/** The meeting form's update when the free-type meeting's chosen time does not fit in a session of the day. */
object FreeTimeErrorUpdate : BaseState()
