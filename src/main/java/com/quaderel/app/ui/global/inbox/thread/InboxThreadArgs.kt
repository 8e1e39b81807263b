package com.quaderel.app.ui.global.inbox.thread

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The conversation screen's arguments: the thread ([threadId] -1: none yet, the first message
 * makes one with [threadUserId]), and its title [threadUserName] (the keys that the inbox's and
 * the new-thread screen's actions write).
 */
data class InboxThreadArgs(
    val threadId: Int = -1,
    val threadUserName: String = "",
    val threadUserId: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("thread_id", threadId)
        putString("thread_name", threadUserName)
        putString("recipient_id", threadUserId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxThreadArgs {
            bundle.classLoader = InboxThreadArgs::class.java.classLoader
            return InboxThreadArgs(
                bundle.getInt("thread_id", -1),
                bundle.getString("thread_name") ?: "",
                bundle.getString("recipient_id")
            )
        }
    }
}
