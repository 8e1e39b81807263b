/*
 * Singleton callback for a completed mark-as-read request; the Int result is ignored and no state
 * changes.
 */
package com.quaderel.app.ui.global.inbox.thread

import kotlin.jvm.internal.Lambda
import callback.Callback

internal object MarkThreadAsReadSuccessHandler :
    Lambda<Unit>(1),
    Callback<Int> {
    override fun invoke(p1: Int) {
        // Nothing to do
    }
}
