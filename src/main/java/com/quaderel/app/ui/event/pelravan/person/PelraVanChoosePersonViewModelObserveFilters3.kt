/*
 * Accepts a Throwable and does nothing with it.
 */
package com.quaderel.app.ui.event.pelravan.person

import kotlin.jvm.internal.Lambda

internal object PelraVanChoosePersonViewModelObserveFilters3: Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?)  {
        // NOP
    }
}
