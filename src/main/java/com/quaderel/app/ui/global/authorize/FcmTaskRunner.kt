/*
 * Wraps two Firebase Messaging jobs in an RxJava Single, chosen by mode: 0 subscribes to a topic
 * per event id and succeeds with true, and any other mode emits the current FCM registration
 * token.
 */
package com.quaderel.app.ui.global.authorize

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.jvm.internal.e_2

class FcmTaskRunner(
    private val payload: Any,
    private val mode: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val eventIds = payload as List<Int>

                // Example: ids [3, 1] subscribe to "event-1" then "event-3"; success is emitted
                // once the requests are issued.
                eventIds.sortedWith(naturalOrder()).map { id -> "event-$id" }.forEach {
                    FirebaseMessaging.getInstance().subscribeToTopic(it)
                }

                emitter.onSuccess(true)
            }
            else -> {
                val viewModel = payload as AuthorizationViewModel

                val task = FirebaseMessaging.getInstance().token
                e_2.b(task)
                // A failed task or a null token both end in onError, falling back to a generic
                // message.
                if (!task.isSuccessful) {
                    emitter.onError(task.exception ?: Throwable("FCM registration has not been retrieved."))
                } else {
                    task.result?.let {
                        emitter.onSuccess(it)
                    } ?: emitter.onError(Throwable("FCM registration has not been retrieved."))
                }
            }
        }
    }

}
