package meeting

/**
 * A change to the reminders of business-matching meetings that a meetings sync collects (the
 * reminder repository applies them): meetingdomain.SetMeetingReminder or meetingdomain.RemoveMeetingReminder.
 */
abstract class MeetingUpdate
