package com.quaderel.app.common.work.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The local reminder that an agenda session in my schedule is about to start: shows the notification that ReminderScheduler put in its input
 * (deep link, title, text).
 */
class AgendaSessionReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        showReminderNotification(
            applicationContext,
            inputData.getString("agenda_session_reminder_deeplink_extra"),
            inputData.getString("agenda_session_reminder_title_extra"),
            inputData.getString("agenda_session_reminder_description_extra")
        )
        return Result.success()
    }
}
