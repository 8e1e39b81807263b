/*
 * Success callback with an empty body, so the Boolean result is discarded.
 */
package com.quaderel.app.ui.event.pelravan

import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelLoadMeetings121 : Lambda<Unit>(1), (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {

    }

}
