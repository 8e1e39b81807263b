package agenda

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel
import com.quaderel.app.ui.event.agenda.generalschedule.hourLabels as scheduleHourLabels
import com.quaderel.app.ui.event.agenda.generalschedule.selectedHour as scheduleSelectedHour

// The general schedule's hour labels and chosen hour, under the names the list's scroll step reads.

val GeneralScheduleViewModel.hourLabels get() = scheduleHourLabels

val GeneralScheduleViewModel.selectedHour get() = scheduleSelectedHour
