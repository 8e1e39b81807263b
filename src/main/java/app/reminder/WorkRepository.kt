package app.reminder

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Background work of an event: once an event is prepared (or joined), the event's remaining
 * components (partners, resources, interactive maps and their pictures) are loaded by
 * LoadRemainingEventComponentsWorker when the device is online. The work is tagged
 * "load_components_worker_tag_" plus the event id, which is what leaving the event cancels
 * (MainViewModel). Scheduling it again for the same event replaces the pending work.
 */
class WorkRepository(@JvmField val context: Context) {

    fun scheduleEventWork(eventId: Int) {
        val workerClass = workerClass() ?: return
        val tag = WORK_TAG_PREFIX + eventId
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(tag)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
    }

    /** A newly joined event loads its remaining components like a prepared one. */
    fun onEventJoined(eventId: Int) {
        scheduleEventWork(eventId)
    }

    /**
     * The worker is named, not referenced: WorkManager keeps only the class name in the request and
     * the app's WorkerFactory builds the worker from it. Null when the worker is not in the app.
     */
    @Suppress("UNCHECKED_CAST")
    private fun workerClass(): Class<out ListenableWorker>? =
        try {
            Class.forName(WORKER_CLASS_NAME) as Class<out ListenableWorker>
        } catch (e: ClassNotFoundException) {
            null
        }

    companion object {
        const val WORK_TAG_PREFIX = "load_components_worker_tag_"
        private const val WORKER_CLASS_NAME = "com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker"
    }
}
