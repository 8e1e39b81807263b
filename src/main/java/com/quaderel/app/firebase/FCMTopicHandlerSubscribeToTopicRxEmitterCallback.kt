/*
 * Ignores its Void? argument and passes true to the emitter's b on every invocation.
 */
package com.quaderel.app.firebase

import ds.s_2

internal class FCMTopicHandlerSubscribeToTopicRxEmitterCallback(
    val emitter: s_2<Boolean>,
) : (Void?) -> Unit {

    override fun invoke(value: Void?) {
        emitter.b(true)
    }
}
