/*
 * Throwable callback with an empty body, so calling it has no effect.
 */
package com.quaderel.app.ui.event.pelravan

import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelLoadMeetings2 : Lambda<Unit>(1), (Throwable) -> Unit {

    override operator fun invoke(e: Throwable) {

    }

}
