/*
 * Singleton callback for a failed inbox thread load; invoking it changes no state and the
 * throwable is dropped.
 */
package com.quaderel.app.ui.global.inbox.thread

import kotlin.jvm.internal.Lambda
import callback.Callback

internal object GetInboxThreadErrorHandler :
    Lambda<Unit>(1),
    Callback<Throwable> {
    override fun invoke(p1: Throwable) {
        // Nothing to do
    }
}
