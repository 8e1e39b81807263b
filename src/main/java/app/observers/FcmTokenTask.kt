/*
 * Runs one blocking Firebase Cloud Messaging request chosen by taskType and reports the outcome to
 * the given TokenCallback exactly once. Type 0 fetches the registration token, and any other value
 * deletes it. Each branch waits for its Task, ignores whatever the wait throws, and then decides
 * success or failure only from the Task's own state.
 */
package app.observers

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.quaderel.app.ui.main.MainViewModel
import reactive.TokenAction
import reactive.TokenCallback

class FcmTokenTask(
    val activity: MainViewModel,
    val taskType: Int
): TokenAction {

    override fun execute(listener: TokenCallback) {
        when(taskType) {
            0 -> {
                val token: String?
                val task: Task<String> = FirebaseMessaging.getInstance().token
                // Tasks.await blocks the calling thread. If the wait fails, the task may still be
                // incomplete, which reads as unsuccessful below.
                try { Tasks.await(task) } catch (e: Exception) { }
                if (!task.isSuccessful) {
                    val exception: Throwable? = task.exception
                    if (exception != null) {
                        listener.onFailure(exception)
                    }else {
                        token = "FCM registration has not been retrieved."
                        val throwable: Throwable = Throwable(token)
                        listener.onFailure(throwable)
                    }
                }else {
                    token = task.result
                    if(token != null){
                        listener.onSuccess(token)
                    }else {
                        val  throwable: Throwable = Throwable("FCM registration has not been retrieved.")
                        listener.onFailure(throwable)
                    }

                }
            }
            else -> {
                val task: Task<Void> = FirebaseMessaging.getInstance().deleteToken()
                try { Tasks.await(task) } catch (e: Exception) { }

                if (!task.isSuccessful) {

                    val exception: Throwable? = task.exception

                    if(exception != null){
                        listener.onFailure(exception)
                    }else {
                        val deletedMsg = "FCM registration has not been deleted."
                        val throwable1 = Throwable(deletedMsg)
                       listener.onFailure(throwable1)
                    }
                }else {
                    // Deletion carries no value, so success is reported as true.
                    val result = true
                    listener.onSuccess(result)
                }
            }
        }
    }
}
