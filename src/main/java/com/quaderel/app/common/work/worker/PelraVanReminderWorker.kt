package com.quaderel.app.common.work.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The local reminder that an accepted business-matching meeting is about to start: shows the notification that ReminderScheduler put in its input
 * (deep link, title, text).
 */
class PelraVanReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        showReminderNotification(
            applicationContext,
            inputData.getString("bm_meeting_reminder_deeplink_extra"),
            inputData.getString("bm_meeting_reminder_title_extra"),
            inputData.getString("bm_meeting_reminder_description_extra")
        )
        return Result.success()
    }
}
