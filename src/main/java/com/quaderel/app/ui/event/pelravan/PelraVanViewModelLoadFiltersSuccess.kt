/*
 * Boolean callback with an empty body, so its argument is ignored.
 */
package com.quaderel.app.ui.event.pelravan

import kotlin.jvm.internal.Lambda

internal object PelraVanViewModelLoadFiltersSuccess : Lambda<Unit>(1), (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {

    }

}
