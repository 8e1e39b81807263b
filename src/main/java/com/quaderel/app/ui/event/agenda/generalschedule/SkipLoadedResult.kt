/*
 * Success callback that ignores the result when the component was already loaded.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

internal object SkipLoadedResult : (Boolean) -> Unit {

    override fun invoke(isLoaded: Boolean) {
        // no op
    }
}
