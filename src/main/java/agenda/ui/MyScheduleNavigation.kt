package agenda.ui

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleUIModel

// My schedule's screen events under the names its view model's steps use.

typealias InboxThreadDoesNotExist = MyScheduleUIModel.InboxThreadDoesNotExist

typealias InboxThreadAlreadyExists = MyScheduleUIModel.InboxThreadAlreadyExists

typealias RescheduleBusinessMatchingMeeting = MyScheduleUIModel.ReschedulePelraVanMeeting
