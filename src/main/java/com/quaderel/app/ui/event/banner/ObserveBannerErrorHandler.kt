/*
 * Error callback for loading banners that only prints the stack trace.
 */
package com.quaderel.app.ui.event.banner

internal object ObserveBannerErrorHandler : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }

}
