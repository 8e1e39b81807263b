package meeting

/** The meeting screen's buttons' listener (0 time picker, 1 other slots, 2 send) under its name: one class, pelravan.meeting.MeetingActionListener. */
typealias MeetingButtonClickListener = pelravan.meeting.MeetingActionListener
