package com.quaderel.app.common.work.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The local reminder that a booked slot is about to start: shows the notification that ReminderScheduler put in its input
 * (deep link, title, text).
 */
class BookingReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        showReminderNotification(
            applicationContext,
            inputData.getString("booking_reminder_deeplink_extra"),
            inputData.getString("booking_reminder_title_extra"),
            inputData.getString("booking_reminder_description_extra")
        )
        return Result.success()
    }
}
