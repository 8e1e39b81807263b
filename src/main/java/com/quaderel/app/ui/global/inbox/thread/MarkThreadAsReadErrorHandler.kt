/*
 * Singleton callback for a failed mark-as-read request; it ignores the throwable and changes no
 * state.
 */
package com.quaderel.app.ui.global.inbox.thread

import kotlin.jvm.internal.Lambda
import callback.Callback

internal object MarkThreadAsReadErrorHandler :
    Lambda<Unit>(1),
    Callback<Throwable> {
    override fun invoke(p1: Throwable) {
        // Nothing to do
    }
}
